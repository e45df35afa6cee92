/*
 * Observer bridge for the invitation list. Each changed value and the stored Function1 are passed
 * together to InvitationListFragment.dispatchResultObserver.
 */
package com.privetia.app.ui.point;

import androidx.lifecycle.Observer;


import kotlin.jvm.functions.Function1;

public final class InvitationListTimeObserver implements Observer {
    public final Function1 callback;

    public InvitationListTimeObserver(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object t) {
        InvitationListFragment.dispatchResultObserver(callback, t);
    }
}
