package com.privetia.app.ui.chatroom;

import android.os.SystemClock;

import top.zibin.luban.CompressionPredicate;

public final class ImageCompressPredicate implements CompressionPredicate {
    public ImageCompressPredicate() {
        SystemClock.uptimeMillis();
    }

    @Override
    public final boolean apply(String it) {
        // Luban asks this once per file path. The returned boolean decides whether that file is
        // compressed.
        return ChatSetGroupIconNameActivity.ImageFileCompressEngine.shouldCompress(it);
    }
}
