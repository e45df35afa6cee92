/*
 * Click listener that routes each click on its view to
 * NewIntegralGoodsWebViewActivity.onFeedbackButtonClick. It supplies the activity held since
 * construction, so the static handler receives both that instance and the clicked view.
 */
package com.privetia.app.ui.integralgoods;

import android.view.View;

public final class NewWebViewActivityPulseClickListener implements View.OnClickListener {
    public final com.privetia.app.ui.integralgoods.NewIntegralGoodsWebViewActivity activity;

    public NewWebViewActivityPulseClickListener(com.privetia.app.ui.integralgoods.NewIntegralGoodsWebViewActivity integralGoodsActivity) {
        this.activity = integralGoodsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        com.privetia.app.ui.integralgoods.NewIntegralGoodsWebViewActivity.onFeedbackButtonClick(this.activity, view);
    }
}
