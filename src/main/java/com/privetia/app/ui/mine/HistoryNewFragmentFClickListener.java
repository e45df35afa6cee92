/*
 * Click listener that forwards each click, with the HistoryNewFragment captured at construction,
 * to the static HistoryNewFragment.onTvDeleteAllClick.
 */
package com.privetia.app.ui.mine;

import android.view.View;

public final class HistoryNewFragmentFClickListener implements View.OnClickListener {
    public final HistoryNewFragment fragment;

    public HistoryNewFragmentFClickListener(HistoryNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        HistoryNewFragment.onTvDeleteAllClick(this.fragment, view);
    }
}
