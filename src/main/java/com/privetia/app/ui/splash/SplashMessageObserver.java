/*
 * LiveData Observer that passes each emitted value, with the Kotlin Function1 given at
 * construction, to the static SplashScreenFragment.invokeRecommendCallback method.
 */
package com.privetia.app.ui.splash;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class SplashMessageObserver implements androidx.lifecycle.Observer {
    public final Function1 function;

    public SplashMessageObserver(Function1 function) {
        super();
        this.function = function;
    }

    @Override
    public final void onChanged(Object obj) {
        SplashScreenFragment.invokeRecommendCallback(this.function, obj);
    }
}
