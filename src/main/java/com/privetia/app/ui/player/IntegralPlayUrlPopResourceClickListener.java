/*
 * Click listener bound to one IntegralPlayUrlPop and one TextView. Each click passes both, plus
 * the clicked view, to IntegralPlayUrlPop.onResourceClick.
 */
package com.privetia.app.ui.player;

import android.view.View;
import android.widget.TextView;

public final class IntegralPlayUrlPopResourceClickListener implements View.OnClickListener {
    public final IntegralPlayUrlPop pop;
    /**
     * Captured at construction and passed separately from the clicked view, so the handler
     * receives both.
     */
    public final TextView textView;

    public IntegralPlayUrlPopResourceClickListener(IntegralPlayUrlPop integralPlayUrlPop, TextView textView) {
        this.pop = integralPlayUrlPop;
        this.textView = textView;
    }

    @Override
    public final void onClick(View view) {
        IntegralPlayUrlPop.onResourceClick(this.pop, this.textView, view);
    }
}
