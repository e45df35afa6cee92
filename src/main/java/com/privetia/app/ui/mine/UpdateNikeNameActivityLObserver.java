/*
 * LiveData observer that keeps a Kotlin one-argument function and passes it, with each emitted
 * value unchanged, to UpdateNikeNameActivity.invokeCallback.
 */
package com.privetia.app.ui.mine;


import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class UpdateNikeNameActivityLObserver implements Observer {
    public final Function1 callback;

    public UpdateNikeNameActivityLObserver(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object obj) {
        UpdateNikeNameActivity.invokeCallback(this.callback, obj);
    }
}
