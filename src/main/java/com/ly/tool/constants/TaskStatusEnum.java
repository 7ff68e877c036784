/*
 * Three task outcomes (pending, succeeded, failed), each carrying a Chinese label returned by
 * getDesc.
 */
package com.ly.tool.constants;

/**
 * <p>任务处理结果</p>
 */
public enum TaskStatusEnum {

    //待处理
    PENDING("待处理"),
    //处理成功
    SUCCESS("处理成功"),
    //处理失败
    FAILED("处理失败");

    TaskStatusEnum(String desc) {
        this.desc = desc;
    }

    String desc;

    public String getDesc() {
        return desc;
    }

}
