/*
 * An Observer adapter that stores one Kotlin callback. On every LiveData change it forwards the
 * callback and the value to InvitedDetailActivity.dispatchObserverBridge.
 */
package com.privetia.app.ui.share;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class InvitedDetailObserver implements Observer {
    public final Function1 function;

    public InvitedDetailObserver(Function1 function1) {
        this.function = function1;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        InvitedDetailActivity.dispatchObserverBridge(this.function, obj);
    }
}
