/*
 * A click listener that keeps a reference to a ShareDetailsFragment. On each tap it passes that
 * fragment and the clicked view to copyShareUrlOnClickStatic.
 */
package com.privetia.app.ui.share;

import android.view.View;

public final class CopyShareUrlClickListener implements View.OnClickListener {
    public final ShareDetailsFragment fragment;

    public CopyShareUrlClickListener(ShareDetailsFragment shareDetailsFragment) {
        this.fragment = shareDetailsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ShareDetailsFragment.copyShareUrlOnClickStatic(this.fragment, view);
    }
}
