/*
 * Unlike the stateless dismiss listeners, this one keeps a ShareDetailActivity. On dismissal it
 * passes that activity and the dismissed dialog to ShareDetailActivity.forwardLoginStateRefreshed.
 */
package com.privetia.app.ui.share;

import android.content.DialogInterface;


public final class ShareDetailDismissListener implements DialogInterface.OnDismissListener {
    public final ShareDetailActivity activity;

    public ShareDetailDismissListener(ShareDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        ShareDetailActivity.forwardLoginStateRefreshed(activity, dialog);
    }
}
