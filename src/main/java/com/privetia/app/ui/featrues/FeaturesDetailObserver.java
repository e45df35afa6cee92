/*
 * LiveData observer that hands each emitted value, untyped, to FeaturesDetailActivity.onObserved
 * along with the Kotlin function supplied at construction.
 */
package com.privetia.app.ui.featrues;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class FeaturesDetailObserver implements Observer {
    public final Function1 function;

    public FeaturesDetailObserver(Function1 function1) {
        this.function = function1;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        FeaturesDetailActivity.onObserved(this.function, obj);
    }
}
