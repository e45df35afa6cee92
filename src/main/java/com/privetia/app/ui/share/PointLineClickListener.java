/*
 * A dialog dismiss listener bound to a ShareDetailsFragment. Every dismissal forwards the fragment
 * and the closed dialog to resumeOnDismissStatic.
 */
package com.privetia.app.ui.share;

import android.content.DialogInterface;

public final class PointLineClickListener implements DialogInterface.OnDismissListener {
    /**
     * This is a strong reference, so the fragment stays reachable for as long as the dialog holds
     * this listener.
     */
    public final ShareDetailsFragment fragment;

    public PointLineClickListener(ShareDetailsFragment shareDetailsFragment) {
        this.fragment = shareDetailsFragment;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        ShareDetailsFragment.resumeOnDismissStatic(this.fragment, dialogInterface);
    }
}
