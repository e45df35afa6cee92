/*
 * Click listener that passes the activity given at construction and the clicked view to
 * IntegralTaskActivity$createObserver$2.onAdClicked. It keeps no state beyond that activity
 * reference.
 */
package com.privetia.app.ui.integralgoods;

import android.view.View;

public final class IntegralTaskCreateObserverClickListener implements View.OnClickListener {
    public final IntegralTaskActivity activity;

    public IntegralTaskCreateObserverClickListener(IntegralTaskActivity integralTaskActivity) {
        this.activity = integralTaskActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        IntegralTaskActivity$createObserver$2.onAdClicked(this.activity, view);
    }
}
