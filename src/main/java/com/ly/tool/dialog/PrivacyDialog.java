/*
 * Shows a first-run consent dialog with the app name, a notice text and two tappable titles. These
 * open ProtocolActivity on the user agreement or the privacy policy. The views are built in
 * onCreate, not the constructor. The window is 88% of the screen wide, and the back key can't
 * close it. Either button dismisses the dialog and then calls onAgree or onDisagree on the
 * listener, which must be set before a button is pressed.
 */
package com.ly.tool.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.ly.tool.R;
import com.ly.tool.activity.ProtocolActivity;
import com.ly.tool.util.PublicUtil;

public class PrivacyDialog extends Dialog implements android.view.View.OnClickListener {

    private Context context;
    private OnProtocolActionListener listener;

    public PrivacyDialog(Context context) {
        super(context, R.style.dialog_translation);
        this.context = context;
    }

    /**
     * 获取屏幕宽度
     */
    public static int getScreenWidth(Context context) {
        // Reads the width in pixels from the application context's display metrics.
        return context.getApplicationContext().getResources().getDisplayMetrics().widthPixels;
    }

    private void initViews() {
        setContentView(R.layout.dialog_first_protocol);
        setCancelable(false);
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            int windowDisplayWidth = getScreenWidth(context);
            // Truncated to int: a 1080px screen gives 950 (from 950.4).
            params.width = (int) (windowDisplayWidth * 0.88);
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }

        TextView tvTitle = findViewById(R.id.tvTitle);
        TextView tvContent = findViewById(R.id.tvContent);
        // 设置文字粗体
        tvTitle.getPaint().setFakeBoldText(true);
        SpannableStringBuilder style = new SpannableStringBuilder();
        String appName = PublicUtil.getAppName();
        // Every span offset below is counted from this exact text. The prefix plus newline takes
        // appName.length() + 6 characters, so editing any wording before the last line shifts the
        // link and color ranges.
        style.append("欢迎您使用").append(appName).append("\n").append("我们非常重视您的隐私和个人信息保护，请您充分阅读并理解《用户协议》和《隐私政策》，我们将按照前述政策为您提供更好的服务，点击同意按钮表示您同意以上协议。\n以下为权限说明：\n").append("用户使用分享App二维码功能时需获取文件读取权限，用于二维码分享；");

        //设置文字的单击事件
        ClickableSpan userAgreementSpan = new ClickableSpan() {


            @Override
            public void onClick(View widget) {
                //单击后，跳转到另外的一个Activity页面
                ProtocolActivity.Companion.start(context, ProtocolActivity.USER_AGREEMENT);
            }
        };
        ClickableSpan privacyPolicySpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                //单击后，跳转到另外的一个Activity页面
                ProtocolActivity.Companion.start(context, ProtocolActivity.PROTOCOL);
            }
        };
        //给相应的文字添加点击事件
        style.setSpan(userAgreementSpan, appName.length() + 33 , appName.length() + 39, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // After the single 和 comes 《隐私政策》, 6 characters from appName.length() + 40 to + 46.
        style.setSpan(privacyPolicySpan, appName.length() + 40 , appName.length() + 46, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        tvContent.setText(style);
        //修改文字颜色
        style.setSpan(new ForegroundColorSpan(Color.parseColor("#000000")), 0, appName.length() + 91, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.setSpan(new ForegroundColorSpan(Color.parseColor("#005BDD")), appName.length() + 33 , appName.length() + 39, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.setSpan(new ForegroundColorSpan(Color.parseColor("#005BDD")), appName.length() + 40 , appName.length() + 46, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //设置文本
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        // Set again now that the color spans and movement method are in place.
        tvContent.setText(style);

        findViewById(R.id.tvPrimary).setOnClickListener(this);
        findViewById(R.id.tvSecondary).setOnClickListener(this);
    }

    public PrivacyDialog setListener(OnProtocolActionListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void onClick(View v) {
        // Dismisses before calling back, so the listener sees the dialog already closed whichever
        // button was tapped.
        dismiss();
        int viewId = v.getId();
        if (viewId == R.id.tvPrimary) {
            listener.onAgree();
        } else if (viewId == R.id.tvSecondary) {
            listener.onDisagree();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are created here, so findViewById in initViews only works once the dialog is being
        // shown.
        initViews();
    }

    public interface OnProtocolActionListener {
        void onAgree();

        void onDisagree();
    }
}
