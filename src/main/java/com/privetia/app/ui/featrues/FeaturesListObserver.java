/*
 * LiveData observer that hands each new value, untyped, to FeaturesListActivity.onObserved
 * together with the Kotlin function it was built with.
 */
package com.privetia.app.ui.featrues;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class FeaturesListObserver implements Observer {
    public final Function1 function;

    public FeaturesListObserver(Function1 function1) {
        this.function = function1;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        FeaturesListActivity.onObserved(this.function, obj);
    }
}
