/*
 * Lifecycle Observer that holds a Kotlin Function1. Each changed value goes, as received, through
 * ExoDownListGroupActivity.forwardObserved together with that callback.
 */
package com.privetia.app.ui.exodownload;


import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class ExoDownListGroupObserver implements Observer {
    public final Function1 callback;
    public ExoDownListGroupObserver(Function1 callback) {
        this.callback = callback;
    }
    @Override
    public final void onChanged(Object o) {
        ExoDownListGroupActivity.forwardObserved(callback, o);
    }
}
