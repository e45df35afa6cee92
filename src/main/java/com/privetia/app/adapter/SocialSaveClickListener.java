/*
 * Forwards a click to SocialSaveLoadMoreAdapter.onShareClicked with the adapter held here and the
 * clicked view; no post or position is captured.
 */
package com.privetia.app.adapter;

import android.view.View;


public final class SocialSaveClickListener implements View.OnClickListener {
    public final SocialSaveLoadMoreAdapter adapter;

    public SocialSaveClickListener(SocialSaveLoadMoreAdapter socialSaveLoadMoreAdapter) {
        this.adapter = socialSaveLoadMoreAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SocialSaveLoadMoreAdapter.onShareClicked(this.adapter, view);
    }
}
