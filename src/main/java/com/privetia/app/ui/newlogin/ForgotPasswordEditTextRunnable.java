/*
 * Runnable that pairs the activity with one EditText and, when run, passes both to
 * ForgotPasswordActivity.showSoftInputWrapper. Because run takes no arguments, the target field is
 * fixed at construction.
 */
package com.privetia.app.ui.newlogin;

import android.widget.EditText;


public final class ForgotPasswordEditTextRunnable implements Runnable {
    public final ForgotPasswordActivity activity;
    public final EditText editText;

    public ForgotPasswordEditTextRunnable(ForgotPasswordActivity activity, EditText editText) {
        this.activity = activity;
        this.editText = editText;
    }

    @Override
    public void run() {
        ForgotPasswordActivity.showSoftInputWrapper(activity, editText);
    }
}
