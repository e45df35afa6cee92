/*
 * Observer that forwards each value, with its stored Function1 callback, to the static
 * SearchActivity.onResourceChanged.
 */
package com.privetia.app.ui.home;


import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class SearchActivityResourceObserver implements Observer {
    public final Function1 callback;

    public SearchActivityResourceObserver(Function1 function1) {
        this.callback = function1;
    }

    @Override
    public final void onChanged(Object t) {
        SearchActivity.onResourceChanged(this.callback, t);
    }
}
