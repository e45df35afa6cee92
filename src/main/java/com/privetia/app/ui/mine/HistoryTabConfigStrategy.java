/*
 * Supplies TabLayoutMediator with its per-tab setup by delegating each onConfigureTab call to
 * HistoryActivity.configureTab, passing the activity captured at construction, the tab being built
 * and its position.
 */
package com.privetia.app.ui.mine;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public final class HistoryTabConfigStrategy implements TabLayoutMediator.TabConfigurationStrategy {
    public final HistoryActivity activity;

    public HistoryTabConfigStrategy(HistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        HistoryActivity.configureTab(activity, tab, position);
    }
}
