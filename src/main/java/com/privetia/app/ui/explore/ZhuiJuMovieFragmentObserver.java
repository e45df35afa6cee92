package com.privetia.app.ui.explore;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * Holds only the callback. Each emitted Object, including null, is passed unchecked to
 * the callback.
 */
public final class ZhuiJuMovieFragmentObserver implements Observer {
    public final Function1 callback;

    public ZhuiJuMovieFragmentObserver(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object o) {
        // 直接调用回调
        callback.invoke(o);
    }
}
