package com.privetia.app.ui.point;


import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * Forwards each observed value to the callback fixed at construction.
 */
public final class InviteDetailsCardObserver implements Observer {
    public final Function1 callback;

    public InviteDetailsCardObserver(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object t) {
        callback.invoke(t);
    }
}
