/*
 * LiveData observer that hands each new value and its stored one-argument Kotlin function to the
 * static HistoryNewFragment.observeLambdaBridge; the value arrives as a raw Object.
 */
package com.privetia.app.ui.mine;

import androidx.lifecycle.Observer;


import kotlin.jvm.functions.Function1;

public final class HistoryChangeObserver implements Observer {
    public final Function1 callback;

    public HistoryChangeObserver(Function1 function1) {
        this.callback = function1;
    }

    @Override
    public final void onChanged(Object obj) {
        HistoryNewFragment.observeLambdaBridge(this.callback, obj);
    }
}
