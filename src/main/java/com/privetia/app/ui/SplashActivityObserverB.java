package com.privetia.app.ui;


import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * LiveData observer that hands each value and the stored callback to SplashActivity2.onRecommendLoaded.
 * LiveData calls it on the main thread.
 */
public final class SplashActivityObserverB implements Observer {
    public final Function1 callback;

    public SplashActivityObserverB(Function1 function1) {
        this.callback = function1;
    }

    @Override
    public final void onChanged(Object obj) {
        SplashActivity2.onRecommendLoaded(this.callback, obj);
    }
}
