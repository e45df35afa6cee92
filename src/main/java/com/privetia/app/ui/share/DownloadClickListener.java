/*
 * A LiveData Observer that wraps one Kotlin callback. Every emitted value, together with that
 * callback, is passed to ShareDetailsFragment.invokeFunctionX for handling.
 */
package com.privetia.app.ui.share;

import androidx.lifecycle.Observer;


import kotlin.jvm.functions.Function1;

public final class DownloadClickListener implements Observer {
    public final Function1 function;

    public DownloadClickListener(Function1 function1) {
        this.function = function1;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        ShareDetailsFragment.invokeFunctionX(this.function, obj);
    }
}
