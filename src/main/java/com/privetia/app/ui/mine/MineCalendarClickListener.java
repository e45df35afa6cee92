/*
 * Passes each View click and the stored MineFragment2 to the static
 * MineFragment2.onInvitePointClick; the fragment reference is fixed at construction.
 */
package com.privetia.app.ui.mine;

import android.view.View;


public final class MineCalendarClickListener implements android.view.View.OnClickListener {
    public final MineFragment2 fragment;

    public MineCalendarClickListener(MineFragment2 mineFragment2) {
        this.fragment = mineFragment2;
    }

    @Override
    public final void onClick(View view) {
        MineFragment2.onInvitePointClick(this.fragment, view);
    }
}
