/*
 * Raw Observer that passes each new value, untyped and possibly null, with the stored Function1 to
 * MainActivity2.onVipChanged.
 */
package com.privetia.app.ui;

import androidx.lifecycle.Observer;


import kotlin.jvm.functions.Function1;

public final class MainActivityObserverB implements Observer {
    public final Function1 callback;

    public MainActivityObserverB(Function1 function1) {
        this.callback = function1;
    }

    @Override
    public final void onChanged(Object obj) {
        MainActivity2.onVipChanged(this.callback, obj);
    }
}
