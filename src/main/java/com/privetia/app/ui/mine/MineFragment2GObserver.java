/*
 * LiveData observer that keeps a Kotlin one-argument function and passes it, with each emitted
 * value unchanged, to MineFragment2.onHistoryChanged.
 */
package com.privetia.app.ui.mine;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class MineFragment2GObserver implements Observer {
    public final Function1 callback;

    public MineFragment2GObserver(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object obj) {
        MineFragment2.onHistoryChanged(this.callback, obj);
    }
}
