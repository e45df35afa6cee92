package com.privetia.app.ui.home;

import androidx.lifecycle.Observer;


import kotlin.jvm.functions.Function1;

/**
 * Observer adapter forwarding each emitted value and the held callback to
 * SearchActivity.onSearchRankChanged.
 */
public final class SearchActivityLocaleObserver implements Observer {
    public final Function1 callback;

    public SearchActivityLocaleObserver(Function1 function1) {
        this.callback = function1;
    }

    @Override
    public final void onChanged(Object t) {
        SearchActivity.onSearchRankChanged(this.callback, t);
    }
}
