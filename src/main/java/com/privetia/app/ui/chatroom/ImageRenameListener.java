/*
 * Luban rename hook. It returns ChatFragment.ImageFileCompressEngine.createCompressedFileName for
 * each incoming name.
 */
package com.privetia.app.ui.chatroom;


import top.zibin.luban.OnRenameListener;

public final class ImageRenameListener implements OnRenameListener {
    public ImageRenameListener() {
    }

    @Override // top.zibin.luban.OnRenameListener
    public final String rename(String str) {
        return ChatFragment.ImageFileCompressEngine.createCompressedFileName(str);
    }
}
