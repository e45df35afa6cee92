/*
 * Observer holding a Kotlin Function1; each emitted value is passed, with that callback, to
 * InvitationActivity.dispatchInvitationSuccess rather than invoked here.
 */
package com.privetia.app.ui.newlogin;

import androidx.lifecycle.Observer;


import kotlin.jvm.functions.Function1;

public final class InvitationDataObserver implements Observer {
    public final Function1 callback;

    public InvitationDataObserver(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public void onChanged(Object value) {
        InvitationActivity.dispatchInvitationSuccess(callback, value);
    }
}
