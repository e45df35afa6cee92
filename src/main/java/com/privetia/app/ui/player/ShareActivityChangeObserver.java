/*
 * Adapts an observer callback to ShareActivity.onStateChanged, pairing each emitted value with the
 * one-argument function fixed at construction.
 */
package com.privetia.app.ui.player;


import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class ShareActivityChangeObserver implements Observer {
    public final Function1 function;

    public ShareActivityChangeObserver(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final void onChanged(Object obj) {
        // Because the Observer type is raw, the value arrives as Object, and any cast is left to
        // the handler.
        ShareActivity.onStateChanged(this.function, obj);
    }
}
