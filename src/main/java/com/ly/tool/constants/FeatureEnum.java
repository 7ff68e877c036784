package com.ly.tool.constants;

/**
 * <p>会员权益</p>
 */
public enum FeatureEnum {
    //孩子英语
    CHILDREN_ENGLISH
}
