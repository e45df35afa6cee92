/*
 * LiveData observer that passes each changed value and its stored Function1 to
 * NewIntegralGoodsWebViewActivity.invokeCallback. It is raw-typed, so values of any type reach
 * that method uncast.
 */
package com.privetia.app.ui.integralgoods;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class NewWebViewActivityObserver implements Observer {
    public final Function1 callback;

    public NewWebViewActivityObserver(Function1 function1) {
        this.callback = function1;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object t) {
        com.privetia.app.ui.integralgoods.NewIntegralGoodsWebViewActivity.invokeCallback(this.callback, t);
    }
}
