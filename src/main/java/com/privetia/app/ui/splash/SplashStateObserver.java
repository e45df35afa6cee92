/*
 * LiveData Observer that passes each emitted value, with the Kotlin Function1 given at
 * construction, to the static SplashScreenFragment.invokeServerTimeCallback method.
 */
package com.privetia.app.ui.splash;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class SplashStateObserver implements androidx.lifecycle.Observer {
    public final Function1 function;

    public SplashStateObserver(Function1 function) {
        super();
        this.function = function;
    }

    @Override
    public final void onChanged(Object obj) {
        SplashScreenFragment.invokeServerTimeCallback(this.function, obj);
    }
}
