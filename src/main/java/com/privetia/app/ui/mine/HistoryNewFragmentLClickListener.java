/*
 * Click listener that forwards each click, with the HistoryNewFragment captured at construction,
 * to the static HistoryNewFragment.onLoginClick.
 */
package com.privetia.app.ui.mine;

import android.view.View;

public final class HistoryNewFragmentLClickListener implements View.OnClickListener {
    public final HistoryNewFragment fragment;

    public HistoryNewFragmentLClickListener(HistoryNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        HistoryNewFragment.onLoginClick(this.fragment, view);
    }
}
