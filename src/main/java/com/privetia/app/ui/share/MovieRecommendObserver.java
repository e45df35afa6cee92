/*
 * A click listener, not an observer, bound to a ShareDetailsFragment. Each tap sends the fragment
 * and the tapped view to openPointsMallStatic.
 */
package com.privetia.app.ui.share;

import android.view.View;


public final class MovieRecommendObserver implements View.OnClickListener {
    public final ShareDetailsFragment fragment;

    public MovieRecommendObserver(ShareDetailsFragment shareDetailsFragment) {
        this.fragment = shareDetailsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ShareDetailsFragment.openPointsMallStatic(this.fragment, view);
    }
}
