/*
 * Lets a Kotlin one-argument function observe LiveData. onChanged passes the stored function and
 * the raw emitted value, without any cast, to ChatFragment.invokeCallbackOne.
 */
package com.privetia.app.ui.chatroom;


import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class ChatFragmentCallbackOneObserver implements Observer {
    public final Function1 callback;

    public ChatFragmentCallbackOneObserver(Function1 function1) {
        this.callback = function1;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        ChatFragment.invokeCallbackOne(this.callback, value);
    }
}
