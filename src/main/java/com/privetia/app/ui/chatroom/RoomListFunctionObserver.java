/*
 * Lets a Kotlin one-argument function observe LiveData. Every emitted value goes, uncast, with the
 * stored function to RoomListFragment.callFunction1.
 */
package com.privetia.app.ui.chatroom;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class RoomListFunctionObserver implements Observer {
    public final Function1 callback;

    public RoomListFunctionObserver(Function1 function1) {
        this.callback = function1;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        RoomListFragment.callFunction1(this.callback, value);
    }
}
