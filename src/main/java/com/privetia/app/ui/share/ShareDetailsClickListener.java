/*
 * Click listener that forwards the fragment held since construction and the clicked view to
 * ShareDetailsFragment.openHelpCenterOnClickStatic.
 */
package com.privetia.app.ui.share;

import android.view.View;

public final class ShareDetailsClickListener implements View.OnClickListener {
    public final ShareDetailsFragment fragment;

    public ShareDetailsClickListener(ShareDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ShareDetailsFragment.openHelpCenterOnClickStatic(fragment, view);
    }
}
