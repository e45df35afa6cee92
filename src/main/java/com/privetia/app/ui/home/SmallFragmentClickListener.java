package com.privetia.app.ui.home;

import android.view.View;


/**
 * Click listener that opens the movie page through the captured SmallFragment's gotoMoviePage;
 * the clicked view is not used.
 */
public final class SmallFragmentClickListener implements View.OnClickListener {
    public final SmallFragment fragment;

    public SmallFragmentClickListener(SmallFragment smallFragment) {
        this.fragment = smallFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.fragment.gotoMoviePage();
    }
}
