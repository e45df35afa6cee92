/*
 * Runnable that carries one selected LocalMedia and the MineUserInfoActivity, and passes both,
 * media first, to MineUserInfoActivity.dispatchUploadCutAvatar each time it runs.
 */
package com.privetia.app.ui.mine;

import com.luck.picture.lib.entity.LocalMedia;


public final class MineUserInfoActivityPRunnable implements Runnable {
    public final LocalMedia media;
    public final MineUserInfoActivity activity;

    public MineUserInfoActivityPRunnable(LocalMedia media, MineUserInfoActivity activity) {
        this.media = media;
        this.activity = activity;
    }

    @Override
    public final void run() {
        MineUserInfoActivity.dispatchUploadCutAvatar(this.media, this.activity);
    }
}
