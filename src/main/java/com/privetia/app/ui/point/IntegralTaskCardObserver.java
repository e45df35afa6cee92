/*
 * Bridges LiveData to a Kotlin Function1. Each value that reaches onChanged is handed to
 * IntegralTaskCardFragment.dispatchObserved, together with the callback fixed at construction.
 */
package com.privetia.app.ui.point;

import androidx.lifecycle.Observer;


import kotlin.jvm.functions.Function1;

public final class IntegralTaskCardObserver implements Observer {
    public final Function1 callback;

    public IntegralTaskCardObserver(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object t) {
        IntegralTaskCardFragment.dispatchObserved(callback, t);
    }
}
