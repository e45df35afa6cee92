/*
 * Luban rename hook. Luban uses the returned string, taken from
 * ChatSetGroupIconNameActivity.ImageFileCompressEngine.buildCompressedPath for the incoming name,
 * as the compressed file's name.
 */
package com.privetia.app.ui.chatroom;


import top.zibin.luban.OnRenameListener;

public final class ChatSetGroupIconRenameListener implements OnRenameListener {
    public ChatSetGroupIconRenameListener() {
    }

    @Override // top.zibin.luban.OnRenameListener
    public final String rename(String str) {
        return ChatSetGroupIconNameActivity.ImageFileCompressEngine.buildCompressedPath(str);
    }
}
