package com.privetia.app.widget;

import android.view.View;


/**
 * Click listener that sends the click and the dialog held since construction to
 * ConnetAdminDialog.onCloseClick.
 */
public final class ConnetAdminFirstClickListener implements View.OnClickListener {
    public final ConnetAdminDialog dialog;

    public ConnetAdminFirstClickListener(ConnetAdminDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        ConnetAdminDialog.onCloseClick(dialog, view);
    }
}
