/*
 * Adapts a Kotlin callback to a LiveData Observer. Every new value is passed, along with the
 * callback, to ShareDetailsFragment.invokeFunctionF for handling.
 */
package com.privetia.app.ui.share;

import androidx.lifecycle.Observer;


import kotlin.jvm.functions.Function1;

public final class InfoClickListener implements Observer {
    public final Function1 function;

    public InfoClickListener(Function1 function1) {
        this.function = function1;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        ShareDetailsFragment.invokeFunctionF(this.function, obj);
    }
}
