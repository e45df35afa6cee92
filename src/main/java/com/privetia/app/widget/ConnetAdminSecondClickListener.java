/*
 * Click listener that passes the click, along with the dialog captured at construction, to the
 * static ConnetAdminDialog.onSubmitClick.
 */
package com.privetia.app.widget;

import android.view.View;

public final class ConnetAdminSecondClickListener implements View.OnClickListener {
    public final ConnetAdminDialog dialog;

    public ConnetAdminSecondClickListener(ConnetAdminDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        ConnetAdminDialog.onSubmitClick(dialog, view);
    }
}
