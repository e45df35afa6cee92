/*
 * LiveData observer holding one Function1 from construction; every value it receives is passed
 * uncast, with that function, to the static SocialBindActivity.invokeCallbackU.
 */
package com.privetia.app.ui.newlogin;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class SocialBindObserverTwo implements Observer {
    public final Function1 callback;

    public SocialBindObserverTwo(Function1 function1) {
        this.callback = function1;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        SocialBindActivity.invokeCallbackU(this.callback, obj);
    }
}
