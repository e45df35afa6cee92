/*
 * LiveData observer storing one Function1; each emitted value is handed, uncast, to the static
 * SocialBindActivity.invokeCallbackM together with that function.
 */
package com.privetia.app.ui.newlogin;

import androidx.lifecycle.Observer;


import kotlin.jvm.functions.Function1;

public final class SocialBindObserverFour implements Observer {
    public final Function1 callback;

    public SocialBindObserverFour(Function1 function1) {
        this.callback = function1;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        SocialBindActivity.invokeCallbackM(this.callback, obj);
    }
}
