/*
 * Raw Observer that passes each new value, untyped and possibly null, with the stored Function1 to
 * MainActivity2.onUserInfoChanged.
 */
package com.privetia.app.ui;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class MainActivityObserverG implements Observer {
    public final Function1 callback;

    public MainActivityObserverG(Function1 function1) {
        this.callback = function1;
    }

    @Override
    public final void onChanged(Object obj) {
        MainActivity2.onUserInfoChanged(this.callback, obj);
    }
}
