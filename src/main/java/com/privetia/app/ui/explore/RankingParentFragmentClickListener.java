/*
 * Click listener bound to one RankingParentFragment. Each click passes that fragment and the
 * clicked view to RankingParentFragment.onNoDataClick.
 */
package com.privetia.app.ui.explore;

import android.view.View;


public final class RankingParentFragmentClickListener implements View.OnClickListener {
    public final RankingParentFragment fragment;
    public RankingParentFragmentClickListener(RankingParentFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public final void onClick(View v) {
        RankingParentFragment.onNoDataClick(fragment, v);
    }
}
