/*
 * View click listener bound to one NewShortVideoFragment. Each click calls
 * NewShortVideoFragment.onViewClick with that fragment and the clicked view.
 */
package com.privetia.app.ui;

import android.view.View;

public final class NewShortVideoClickListener implements View.OnClickListener {
    public final NewShortVideoFragment fragment;

    public NewShortVideoClickListener(NewShortVideoFragment newShortVideoFragment) {
        this.fragment = newShortVideoFragment;
    }

    @Override
    public final void onClick(View v) {
        NewShortVideoFragment.onViewClick(this.fragment, v);
    }
}
