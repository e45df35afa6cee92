/*
 * LiveData observer that keeps a single Function1 and forwards each new value, uncast, alongside
 * it to the static SocialBindActivity.invokeCallbackR.
 */
package com.privetia.app.ui.newlogin;


import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class SocialBindObserverThree implements Observer {
    public final Function1 callback;

    public SocialBindObserverThree(Function1 function1) {
        this.callback = function1;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        SocialBindActivity.invokeCallbackR(this.callback, obj);
    }
}
