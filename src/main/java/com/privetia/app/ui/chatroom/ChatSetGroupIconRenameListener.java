package com.privetia.app.ui.chatroom;

import android.view.ViewConfiguration;

import top.zibin.luban.OnRenameListener;

/**
 * Luban rename hook. The compressed file gets the name buildCompressedPath derives from the source
 * path.
 */
public final class ChatSetGroupIconRenameListener implements OnRenameListener {
    public ChatSetGroupIconRenameListener() {
        ViewConfiguration.getLongPressTimeout();
    }

    @Override // top.zibin.luban.OnRenameListener
    public final String rename(String str) {
        String buildCompressedPath = ChatSetGroupIconNameActivity.ImageFileCompressEngine.buildCompressedPath(str);
        ViewConfiguration.getLongPressTimeout();
        return buildCompressedPath;
    }
}
