/*
 * A LiveData Observer that keeps a single Kotlin callback. Every emitted value and that callback
 * are relayed to ShareDetailNewActivity.relayToObserverF.
 */
package com.privetia.app.ui.share;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class RelayObserverF implements Observer {
    public final Function1 function;

    public RelayObserverF(Function1 function1) {
        this.function = function1;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        ShareDetailNewActivity.relayToObserverF(this.function, obj);
    }
}
