/*
 * Click listener bound to an IntegralPlayUrlPop and a target View. Each click passes both, plus
 * the clicked view, to IntegralPlayUrlPop.onViewLocaleClick.
 */
package com.privetia.app.ui.player;

import android.view.View;


public final class IntegralPlayUrlPopViewLocaleClickListener implements View.OnClickListener {
    public final IntegralPlayUrlPop pop;
    /**
     * Fixed at construction and sent alongside the view that was actually clicked.
     */
    public final View targetView;

    public IntegralPlayUrlPopViewLocaleClickListener(IntegralPlayUrlPop integralPlayUrlPop, View view) {
        this.pop = integralPlayUrlPop;
        this.targetView = view;
    }

    @Override
    public final void onClick(View view) {
        IntegralPlayUrlPop.onViewLocaleClick(this.pop, this.targetView, view);
    }
}
