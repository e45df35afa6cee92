/*
 * Failure handler for the user-info request made for a logged-in user. It ignores every error, so
 * a failed fetch neither stops start-up nor shows anything. It keeps no state, so one INSTANCE is
 * shared.
 */
package com.privetia.app.ui;

import com.sylatro.library.network.AppException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

final class SplashActivity2$requestAppData$5 extends Lambda implements Function1 {
    public static final SplashActivity2$requestAppData$5 INSTANCE = new SplashActivity2$requestAppData$5();

    SplashActivity2$requestAppData$5() {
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
