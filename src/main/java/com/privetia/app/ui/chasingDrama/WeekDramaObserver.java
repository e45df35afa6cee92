/*
 * An androidx Observer that keeps a Function1 callback. It hands the callback and each new value,
 * uncast, to WeekDramaFragment.callObserver.
 */
package com.privetia.app.ui.chasingDrama;

import androidx.lifecycle.Observer;


import kotlin.jvm.functions.Function1;

public final class WeekDramaObserver implements Observer {
    public final Function1 callback;

    public WeekDramaObserver(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object it) {
        WeekDramaFragment.callObserver(callback, it);
    }
}
