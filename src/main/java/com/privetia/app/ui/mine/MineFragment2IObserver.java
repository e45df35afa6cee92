/*
 * LiveData observer that keeps a Kotlin one-argument function and passes it, with each emitted
 * value unchanged, to MineFragment2.onUserInfoChanged.
 */
package com.privetia.app.ui.mine;

import androidx.lifecycle.Observer;


import kotlin.jvm.functions.Function1;

public final class MineFragment2IObserver implements Observer {
    public final Function1 callback;

    public MineFragment2IObserver(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object obj) {
        MineFragment2.onUserInfoChanged(this.callback, obj);
    }
}
