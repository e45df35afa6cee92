/*
 * Observer that stores a Kotlin Function1 and, on each change, passes it and the value to
 * InvitationActivity.dispatchErrorResponse for handling.
 */
package com.privetia.app.ui.newlogin;


import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class InvitationStateObserver implements Observer {
    public final Function1 callback;

    public InvitationStateObserver(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public void onChanged(Object value) {
        InvitationActivity.dispatchErrorResponse(callback, value);
    }
}
