package com.ly.tool.event;

/**
 * 登录成功事件
 */
public class LoginSucceedEvent {
}
