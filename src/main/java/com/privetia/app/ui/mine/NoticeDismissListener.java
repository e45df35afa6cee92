/*
 * Dismiss listener: whenever its dialog closes, it hands the stored NoticeActivity and that
 * DialogInterface to the static NoticeActivity.onDialogDismissed.
 */
package com.privetia.app.ui.mine;

import android.content.DialogInterface;


public final class NoticeDismissListener implements DialogInterface.OnDismissListener {
    public final NoticeActivity activity;

    public NoticeDismissListener(NoticeActivity noticeActivity) {
        this.activity = noticeActivity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        NoticeActivity.onDialogDismissed(this.activity, dialogInterface);
    }
}
