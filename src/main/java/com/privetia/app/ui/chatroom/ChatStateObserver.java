/*
 * An androidx Observer that keeps a Function1 callback. It hands the callback and each new value,
 * uncast, to ChatFragment.invokeCallbackFive.
 */
package com.privetia.app.ui.chatroom;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class ChatStateObserver implements Observer {
    public final Function1 callback;

    public ChatStateObserver(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object it) {
        ChatFragment.invokeCallbackFive(callback, it);
    }
}
