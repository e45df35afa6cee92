/*
 * LiveData observer that passes each emitted value, untyped, to Home2Fragment.onDataObserved
 * together with the Kotlin function it was built with.
 */
package com.privetia.app.ui.home;

import androidx.lifecycle.Observer;


import kotlin.jvm.functions.Function1;

public final class Home2DataObserver implements Observer {
    public final Function1 function;

    public Home2DataObserver(Function1 function1) {
        this.function = function1;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        Home2Fragment.onDataObserved(this.function, obj);
    }
}
