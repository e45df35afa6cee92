/*
 * Click listener that forwards the fragment held since construction and the clicked view to
 * ShareDetailsFragment.showH5InputDialogStatic.
 */
package com.privetia.app.ui.share;

import android.view.View;

public final class ShareDetailsThreadClickListener implements View.OnClickListener {
    public final ShareDetailsFragment fragment;

    public ShareDetailsThreadClickListener(ShareDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ShareDetailsFragment.showH5InputDialogStatic(fragment, view);
    }
}
