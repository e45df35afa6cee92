/*
 * Failure handler for the recommendation request made when config and advert caches exist but the
 * recommendation cache is missing or empty. It holds the activity only to reach showErrorDialog,
 * whose button finishes the activity.
 */
package com.privetia.app.ui;


import com.sylatro.library.network.AppException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

/**
 * Any failure of this request goes straight to showErrorDialog, with no cache fallback.
 */
final class SplashActivity2$requestAppData$7 extends Lambda implements Function1 {
    final SplashActivity2 activity;

    SplashActivity2$requestAppData$7(SplashActivity2 activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object value) {
        invoke((AppException) value);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull AppException it) {
        activity.showErrorDialog();
    }
}
