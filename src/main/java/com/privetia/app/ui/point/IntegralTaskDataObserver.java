/*
 * Adapts a LiveData Observer to a Function1 callback. Every changed value goes, with the stored
 * callback, to IntegralTaskFragment.callFlowObserver, which receives both arguments untouched.
 */
package com.privetia.app.ui.point;


import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class IntegralTaskDataObserver implements Observer {
    public final Function1 callback;

    public IntegralTaskDataObserver(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object t) {
        IntegralTaskFragment.callFlowObserver(callback, t);
    }
}
