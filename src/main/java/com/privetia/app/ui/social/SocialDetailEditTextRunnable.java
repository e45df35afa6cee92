/*
 * When run, calls SocialDetailActivity.focusEditText with the activity and EditText captured at
 * construction, so the focus step can be deferred, for example by posting it.
 */
package com.privetia.app.ui.social;

import android.widget.EditText;


public final class SocialDetailEditTextRunnable implements Runnable {
    public final SocialDetailActivity activity;
    public final EditText editText;

    public SocialDetailEditTextRunnable(SocialDetailActivity activity, EditText editText) {
        this.activity = activity;
        this.editText = editText;
    }

    @Override
    public final void run() {
        SocialDetailActivity.focusEditText(this.activity, this.editText);
    }
}
