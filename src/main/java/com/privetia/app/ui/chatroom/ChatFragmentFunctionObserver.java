/*
 * Adapts a Kotlin one-argument function to the Observer interface. Every value the source emits
 * goes, uncast, with that function to ChatFragment.invokeCallbackThree.
 */
package com.privetia.app.ui.chatroom;


import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class ChatFragmentFunctionObserver implements Observer {
    public final Function1 callback;

    public ChatFragmentFunctionObserver(Function1 function1) {
        this.callback = function1;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        ChatFragment.invokeCallbackThree(this.callback, value);
    }
}
