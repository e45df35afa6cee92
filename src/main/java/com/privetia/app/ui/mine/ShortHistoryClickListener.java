/*
 * Routes each View click and the ShortHistoryFragment stored at construction to the static
 * ShortHistoryFragment.onHistoryClick.
 */
package com.privetia.app.ui.mine;

import android.view.View;


public final class ShortHistoryClickListener implements android.view.View.OnClickListener {
    public final ShortHistoryFragment fragment;

    public ShortHistoryClickListener(ShortHistoryFragment shortHistoryFragment) {
        this.fragment = shortHistoryFragment;
    }

    @Override
    public final void onClick(View view) {
        ShortHistoryFragment.onHistoryClick(this.fragment, view);
    }
}
