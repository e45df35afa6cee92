/*
 * Applies each app-config result. It clears useCache and takes the countdown start from the
 * config's start_countdown, which setSkipAd's coroutine reads once when it begins.
 */
package com.privetia.app.ui;


import com.privetia.app.model.AppConfigBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class SplashActivity2$createObserver$2 extends Lambda implements Function1 {
    final SplashActivity2 activity;

    SplashActivity2$createObserver$2(SplashActivity2 activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object value) {
        invoke((AppConfigBean) value);
        return Unit.INSTANCE;
    }

    public final void invoke(AppConfigBean bean) {
        activity.useCache = false;
        activity.setSkipTimeValue(bean.getStart_countdown());
    }
}
