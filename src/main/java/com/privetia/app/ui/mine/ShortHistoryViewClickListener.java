/*
 * Sends each View click, together with the ShortHistoryFragment captured at construction, to the
 * static ShortHistoryFragment.onHistoryViewClick; the listener holds no other state.
 */
package com.privetia.app.ui.mine;

import android.view.View;

public final class ShortHistoryViewClickListener implements android.view.View.OnClickListener {
    public final ShortHistoryFragment fragment;

    public ShortHistoryViewClickListener(ShortHistoryFragment shortHistoryFragment) {
        this.fragment = shortHistoryFragment;
    }

    @Override
    public final void onClick(View view) {
        ShortHistoryFragment.onHistoryViewClick(this.fragment, view);
    }
}
