/*
 * Turns a view click into a call to MineFragment2.onHistoryClick, handing over the fragment
 * captured at construction and the clicked view.
 */
package com.privetia.app.ui.mine;

import android.view.View;

public final class MineFragmentClickForwarder implements View.OnClickListener {
    public final MineFragment2 fragment;

    public MineFragmentClickForwarder(MineFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        MineFragment2.onHistoryClick(fragment, view);
    }
}
