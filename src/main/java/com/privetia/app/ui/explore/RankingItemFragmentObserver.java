/*
 * Observer that holds a Kotlin Function1. It routes each changed value, together with that
 * callback, through RankingItemFragment.dispatchChanged.
 */
package com.privetia.app.ui.explore;


import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class RankingItemFragmentObserver implements Observer {
    public final Function1 callback;

    public RankingItemFragmentObserver(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object o) {
        RankingItemFragment.dispatchChanged(callback, o);
    }
}
