/*
 * Observer that holds a Kotlin Function1. Each changed value goes, together with that callback, to
 * ExploreLibraryFragment.dispatchObserverCallback, which is a different entry point from
 * dispatchObserverCallbackDirect.
 */
package com.privetia.app.ui.explore;


import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class ExploreLibraryFragmentResourcesObserver implements Observer {
    public final Function1 callback;

    public ExploreLibraryFragmentResourcesObserver(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object o) {
        ExploreLibraryFragment.dispatchObserverCallback(callback, o);
    }
}
