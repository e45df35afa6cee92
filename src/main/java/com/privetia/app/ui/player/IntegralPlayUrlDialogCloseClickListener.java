/*
 * Routes a view click to IntegralPlayUrlDialog.onCloseClick along with the dialog instance held
 * since construction.
 */
package com.privetia.app.ui.player;

import android.view.View;


public final class IntegralPlayUrlDialogCloseClickListener implements View.OnClickListener {
    public final IntegralPlayUrlDialog dialog;

    public IntegralPlayUrlDialogCloseClickListener(IntegralPlayUrlDialog integralPlayUrlDialog) {
        this.dialog = integralPlayUrlDialog;
    }

    @Override
    public final void onClick(View view) {
        // The dialog comes first and the clicked view second, in the static handler's parameter
        // order.
        IntegralPlayUrlDialog.onCloseClick(this.dialog, view);
    }
}
