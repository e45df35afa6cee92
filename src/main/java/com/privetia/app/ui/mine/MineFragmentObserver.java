/*
 * Relays each value delivered to onChanged, untyped and unchanged, to
 * MineFragment2.onDownloadsChanged together with the Function1 callback captured at construction.
 */
package com.privetia.app.ui.mine;


import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class MineFragmentObserver implements Observer {
    public final Function1 callback;

    public MineFragmentObserver(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object value) {
        MineFragment2.onDownloadsChanged(callback, value);
    }
}
