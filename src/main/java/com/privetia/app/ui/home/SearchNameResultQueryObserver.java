/*
 * Observer that passes its Function1 callback and each emitted value to the static
 * SearchNameResultFragment.onSearchDataChanged.
 */
package com.privetia.app.ui.home;


import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class SearchNameResultQueryObserver implements Observer {
    public final Function1 callback;

    public SearchNameResultQueryObserver(Function1 function1) {
        this.callback = function1;
    }

    @Override
    public final void onChanged(Object t) {
        SearchNameResultFragment.onSearchDataChanged(this.callback, t);
    }
}
