/*
 * Dialog dismiss hook: when the dialog closes, Android calls onDismiss, which passes the dismissed
 * DialogInterface and the held activity to MyIntergalVideoActivity.onLoginSheetDismiss.
 */
package com.privetia.app.ui.intergalvideo;

import android.content.DialogInterface;


public final class MyIntergalVideoDismissListener implements DialogInterface.OnDismissListener {
    public final MyIntergalVideoActivity activity;

    public MyIntergalVideoDismissListener(MyIntergalVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        MyIntergalVideoActivity.onLoginSheetDismiss(activity, dialogInterface);
    }
}
