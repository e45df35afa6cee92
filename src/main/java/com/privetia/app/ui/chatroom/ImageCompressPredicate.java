/*
 * Luban compression predicate with no state; for each file path it returns the answer from
 * ChatSetGroupIconNameActivity.ImageFileCompressEngine.shouldCompress.
 */
package com.privetia.app.ui.chatroom;


import top.zibin.luban.CompressionPredicate;

public final class ImageCompressPredicate implements CompressionPredicate {
    public ImageCompressPredicate() {
    }

    @Override
    public final boolean apply(String it) {
        return ChatSetGroupIconNameActivity.ImageFileCompressEngine.shouldCompress(it);
    }
}
