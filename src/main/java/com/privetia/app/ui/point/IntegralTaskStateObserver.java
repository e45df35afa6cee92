/*
 * Relays LiveData changes to a Function1 callback. Each onChanged value and the stored callback
 * are passed unchanged to IntegralTaskFragment.callTaskObserver.
 */
package com.privetia.app.ui.point;


import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class IntegralTaskStateObserver implements Observer {
    public final Function1 callback;

    public IntegralTaskStateObserver(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object t) {
        IntegralTaskFragment.callTaskObserver(callback, t);
    }
}
