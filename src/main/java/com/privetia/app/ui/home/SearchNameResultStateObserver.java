/*
 * Observer that hands its stored Function1 and each new value, untouched, to the static
 * SearchNameResultFragment.onFavDataChanged.
 */
package com.privetia.app.ui.home;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class SearchNameResultStateObserver implements Observer {
    public final Function1 callback;

    public SearchNameResultStateObserver(Function1 function1) {
        this.callback = function1;
    }

    @Override
    public final void onChanged(Object t) {
        SearchNameResultFragment.onFavDataChanged(this.callback, t);
    }
}
