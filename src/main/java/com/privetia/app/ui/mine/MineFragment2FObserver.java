/*
 * LiveData observer that keeps a Kotlin one-argument function and passes it, with each emitted
 * value unchanged, to MineFragment2.onRecommendChanged.
 */
package com.privetia.app.ui.mine;


import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class MineFragment2FObserver implements Observer {
    public final Function1 callback;

    public MineFragment2FObserver(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object obj) {
        MineFragment2.onRecommendChanged(this.callback, obj);
    }
}
