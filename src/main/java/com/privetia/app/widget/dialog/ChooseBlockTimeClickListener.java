/*
 * Click listener that keeps a reference to one ChooseBlockTimeDialog and forwards every click,
 * with the clicked view, to that dialog's static handleClick.
 */
package com.privetia.app.widget.dialog;

import android.view.View;


public final class ChooseBlockTimeClickListener implements View.OnClickListener {
    public final ChooseBlockTimeDialog chooseBlockTimeDialog;

    public ChooseBlockTimeClickListener(ChooseBlockTimeDialog chooseBlockTimeDialog) {
        this.chooseBlockTimeDialog = chooseBlockTimeDialog;
    }

    @Override
    public final void onClick(View view) {
        ChooseBlockTimeDialog.handleClick(this.chooseBlockTimeDialog, view);
    }
}
