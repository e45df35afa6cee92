/*
 * Turns a View click into a call to the static IntegralPlayUrlDialog.dispatchPostClick, with the
 * dialog fixed at construction.
 */
package com.privetia.app.ui.player;

import android.view.View;

public final class IntegralPlayUrlDialogClickListener implements View.OnClickListener {
    /**
     * Held for the listener's lifetime and passed unchanged on every click.
     */
    public final IntegralPlayUrlDialog dialog;

    public IntegralPlayUrlDialogClickListener(IntegralPlayUrlDialog integralPlayUrlDialog) {
        this.dialog = integralPlayUrlDialog;
    }

    @Override
    public final void onClick(View view) {
        IntegralPlayUrlDialog.dispatchPostClick(this.dialog, view);
    }
}
