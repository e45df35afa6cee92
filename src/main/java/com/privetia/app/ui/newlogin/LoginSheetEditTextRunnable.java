/*
 * Runnable pairing the fragment with an EditText; run passes both to
 * LoginSignupBottomSheetFragment.focusCodeInputFromParent. Because run takes no arguments, the
 * target field is fixed when the runnable is constructed.
 */
package com.privetia.app.ui.newlogin;

import android.widget.EditText;


public final class LoginSheetEditTextRunnable implements Runnable {
    public final LoginSignupBottomSheetFragment fragment;
    public final EditText editText;

    public LoginSheetEditTextRunnable(LoginSignupBottomSheetFragment fragment, EditText editText) {
        this.fragment = fragment;
        this.editText = editText;
    }

    @Override
    public void run() {
        LoginSignupBottomSheetFragment.focusCodeInputFromParent(fragment, editText);
    }
}
