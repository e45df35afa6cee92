/*
 * LiveData observer that passes each emitted value, untyped, to ChannelFragment.onObserved along
 * with the Kotlin function given at construction.
 */
package com.privetia.app.ui.home;


import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class ChannelObserver implements Observer {
    public final Function1 function;

    public ChannelObserver(Function1 function1) {
        this.function = function1;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        ChannelFragment.onObserved(this.function, obj);
    }
}
