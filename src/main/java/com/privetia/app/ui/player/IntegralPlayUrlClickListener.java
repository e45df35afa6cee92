package com.privetia.app.ui.player;

import android.view.View;

/**
 * Clicks go to IntegralPlayUrlDialog.dispatchChangeResClick with the dialog captured at
 * construction and the clicked view.
 */
public final class IntegralPlayUrlClickListener implements View.OnClickListener {
    public final IntegralPlayUrlDialog dialog;

    public IntegralPlayUrlClickListener(IntegralPlayUrlDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        IntegralPlayUrlDialog.dispatchChangeResClick(this.dialog, view);
    }
}
