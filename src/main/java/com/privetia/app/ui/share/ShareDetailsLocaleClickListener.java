/*
 * Click listener that hands the stored fragment and the clicked view to
 * ShareDetailsFragment.openAccountFlowStatic.
 */
package com.privetia.app.ui.share;

import android.view.View;


public final class ShareDetailsLocaleClickListener implements View.OnClickListener {
    public final ShareDetailsFragment fragment;

    public ShareDetailsLocaleClickListener(ShareDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ShareDetailsFragment.openAccountFlowStatic(fragment, view);
    }
}
