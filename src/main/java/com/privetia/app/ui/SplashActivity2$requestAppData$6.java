/*
 * Failure handler for the app-config refresh sent when cached config was already applied. Errors
 * are ignored and the cached config stays current. It keeps no state, so one INSTANCE is shared.
 */
package com.privetia.app.ui;

import com.sylatro.library.network.AppException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

final class SplashActivity2$requestAppData$6 extends Lambda implements Function1 {
    public static final SplashActivity2$requestAppData$6 INSTANCE = new SplashActivity2$requestAppData$6();

    SplashActivity2$requestAppData$6() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        invoke((AppException) value);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull AppException it) {
    }
}
