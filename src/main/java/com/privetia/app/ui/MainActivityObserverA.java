package com.privetia.app.ui;


import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * LiveData observer that hands each value and the stored callback to
 * MainActivity2.onTitleBarChanged. LiveData calls onChanged on the main thread, and the value may
 * be null.
 */
public final class MainActivityObserverA implements Observer {
    public final Function1 callback;

    public MainActivityObserverA(Function1 function1) {
        this.callback = function1;
    }

    @Override
    public final void onChanged(Object obj) {
        MainActivity2.onTitleBarChanged(this.callback, obj);
    }
}
