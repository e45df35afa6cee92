/*
 * Ignores the clicked view and calls showLoginSheet on the SocialFeedFragment captured at
 * construction for every click.
 */
package com.privetia.app.ui.social;

import android.view.View;


public final class SocialFeedClickListener implements View.OnClickListener {
    public final SocialFeedFragment fragment;

    public SocialFeedClickListener(SocialFeedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.showLoginSheet();
    }
}
