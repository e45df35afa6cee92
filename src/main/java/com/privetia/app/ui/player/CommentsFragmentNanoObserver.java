/*
 * Lifecycle Observer that forwards each emitted value, with the Function1 captured at
 * construction, to CommentsFragment.onNanoObserved.
 */
package com.privetia.app.ui.player;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class CommentsFragmentNanoObserver implements Observer {
    /**
     * Fixed per instance and sent along with every value.
     */
    public final Function1 callback;

    public CommentsFragmentNanoObserver(Function1 function1) {
        this.callback = function1;
    }

    @Override
    public final void onChanged(Object obj) {
        CommentsFragment.onNanoObserved(this.callback, obj);
    }
}
