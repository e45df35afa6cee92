/*
 * Lifecycle Observer that hands each emitted value, with its stored Function1, to
 * CommentsFragment.onListObserved.
 */
package com.privetia.app.ui.player;

import androidx.lifecycle.Observer;


import kotlin.jvm.functions.Function1;

public final class CommentsFragmentListObserver implements Observer {
    /**
     * Set once, so all changes this instance observes reach the same function.
     */
    public final Function1 callback;

    public CommentsFragmentListObserver(Function1 function1) {
        this.callback = function1;
    }

    @Override
    public final void onChanged(Object obj) {
        CommentsFragment.onListObserved(this.callback, obj);
    }
}
