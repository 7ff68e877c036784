package com.ly.tool.constants;

/**
 * Shared constants: integer request and result codes, plus string keys for passing values and
 * storing settings. The keys cover protocol agreement, download URL, WeChat app id, the Alipay
 * switch, exam results and study-plan progress. Most keys use their own name as the value; a few
 * are lowercase or camelCase, so lookups must use the constant, not a retyped literal.
 */
public class Constant {
    //RequestCode、ResultCode
    public static final int REQUEST_CODE = 1002;
    /**
     * The request and result codes are all distinct, so a result handler can tell them apart.
     */
    public static final int RESULT_CODE = 1001;
    public static final int REQUEST_PAY_CODE = 1003;
    public static final int TOKEN_CODE = 900;
    public static final String EXTRA_TYPE = "EXTRA_TYPE";
    public static final String EXTRA_ID = "EXTRA_ID";
    public static final String EXTRA_URL = "EXTRA_URL";
    public static final String IS_PROTOCOL_AGREE = "IS_PROTOCOL_AGREE";//协议是否同意
    public static final String APP_DOWNLOAD_URL = "app_download_url";
    public static final String WXAPPID_KEY = "wxappId";//微信appid
    public static final String disableAlipay_KEY = "disableAlipay";//是否禁用支付宝
    public static final String EXTRA_TITLE = "EXTRA_TITLE";
    //答题
    public static final String EXAM_SUM = "EXAM_SUM";
    public static final String USE_TIME = "USE_TIME";
    public static final String EXAM_CORRECT_NUMBER = "EXAM_CORRECT_NUMBER";
    //学习计划
    public static final String PLAN_FROM_WHICH_DAY = "PLAN_FROM_WHICH_DAY";
    public static final String PLAN_DAY_TASK_WORD = "PLAN_DAY_TASK_WORD";
    public static final String PLAN_STUDY_LAST_TIME = "PLAN_STUDY_LAST_TIME";
    public static final String EXTRA_DATA = "EXTRA_DATA";

}
