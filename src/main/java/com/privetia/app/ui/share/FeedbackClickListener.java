/*
 * A dialog dismiss listener bound to a ShareDetailsFragment. When the dialog closes, it forwards
 * the fragment and the dialog to resumeOnDialogDismiss.
 */
package com.privetia.app.ui.share;

import android.content.DialogInterface;

public final class FeedbackClickListener implements DialogInterface.OnDismissListener {
    public final ShareDetailsFragment fragment;

    public FeedbackClickListener(ShareDetailsFragment shareDetailsFragment) {
        this.fragment = shareDetailsFragment;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        ShareDetailsFragment.resumeOnDialogDismiss(this.fragment, dialogInterface);
    }
}
