/*
 * Observer that forwards each emitted value, untyped, together with its stored Function1 callback,
 * to the static Recommend2Fragment.dispatchObserverValue3.
 */
package com.privetia.app.ui.home;


import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class Recommend2LiveDataObserver implements Observer {
    public final Function1 callback;

    public Recommend2LiveDataObserver(Function1 function1) {
        this.callback = function1;
    }

    @Override
    public final void onChanged(Object t) {
        Recommend2Fragment.dispatchObserverValue3(this.callback, t);
    }
}
