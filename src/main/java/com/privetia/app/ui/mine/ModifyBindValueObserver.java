/*
 * LiveData observer that passes each emitted value, as an Object, with its stored one-argument
 * Kotlin function to the static ModifyBindChannelActivity.forwardCheckCaptcha.
 */
package com.privetia.app.ui.mine;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class ModifyBindValueObserver implements Observer {
    public final Function1 callback;

    public ModifyBindValueObserver(Function1 function1) {
        this.callback = function1;
    }

    @Override
    public final void onChanged(Object obj) {
        ModifyBindChannelActivity.forwardCheckCaptcha(this.callback, obj);
    }
}
