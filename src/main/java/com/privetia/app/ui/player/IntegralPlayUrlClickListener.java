package com.privetia.app.ui.player;

import android.view.View;

/**
 * Clicks go to onChangeResClick of the dialog captured at construction, with the clicked view.
 */
public final class IntegralPlayUrlClickListener implements View.OnClickListener {
    public final IntegralPlayUrlDialog dialog;

    public IntegralPlayUrlClickListener(IntegralPlayUrlDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.onChangeResClick(view);
    }
}
