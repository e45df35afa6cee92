/*
 * Routes a View click to IntegralPlayUrlDialog.dispatchPointsClick, supplying the dialog given to
 * the constructor and the clicked view; the listener keeps no other state.
 */
package com.privetia.app.ui.player;

import android.view.View;

public final class IntegralPlayUrlDialogVelocityClickListener implements View.OnClickListener {
    public final IntegralPlayUrlDialog dialog;

    public IntegralPlayUrlDialogVelocityClickListener(IntegralPlayUrlDialog integralPlayUrlDialog) {
        this.dialog = integralPlayUrlDialog;
    }

    @Override
    public final void onClick(View view) {
        IntegralPlayUrlDialog.dispatchPointsClick(this.dialog, view);
    }
}
