/*
 * An Observer adapter that keeps a single Kotlin callback. On every LiveData emission it forwards
 * that callback and the new value to ShareDetailActivity.forwardShareInfoCopy.
 */
package com.privetia.app.ui.share;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class ShareInfoCopyObserver implements Observer {
    public final Function1 function;

    public ShareInfoCopyObserver(Function1 function1) {
        this.function = function1;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        ShareDetailActivity.forwardShareInfoCopy(this.function, obj);
    }
}
