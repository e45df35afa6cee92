/*
 * Observer that hands each changed value, together with the Function1 captured at construction, to
 * DetailFeedbackActivity.onFeedbackChanged; the value passes through untyped as Object.
 */
package com.privetia.app.ui.player;

import androidx.lifecycle.Observer;


import kotlin.jvm.functions.Function1;

public final class DetailFeedbackObserver implements Observer {
    public final Function1 callback;

    public DetailFeedbackObserver(Function1 function1) {
        this.callback = function1;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        DetailFeedbackActivity.onFeedbackChanged(this.callback, obj);
    }
}
