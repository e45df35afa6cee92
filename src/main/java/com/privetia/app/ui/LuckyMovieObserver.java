/*
 * Raw Observer that passes each new value, untyped and possibly null, with the stored Function1 to
 * LuckyMovieFragment.onMovieDataChanged.
 */
package com.privetia.app.ui;

import androidx.lifecycle.Observer;


import kotlin.jvm.functions.Function1;

public final class LuckyMovieObserver implements Observer {
    public final Function1 callback;

    public LuckyMovieObserver(Function1 function1) {
	    this.callback = function1;
    }

    @Override
    public final void onChanged(Object obj) {
        LuckyMovieFragment.onMovieDataChanged(this.callback, obj);
    }
}
