/*
 * Observer that forwards its Function1 callback and every value it receives to the static
 * SearchResultFragment.invokeSearchObserver.
 */
package com.privetia.app.ui.home;


import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class SearchResultObserver2 implements Observer {
    public final Function1 callback;

    public SearchResultObserver2(Function1 function1) {
        this.callback = function1;
    }

    @Override
    public final void onChanged(Object t) {
        SearchResultFragment.invokeSearchObserver(this.callback, t);
    }
}
