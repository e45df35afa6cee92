/*
 * Turns a view click into a call to MineFragment2.onPointsDialogClick, handing over the fragment
 * captured at construction and the clicked view.
 */
package com.privetia.app.ui.mine;

import android.view.View;


public final class MineFragmentClickForwarderFifth implements View.OnClickListener {
    public final MineFragment2 fragment;

    public MineFragmentClickForwarderFifth(MineFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        MineFragment2.onPointsDialogClick(fragment, view);
    }
}
