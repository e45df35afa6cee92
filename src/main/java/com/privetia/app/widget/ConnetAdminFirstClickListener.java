package com.privetia.app.widget;

import android.view.View;


/**
 * Click listener that sends the click and the dialog held since construction to that dialog's
 * dismissDialog, as the close icon's bound click listener does.
 */
public final class ConnetAdminFirstClickListener implements View.OnClickListener {
    public final ConnetAdminDialog dialog;

    public ConnetAdminFirstClickListener(ConnetAdminDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismissDialog(dialog, view);
    }
}
