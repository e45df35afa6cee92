/*
 * Wraps a Kotlin callback as a LiveData Observer. Each emitted value and the callback are handed
 * together to ShareDetailActivity.forwardLoginChange.
 */
package com.privetia.app.ui.share;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class LoginChangeObserver implements Observer {
    public final Function1 function;

    public LoginChangeObserver(Function1 function1) {
        this.function = function1;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        ShareDetailActivity.forwardLoginChange(this.function, obj);
    }
}
