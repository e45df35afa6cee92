/*
 * Raw LiveData observer that forwards every value it receives, with its stored Function1, to
 * IntegralGoodsWebViewActivity.dispatchObserverValue. No value is checked or cast here.
 */
package com.privetia.app.ui.integralgoods;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class LiveDataFunctionObserver implements Observer {
    public final Function1 callback;

    public LiveDataFunctionObserver(Function1 function) {
        callback = function;
    }

    @Override
    public final void onChanged(Object obj) {
        IntegralGoodsWebViewActivity.dispatchObserverValue(callback, obj);
    }
}
