/*
 * LiveData observer that hands each new value, along with the Function1 given at construction, to
 * IntegralTaskActivity.dispatchTaskCallback. Being raw-typed, it casts nothing itself.
 */
package com.privetia.app.ui.integralgoods;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class IntegralTaskObserver implements Observer {
    public final Function1 callback;

    public IntegralTaskObserver(Function1 function1) {
        this.callback = function1;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object t) {
        IntegralTaskActivity.dispatchTaskCallback(this.callback, t);
    }
}
