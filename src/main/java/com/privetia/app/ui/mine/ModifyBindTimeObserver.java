/*
 * LiveData observer that passes each emitted value and its stored one-argument Kotlin function to
 * the static ModifyBindChannelActivity.forwardCodeData.
 */
package com.privetia.app.ui.mine;

import androidx.lifecycle.Observer;


import kotlin.jvm.functions.Function1;

public final class ModifyBindTimeObserver implements Observer {
    public final Function1 callback;

    public ModifyBindTimeObserver(Function1 function1) {
        this.callback = function1;
    }

    @Override
    public final void onChanged(Object obj) {
        ModifyBindChannelActivity.forwardCodeData(this.callback, obj);
    }
}
