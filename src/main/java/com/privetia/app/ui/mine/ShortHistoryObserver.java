/*
 * LiveData observer that passes each emitted value, as an Object, with its stored one-argument
 * Kotlin function to the static ShortHistoryFragment.forwardObserved.
 */
package com.privetia.app.ui.mine;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class ShortHistoryObserver implements Observer {
    public final Function1 callback;

    public ShortHistoryObserver(Function1 function1) {
        this.callback = function1;
    }

    @Override
    public final void onChanged(Object obj) {
        ShortHistoryFragment.forwardObserved(this.callback, obj);
    }
}
