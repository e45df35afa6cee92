/*
 * Click listener holding one target View, with no popup instance. Each click passes that view and
 * the clicked view to the static IntegralPlayUrlPop.onViewClick.
 */
package com.privetia.app.ui.player;

import android.view.View;

public final class IntegralPlayUrlPopViewClickListener implements View.OnClickListener {
    public final View targetView;

    public IntegralPlayUrlPopViewClickListener(View view) {
        this.targetView = view;
    }

    @Override
    public final void onClick(View view) {
        IntegralPlayUrlPop.onViewClick(this.targetView, view);
    }
}
