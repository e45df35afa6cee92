/*
 * Dismiss listener tied to one IntegralGoodsWebViewActivity: when the dialog it is set on is
 * dismissed, the activity and that dialog are passed to the static onLoginSheetDismissed.
 */
package com.privetia.app.ui.integralgoods;

import android.content.DialogInterface;

public final class WebViewActivityDismissListener implements DialogInterface.OnDismissListener {
    public final IntegralGoodsWebViewActivity activity;

    public WebViewActivityDismissListener(IntegralGoodsWebViewActivity integralGoodsWebViewActivity) {
        this.activity = integralGoodsWebViewActivity;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        IntegralGoodsWebViewActivity.onLoginSheetDismissed(this.activity, dialogInterface);
    }
}
