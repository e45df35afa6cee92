/*
 * LiveData observer that passes each emitted value, untyped, to Recommend2Fragment.onDataObserved
 * together with the Kotlin function it was built with.
 */
package com.privetia.app.ui.home;


import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class Recommend2DataObserver implements Observer {
    public final Function1 function;

    public Recommend2DataObserver(Function1 function1) {
        this.function = function1;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        Recommend2Fragment.onDataObserved(this.function, obj);
    }
}
