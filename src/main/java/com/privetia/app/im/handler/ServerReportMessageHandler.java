/*
 * Writes each server status report to the debug log using the message's string form, and neither
 * stores nor forwards anything.
 */
package com.privetia.app.im.handler;

import android.util.Log;

import com.privetia.app.im.bean.AppMessage;

/**
 * 服务端状态报告消息，用日志输出
 */
public class ServerReportMessageHandler extends AbstractMessageHandler {
    private static final String tag;

    static {
        tag = "ServerReportMessageHandler";
    }

    public ServerReportMessageHandler() {
    }

    @Override
    protected void handleMessage(AppMessage message) {
        Log.d(tag, "收到消息状态报告，message=" + message);
    }
}
