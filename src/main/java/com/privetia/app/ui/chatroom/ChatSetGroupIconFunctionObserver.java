/*
 * Lets a Kotlin one-argument function observe LiveData. Each emitted value goes, uncast, with the
 * stored function to ChatSetGroupIconNameActivity.invokeLambda.
 */
package com.privetia.app.ui.chatroom;

import androidx.lifecycle.Observer;


import kotlin.jvm.functions.Function1;

public final class ChatSetGroupIconFunctionObserver implements Observer {
    public final Function1 callback;

    public ChatSetGroupIconFunctionObserver(Function1 function1) {
        this.callback = function1;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        ChatSetGroupIconNameActivity.invokeLambda(this.callback, value);
    }
}
