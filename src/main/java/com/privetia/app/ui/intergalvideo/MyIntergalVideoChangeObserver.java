/*
 * LiveData observer that hands each emitted value, untyped, to
 * MyIntergalVideoActivity.observeCallback together with the Kotlin function it was built with.
 */
package com.privetia.app.ui.intergalvideo;

import androidx.lifecycle.Observer;


import kotlin.jvm.functions.Function1;

public final class MyIntergalVideoChangeObserver implements Observer {
    public final Function1 callback;

    public MyIntergalVideoChangeObserver(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object it) {
        MyIntergalVideoActivity.observeCallback(callback, it);
    }
}
