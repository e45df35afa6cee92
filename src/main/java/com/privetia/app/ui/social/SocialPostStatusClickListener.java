/*
 * Binds one tab's click to onTabClicked, passing the activity, the fixed position and the clicked
 * view.
 */
package com.privetia.app.ui.social;

import android.view.View;


public final class SocialPostStatusClickListener implements View.OnClickListener {
    public final SocialPostStatusActivity activity;
    /**
     * The tab index is set once at construction and never changes, so each tab needs its own
     * listener instance.
     */
    public final int position;

    public SocialPostStatusClickListener(SocialPostStatusActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        SocialPostStatusActivity$setupViewPagerAndTabs$1.onTabClicked(this.activity, this.position, view);
    }
}
