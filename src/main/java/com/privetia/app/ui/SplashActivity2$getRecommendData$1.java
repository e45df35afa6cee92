package com.privetia.app.ui;

import com.sylatro.library.network.AppException;
import com.sylatro.library.util.ToastKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

/**
 * Failure callback for the recommendation request. It shows the server's error text, then calls showErrorDialog;
 * there is no cached fallback on this path.
 */
final class SplashActivity2$getRecommendData$1 extends Lambda implements Function1 {
    final SplashActivity2 activity;

    SplashActivity2$getRecommendData$1(SplashActivity2 activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object value) {
        invoke((AppException) value);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull AppException it) {
        ToastKt.showToast(it.getErrorMsg());
        activity.showErrorDialog();
    }
}
