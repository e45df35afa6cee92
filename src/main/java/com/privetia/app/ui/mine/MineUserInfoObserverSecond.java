/*
 * Relays each value delivered to onChanged, untyped and unchanged, to
 * MineUserInfoActivity.dispatchCallFunction1 together with the Function1 callback captured at
 * construction.
 */
package com.privetia.app.ui.mine;


import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class MineUserInfoObserverSecond implements Observer {
    public final Function1 callback;

    public MineUserInfoObserverSecond(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object value) {
        MineUserInfoActivity.dispatchCallFunction1(callback, value);
    }
}
