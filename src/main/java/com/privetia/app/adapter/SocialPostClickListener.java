/*
 * Forwards a click to SocialPostLoadMoreCloneAdapter.onShareContainerClick with the adapter it
 * holds and the clicked view; it carries no per-item data.
 */
package com.privetia.app.adapter;

import android.view.View;

public final class SocialPostClickListener implements View.OnClickListener {
    public final SocialPostLoadMoreCloneAdapter adapter;

    public SocialPostClickListener(SocialPostLoadMoreCloneAdapter socialPostLoadMoreCloneAdapter) {
        this.adapter = socialPostLoadMoreCloneAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SocialPostLoadMoreCloneAdapter.onShareContainerClick(this.adapter, view);
    }
}
