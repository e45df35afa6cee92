/*
 * Lifecycle Observer that forwards each emitted value, untouched, with the Function1 it was built
 * with, to CommentsFragment.onChangeObserved.
 */
package com.privetia.app.ui.player;

import androidx.lifecycle.Observer;


import kotlin.jvm.functions.Function1;

public final class CommentsFragmentChangeObserver implements Observer {
    /**
     * Set once at construction, so every change this instance sees reaches the same function.
     */
    public final Function1 callback;

    public CommentsFragmentChangeObserver(Function1 function1) {
        this.callback = function1;
    }

    @Override
    public final void onChanged(Object obj) {
        CommentsFragment.onChangeObserved(this.callback, obj);
    }
}
