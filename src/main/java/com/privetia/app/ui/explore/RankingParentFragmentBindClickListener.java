/*
 * Click listener that captures a RankingParentFragment and a position when it is built. Each click
 * calls RankingParentFragment.selectTitle with that fragment, the stored position and the clicked
 * view.
 */
package com.privetia.app.ui.explore;

import android.view.View;

public final class RankingParentFragmentBindClickListener implements View.OnClickListener {
    public final RankingParentFragment fragment;
    public final int position;
    public RankingParentFragmentBindClickListener(RankingParentFragment fragment,int position) {
        this.fragment = fragment;
        this.position = position;
    }
    @Override
    public final void onClick(View v) {
        RankingParentFragment.selectTitle(fragment, position, v);
    }
}
