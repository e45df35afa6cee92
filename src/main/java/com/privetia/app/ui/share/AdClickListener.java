/*
 * Wraps a Kotlin one-argument callback as a LiveData Observer, so each emitted value is routed
 * with that callback through RichTextActivity.dispatchRichText.
 */
package com.privetia.app.ui.share;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class AdClickListener implements Observer {
    public final Function1 function;

    public AdClickListener(Function1 function1) {
        this.function = function1;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        RichTextActivity.dispatchRichText(this.function, obj);
    }
}
