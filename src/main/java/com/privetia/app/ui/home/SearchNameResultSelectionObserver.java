/*
 * Observer that forwards its callback and every received value to the static
 * SearchNameResultFragment.onCollectChanged without inspecting the value.
 */
package com.privetia.app.ui.home;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class SearchNameResultSelectionObserver implements Observer {
    public final Function1 callback;

    public SearchNameResultSelectionObserver(Function1 function1) {
        this.callback = function1;
    }

    @Override
    public final void onChanged(Object t) {
        SearchNameResultFragment.onCollectChanged(this.callback, t);
    }
}
