/*
 * Click listener that forwards each click, with the HistoryNewFragment captured at construction,
 * to the static HistoryNewFragment.onEmptyClick.
 */
package com.privetia.app.ui.mine;

import android.view.View;

public final class HistoryNewFragmentKClickListener implements View.OnClickListener {
    public final HistoryNewFragment fragment;

    public HistoryNewFragmentKClickListener(HistoryNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        HistoryNewFragment.onEmptyClick(this.fragment, view);
    }
}
