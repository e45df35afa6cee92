/*
 * LiveData observer that keeps a Kotlin one-argument function and passes it, together with each
 * emitted value unchanged, to CollectActivity.forwardCollectionCallback.
 */
package com.privetia.app.ui.mine;

import androidx.lifecycle.Observer;


import kotlin.jvm.functions.Function1;

public final class CollectActivityPObserver implements Observer {
    public final Function1 callback;

    public CollectActivityPObserver(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object obj) {
        CollectActivity.forwardCollectionCallback(this.callback, obj);
    }
}
