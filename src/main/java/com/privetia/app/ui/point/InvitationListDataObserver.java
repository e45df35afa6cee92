/*
 * Observer bridge for the invitation list. Each delivered value, with the callback fixed at
 * construction, goes to InvitationListFragment.dispatchCountObserver.
 */
package com.privetia.app.ui.point;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class InvitationListDataObserver implements Observer {
    public final Function1 callback;

    public InvitationListDataObserver(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object t) {
        InvitationListFragment.dispatchCountObserver(callback, t);
    }
}
