package com.privetia.app.ui.share;

import android.view.View;

import java.util.Locale;

/**
 * Click handler that forwards the fragment and the clicked view to
 * ShareDetailsFragment.openAccountFlowStatic.
 */
public final class ShareDetailsLocaleClickListener implements View.OnClickListener {
    public final ShareDetailsFragment fragment;

    public ShareDetailsLocaleClickListener(ShareDetailsFragment fragment) {
        this.fragment = fragment;
        Locale.getDefault();
    }

    @Override
    public final void onClick(View view) {
        ShareDetailsFragment.openAccountFlowStatic(fragment, view);
        Locale.getDefault();
    }
}
