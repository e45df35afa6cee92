package com.privetia.app.ui;

import com.sylatro.library.network.AppException;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

/**
 * Same as the other server-time failure callback, but used where the host name could not be
 * resolved. requestAppData still runs regardless.
 */
final class SplashActivity2$checkUrl$1$5 extends Lambda implements Function1 {
    final SplashActivity2 activity;

    SplashActivity2$checkUrl$1$5(SplashActivity2 activity) {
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
