/*
 * Wraps a Kotlin one-argument function as an androidx Observer. Each emitted value is handed,
 * uncast, together with that stored function to ChatFragment.invokeCallbackFour.
 */
package com.privetia.app.ui.chatroom;


import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class ChatFragmentCallbackFourObserver implements Observer {
    public final Function1 callback;

    public ChatFragmentCallbackFourObserver(Function1 function1) {
        this.callback = function1;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        ChatFragment.invokeCallbackFour(this.callback, value);
    }
}
