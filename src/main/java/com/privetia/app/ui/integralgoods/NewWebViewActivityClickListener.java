/*
 * Click listener for NewIntegralGoodsWebViewActivity that forwards each click and its view to the
 * static onRightButtonClicked. It passes along the activity captured at construction, so the
 * static method acts on that instance.
 */
package com.privetia.app.ui.integralgoods;

import android.view.View;

public final class NewWebViewActivityClickListener implements View.OnClickListener {
    public final com.privetia.app.ui.integralgoods.NewIntegralGoodsWebViewActivity activity;

    public NewWebViewActivityClickListener(com.privetia.app.ui.integralgoods.NewIntegralGoodsWebViewActivity integralGoodsActivity) {
        this.activity = integralGoodsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        com.privetia.app.ui.integralgoods.NewIntegralGoodsWebViewActivity.onRightButtonClicked(this.activity, view);
    }
}
