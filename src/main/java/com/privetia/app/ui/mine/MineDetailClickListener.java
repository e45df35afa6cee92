/*
 * Hands each View click and the MineFragment2 captured at construction to the static
 * MineFragment2.onShareClick.
 */
package com.privetia.app.ui.mine;

import android.view.View;

public final class MineDetailClickListener implements android.view.View.OnClickListener {
    public final MineFragment2 fragment;

    public MineDetailClickListener(MineFragment2 mineFragment2) {
        this.fragment = mineFragment2;
    }

    @Override
    public final void onClick(View view) {
        MineFragment2.onShareClick(this.fragment, view);
    }
}
