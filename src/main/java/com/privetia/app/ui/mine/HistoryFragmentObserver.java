/*
 * Relays each value delivered to onChanged, untyped and unchanged, to
 * HistoryFragment.dispatchDeleteData together with the Function1 callback captured at
 * construction.
 */
package com.privetia.app.ui.mine;


import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class HistoryFragmentObserver implements Observer {
    public final Function1 callback;

    public HistoryFragmentObserver(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object value) {
        HistoryFragment.dispatchDeleteData(callback, value);
    }
}
