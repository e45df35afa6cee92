/*
 * Turns a view click into a call to HistoryFragment.onTvLoginClick, handing over the fragment
 * captured at construction and the clicked view.
 */
package com.privetia.app.ui.mine;

import android.view.View;

public final class HistoryFragmentClickSecond implements View.OnClickListener {
    public final HistoryFragment fragment;

    public HistoryFragmentClickSecond(HistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        HistoryFragment.onTvLoginClick(fragment, view);
    }
}
