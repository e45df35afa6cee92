/*
 * Rename hook for the Luban image compressor: the string Luban supplies is returned as rewritten
 * by MineUserInfoActivity.ImageFileCompressEngine.renameCompressedFile.
 */
package com.privetia.app.ui.mine;

import top.zibin.luban.OnRenameListener;

public final class ImageFileRenameListener implements OnRenameListener {
    public ImageFileRenameListener() {
    }

    @Override
    public final String rename(String str) {
        return MineUserInfoActivity.ImageFileCompressEngine.renameCompressedFile(str);
    }
}
