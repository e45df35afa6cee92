/*
 * LiveData observer that passes each emitted value, untyped, to SearchActivity.onObserved together
 * with the Kotlin function it was built with.
 */
package com.privetia.app.ui.home;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class SearchActivityObserver implements Observer {
    public final Function1 function;

    public SearchActivityObserver(Function1 function1) {
        this.function = function1;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        SearchActivity.onObserved(this.function, obj);
    }
}
