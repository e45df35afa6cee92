/*
 * Relays each value delivered to onChanged, untyped and unchanged, to
 * MineUserInfoActivity.dispatchCallFunction2 together with the Function1 callback captured at
 * construction.
 */
package com.privetia.app.ui.mine;


import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class MineUserInfoObserver implements Observer {
    public final Function1 callback;

    public MineUserInfoObserver(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object value) {
        MineUserInfoActivity.dispatchCallFunction2(callback, value);
    }
}
