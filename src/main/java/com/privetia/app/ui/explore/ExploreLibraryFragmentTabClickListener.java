/*
 * Click listener that captures an ExploreLibraryFragment and a tab index when it is created. Each
 * click calls the static onTabClick on ExploreLibraryFragment$updateFragmentsAndTabs$1 with that
 * fragment, the fixed index and the clicked view.
 */
package com.privetia.app.ui.explore;

import android.view.View;

public final class ExploreLibraryFragmentTabClickListener implements View.OnClickListener {
    public final ExploreLibraryFragment fragment;
    public final int tabIndex;

    public ExploreLibraryFragmentTabClickListener(ExploreLibraryFragment fragment, int tabIndex) {
        this.fragment = fragment;
        this.tabIndex = tabIndex;
    }

    @Override
    public final void onClick(View v) {
        ExploreLibraryFragment$updateFragmentsAndTabs$1.onTabClick(fragment, tabIndex, v);
    }
}
