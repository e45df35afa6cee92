package com.privetia.app.ui;

import com.privetia.app.model.ServerTimeBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Server-time observer. Every result clears useCache, but only the first, or the first after
 * onPause stopped a countdown, starts requestAppData, because notFetch is flipped to false afterwards.
 */
final class SplashActivity2$createObserver$1 extends Lambda implements Function1 {
    final SplashActivity2 activity;

    SplashActivity2$createObserver$1(SplashActivity2 activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object value) {
        invoke((ServerTimeBean) value);
        return Unit.INSTANCE;
    }

    public final void invoke(ServerTimeBean bean) {
        activity.useCache = false;
        if (activity.notFetch) {
            activity.requestAppData();
            activity.notFetch = !activity.notFetch;
        }
    }
}
