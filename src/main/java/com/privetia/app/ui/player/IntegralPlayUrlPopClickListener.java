/*
 * Forwards a view click to IntegralPlayUrlPop.onViewClick along with the pop instance captured
 * when the listener was created.
 */
package com.privetia.app.ui.player;

import android.view.View;


public final class IntegralPlayUrlPopClickListener implements View.OnClickListener {
    public final IntegralPlayUrlPop pop;

    public IntegralPlayUrlPopClickListener(IntegralPlayUrlPop integralPlayUrlPop) {
        this.pop = integralPlayUrlPop;
    }

    @Override
    public final void onClick(View view) {
        // The pop comes first and the clicked view second; nothing is checked here.
        IntegralPlayUrlPop.onViewClick(this.pop, view);
    }
}
