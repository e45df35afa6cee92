/*
 * Click listener that forwards each click, with the HistoryNewFragment captured at construction,
 * to the static HistoryNewFragment.onBtDeleteClick.
 */
package com.privetia.app.ui.mine;

import android.view.View;

public final class HistoryNewFragmentGClickListener implements View.OnClickListener {
    public final HistoryNewFragment fragment;

    public HistoryNewFragmentGClickListener(HistoryNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        HistoryNewFragment.onBtDeleteClick(this.fragment, view);
    }
}
