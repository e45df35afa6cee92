/*
 * Tab configuration strategy for a TabLayoutMediator: for each tab position the mediator sets up,
 * it passes the tab and its index, together with the stored CollectNewActivity, to
 * CollectNewActivity.onConfigureTab.
 */
package com.privetia.app.ui.collection;


import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public final /* synthetic */ class CollectNewTabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final /* synthetic */ CollectNewActivity activity;

    public CollectNewTabConfigurator(CollectNewActivity collectNewActivity) {
        this.activity = collectNewActivity;
    }


    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        CollectNewActivity.onConfigureTab(this.activity, tab, i);
    }
}
