/*
 * A LiveData Observer holding one Kotlin callback. Every emitted value and the callback are passed
 * to ShareDetailActivity.forwardUserInfoResult.
 */
package com.privetia.app.ui.share;


import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class UserInfoObserver implements Observer {
    public final Function1 function;

    public UserInfoObserver(Function1 function1) {
        this.function = function1;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        ShareDetailActivity.forwardUserInfoResult(this.function, obj);
    }
}
