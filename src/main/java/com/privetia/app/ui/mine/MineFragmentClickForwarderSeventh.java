package com.privetia.app.ui.mine;

import android.view.View;

import java.util.Collections;

/**
 * Routes a click to MineFragment2.onReferralClick with the stored fragment and the clicked view.
 */
public final class MineFragmentClickForwarderSeventh implements View.OnClickListener {
    public final MineFragment2 fragment;

    public MineFragmentClickForwarderSeventh(MineFragment2 fragment) {
        this.fragment = fragment;
        Collections.emptyList();
    }

    @Override
    public final void onClick(View view) {
        MineFragment2.onReferralClick(fragment, view);
        Collections.emptyList();
    }
}
