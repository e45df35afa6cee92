/*
 * Observer that holds a Kotlin Function1. Each changed value goes, together with that callback, to
 * ExoDownloadedFragment's sibling entry point
 * ExploreLibraryFragment.dispatchObserverCallbackDirect.
 */
package com.privetia.app.ui.explore;


import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class ExploreLibraryFragmentObserver implements Observer {
    public final Function1 callback;

    public ExploreLibraryFragmentObserver(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object o) {
        ExploreLibraryFragment.dispatchObserverCallbackDirect(callback, o);
    }
}
