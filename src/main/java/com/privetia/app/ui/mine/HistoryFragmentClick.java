/*
 * Turns a view click into a call to HistoryFragment.onDeleteAllClick, handing over the fragment
 * captured at construction and the clicked view.
 */
package com.privetia.app.ui.mine;

import android.view.View;

public final class HistoryFragmentClick implements View.OnClickListener {
    public final HistoryFragment fragment;

    public HistoryFragmentClick(HistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        HistoryFragment.onDeleteAllClick(fragment, view);
    }
}
