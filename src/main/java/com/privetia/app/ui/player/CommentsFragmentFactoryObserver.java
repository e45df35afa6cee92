/*
 * Lifecycle Observer that passes each emitted value, with the Function1 given at construction, to
 * CommentsFragment.onFactoryObserved.
 */
package com.privetia.app.ui.player;

import androidx.lifecycle.Observer;


import kotlin.jvm.functions.Function1;

public final class CommentsFragmentFactoryObserver implements Observer {
    /**
     * Fixed per instance; every change is paired with this same function.
     */
    public final Function1 callback;

    public CommentsFragmentFactoryObserver(Function1 function1) {
        this.callback = function1;
    }

    @Override
    public final void onChanged(Object obj) {
        CommentsFragment.onFactoryObserved(this.callback, obj);
    }
}
