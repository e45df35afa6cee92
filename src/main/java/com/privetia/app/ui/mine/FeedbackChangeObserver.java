/*
 * LiveData observer that passes each emitted value, untyped, together with the one-argument Kotlin
 * function given at construction, to the static FeedbackActivity.invokeCallback.
 */
package com.privetia.app.ui.mine;

import androidx.lifecycle.Observer;


import kotlin.jvm.functions.Function1;

public final class FeedbackChangeObserver implements Observer {
    public final Function1 callback;

    public FeedbackChangeObserver(Function1 function1) {
        this.callback = function1;
    }

    @Override
    public final void onChanged(Object obj) {
        FeedbackActivity.invokeCallback(this.callback, obj);
    }
}
