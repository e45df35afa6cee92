/*
 * LiveData observer that forwards each new value, untyped, to Home2Fragment.onObserved along with
 * the Kotlin function supplied at construction.
 */
package com.privetia.app.ui.home;


import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class Home2Observer implements Observer {
    public final Function1 function;

    public Home2Observer(Function1 function1) {
        this.function = function1;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        Home2Fragment.onObserved(this.function, obj);
    }
}
