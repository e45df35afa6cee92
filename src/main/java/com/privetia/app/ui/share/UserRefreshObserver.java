/*
 * An Observer adapter that stores a Kotlin callback. On each LiveData change, it relays the
 * callback and the value to ShareDetailActivity.forwardUserRefresh.
 */
package com.privetia.app.ui.share;


import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class UserRefreshObserver implements Observer {
    public final Function1 function;

    public UserRefreshObserver(Function1 function1) {
        this.function = function1;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        ShareDetailActivity.forwardUserRefresh(this.function, obj);
    }
}
