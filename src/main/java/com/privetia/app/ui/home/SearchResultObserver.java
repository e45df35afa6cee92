/*
 * LiveData observer that passes each emitted value, untyped, to SearchResultFragment.onObserved
 * together with the Kotlin function it was built with.
 */
package com.privetia.app.ui.home;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class SearchResultObserver implements Observer {
    public final Function1 function;

    public SearchResultObserver(Function1 function1) {
        this.function = function1;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        SearchResultFragment.onObserved(this.function, obj);
    }
}
