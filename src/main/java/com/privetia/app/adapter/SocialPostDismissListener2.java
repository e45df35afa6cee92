/*
 * Dialog dismiss callback bound to one SocialPostLoadMoreCloneAdapter; when the dialog closes it
 * calls onLoginDialogDismiss with that adapter and the dismissed dialog. Unlike the task dismiss
 * listener, it keeps an adapter reference.
 */
package com.privetia.app.adapter;

import android.content.DialogInterface;

public final class SocialPostDismissListener2 implements DialogInterface.OnDismissListener {
    public final SocialPostLoadMoreCloneAdapter adapter;

    public SocialPostDismissListener2(SocialPostLoadMoreCloneAdapter socialPostLoadMoreCloneAdapter) {
        this.adapter = socialPostLoadMoreCloneAdapter;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        SocialPostLoadMoreCloneAdapter.onLoginDialogDismiss(this.adapter, dialogInterface);
    }
}
