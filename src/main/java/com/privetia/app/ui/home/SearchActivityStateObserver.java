/*
 * Observer that hands its Function1 callback and every received value to the static
 * SearchActivity.onStateChanged.
 */
package com.privetia.app.ui.home;


import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class SearchActivityStateObserver implements Observer {
    public final Function1 callback;

    public SearchActivityStateObserver(Function1 function1) {
        this.callback = function1;
    }

    @Override
    public final void onChanged(Object t) {
        SearchActivity.onStateChanged(this.callback, t);
    }
}
