/*
 * Click listener that forwards each click to IntegralGoodsWebViewActivity.onRightButtonClick,
 * along with the activity given at construction and the clicked view. It keeps no other state.
 */
package com.privetia.app.ui.integralgoods;

import android.view.View;

public final class WebViewActivityOtherClickListener implements View.OnClickListener {
    public final IntegralGoodsWebViewActivity activity;

    public WebViewActivityOtherClickListener(IntegralGoodsWebViewActivity integralGoodsWebViewActivity) {
        this.activity = integralGoodsWebViewActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        IntegralGoodsWebViewActivity.onRightButtonClick(this.activity, view);
    }
}
