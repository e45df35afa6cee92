/*
 * LiveData observer that keeps a Kotlin one-argument function and passes it, with each emitted
 * value unchanged, to ModifyPwdActivity.invokeCallback.
 */
package com.privetia.app.ui.mine;


import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class ModifyPwdActivityMObserver implements Observer {
    public final Function1 callback;

    public ModifyPwdActivityMObserver(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object obj) {
        ModifyPwdActivity.invokeCallback(this.callback, obj);
    }
}
