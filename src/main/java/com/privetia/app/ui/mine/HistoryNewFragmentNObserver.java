/*
 * LiveData observer that keeps a Kotlin one-argument function and passes it, with each emitted
 * value unchanged, to HistoryNewFragment.observeBridge.
 */
package com.privetia.app.ui.mine;


import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class HistoryNewFragmentNObserver implements Observer {
    public final Function1 callback;

    public HistoryNewFragmentNObserver(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object obj) {
        HistoryNewFragment.observeBridge(this.callback, obj);
    }
}
