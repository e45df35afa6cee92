/*
 * Adapts FullScreenPlayer's resource click callback to
 * FullPlayResourceListPop.onResourceItemClick, passing the popup captured at construction and the
 * clicked item index unchanged.
 */
package com.privetia.app.ui.player;

import com.tencent.liteav.demo.superplayer.ui.player.FullScreenPlayer;

public final class FullPlayResourceClickListener implements FullScreenPlayer.ResourceClickListener {
    public final FullPlayResourceListPop popup;

    public FullPlayResourceClickListener(FullPlayResourceListPop popup) {
        this.popup = popup;
    }

    @Override
    public final void onClick(int i) {
        FullPlayResourceListPop.onResourceItemClick(this.popup, i);
    }
}
