/*
 * Click listener that hands each click, with the dialog captured at construction, to the static
 * LoginCodeDialog.handleCloseClick.
 */
package com.privetia.app.widget;

import android.view.View;

public final class LoginCodeClickListener implements View.OnClickListener {
    public final LoginCodeDialog dialog;

    public LoginCodeClickListener(LoginCodeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        LoginCodeDialog.handleCloseClick(dialog, view);
    }
}
