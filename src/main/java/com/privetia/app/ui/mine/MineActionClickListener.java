/*
 * Forwards each View click, with the MineFragment2 held since construction, to the static
 * MineFragment2.onPointsDialogClick; the listener keeps no other state.
 */
package com.privetia.app.ui.mine;

import android.view.View;

public final class MineActionClickListener implements android.view.View.OnClickListener {
    public final MineFragment2 fragment;

    public MineActionClickListener(MineFragment2 mineFragment2) {
        this.fragment = mineFragment2;
    }

    @Override
    public final void onClick(View view) {
        MineFragment2.onPointsDialogClick(this.fragment, view);
    }
}
