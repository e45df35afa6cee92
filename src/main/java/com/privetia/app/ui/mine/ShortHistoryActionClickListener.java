/*
 * Forwards each View click, with the ShortHistoryFragment captured at construction, to the static
 * ShortHistoryFragment.onHistoryActionClick; the listener holds no other state.
 */
package com.privetia.app.ui.mine;

import android.view.View;

public final class ShortHistoryActionClickListener implements android.view.View.OnClickListener {
    public final ShortHistoryFragment fragment;

    public ShortHistoryActionClickListener(ShortHistoryFragment shortHistoryFragment) {
        this.fragment = shortHistoryFragment;
    }

    @Override
    public final void onClick(View view) {
        ShortHistoryFragment.onHistoryActionClick(this.fragment, view);
    }
}
