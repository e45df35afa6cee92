package com.privetia.app.ui;


import com.privetia.app.model.HomeRecomdBean;
import com.privetia.app.viewmodel.AppConfigModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.Nullable;

final class SplashActivity2$createObserver$4 extends Lambda implements Function1 {
    final SplashActivity2 activity;

    SplashActivity2$createObserver$4(SplashActivity2 activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object value) {
        invoke((HomeRecomdBean[]) value);
        return Unit.INSTANCE;
    }

    /**
     * A null array is ignored and setSkipAd is not called. An empty array is still stored and still
     * triggers setSkipAd.
     */
    public final void invoke(@Nullable HomeRecomdBean[] beans) {
        if (beans != null) {
            AppConfigModel.Companion.setRecommendData(beans);
            activity.setSkipAd();
        }
    }
}
