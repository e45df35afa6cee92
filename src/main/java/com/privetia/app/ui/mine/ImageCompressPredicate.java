/*
 * Compression predicate for the Luban image compressor: for each file path, apply returns what
 * MineUserInfoActivity.ImageFileCompressEngine.shouldCompress returns.
 */
package com.privetia.app.ui.mine;


import top.zibin.luban.CompressionPredicate;

public final class ImageCompressPredicate implements CompressionPredicate {
    public ImageCompressPredicate() {
    }

    @Override
    public final boolean apply(String str) {
        return MineUserInfoActivity.ImageFileCompressEngine.shouldCompress(str);
    }
}
