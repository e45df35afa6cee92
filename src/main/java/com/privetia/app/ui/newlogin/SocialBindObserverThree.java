package com.privetia.app.ui.newlogin;

import android.os.SystemClock;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * LiveData observer. Values reach SocialBindActivity.invokeCallbackR unchanged and uncast,
 * together with the callback fixed at construction.
 */
public final class SocialBindObserverThree implements Observer {
    public final Function1 callback;

    public SocialBindObserverThree(Function1 function1) {
        this.callback = function1;
        SystemClock.uptimeMillis();
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        SocialBindActivity.invokeCallbackR(this.callback, obj);
        SystemClock.uptimeMillis();
    }
}
