/*
 * Luban compression filter. For each path, apply returns
 * ChatFragment.ImageFileCompressEngine.shouldCompress, and Luban compresses only paths where this
 * is true.
 */
package com.privetia.app.ui.chatroom;


import top.zibin.luban.CompressionPredicate;

public final class ImageCompressPredicate2 implements CompressionPredicate {
    public ImageCompressPredicate2() {
    }

    @Override // top.zibin.luban.CompressionPredicate
    public final boolean apply(String str) {
        return ChatFragment.ImageFileCompressEngine.shouldCompress(str);
    }
}
