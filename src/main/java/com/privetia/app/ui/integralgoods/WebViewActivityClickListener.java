/*
 * Click listener holding an IntegralGoodsWebViewActivity: each click sends that activity and the
 * clicked view to the static onFeedbackClick, so the handler runs against the instance fixed at
 * construction.
 */
package com.privetia.app.ui.integralgoods;

import android.view.View;

public final class WebViewActivityClickListener implements View.OnClickListener {
    public final IntegralGoodsWebViewActivity activity;

    public WebViewActivityClickListener(IntegralGoodsWebViewActivity integralGoodsWebViewActivity) {
        this.activity = integralGoodsWebViewActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        IntegralGoodsWebViewActivity.onFeedbackClick(this.activity, view);
    }
}
