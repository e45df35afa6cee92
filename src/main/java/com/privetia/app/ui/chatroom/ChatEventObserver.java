/*
 * An androidx Observer that keeps a Function1 callback. It hands the callback and each new value,
 * uncast, to ChatFragment.invokeCallbackTwo.
 */
package com.privetia.app.ui.chatroom;

import androidx.lifecycle.Observer;


import kotlin.jvm.functions.Function1;

public final class ChatEventObserver implements Observer {
    public final Function1 callback;

    public ChatEventObserver(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object event) {
        ChatFragment.invokeCallbackTwo(callback, event);
    }
}
