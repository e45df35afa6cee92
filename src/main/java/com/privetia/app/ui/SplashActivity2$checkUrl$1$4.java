package com.privetia.app.ui;


import com.sylatro.library.network.AppException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

/**
 * Failure callback for the server-time request after a normal URL result. requestAppData still runs, so app
 * data is requested even when the server time could not be fetched.
 */
final class SplashActivity2$checkUrl$1$4 extends Lambda implements Function1 {
    final SplashActivity2 activity;

    SplashActivity2$checkUrl$1$4(SplashActivity2 activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object value) {
        invoke((AppException) value);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull AppException it) {
        activity.requestAppData();
    }
}
