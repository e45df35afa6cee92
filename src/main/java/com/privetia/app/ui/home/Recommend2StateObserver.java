/*
 * Observer that hands every value it receives, along with its Function1 callback, to the static
 * Recommend2Fragment.dispatchObserverValue5.
 */
package com.privetia.app.ui.home;


import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class Recommend2StateObserver implements Observer {
    public final Function1 callback;

    public Recommend2StateObserver(Function1 function1) {
        this.callback = function1;
    }

    @Override
    public final void onChanged(Object t) {
        Recommend2Fragment.dispatchObserverValue5(this.callback, t);
    }
}
