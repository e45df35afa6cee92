/*
 * Runs the failed-route repaint as a single-step coroutine that errorProcess launches in
 * lifecycleScope, so callers on other threads still reach the views on the main thread. The
 * message is kept only so create can rebuild the same lambda; the body does not read it.
 */
package com.privetia.app.ui;

import android.view.View;

import com.privetia.app.R;
import com.privetia.app.databinding.ActivitySplash2Binding;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Shows the failed-route state: red text and icons, then showRouteSwitchDialog. It also turns the route panel into a
 * button that calls openRouteSwitch.
 */
final class SplashActivity2$errorProcess$1 extends SuspendLambda implements Function2<Object, Object, Object> {
    int label;
    final String message;
    final SplashActivity2 activity;

    SplashActivity2$errorProcess$1(String message, SplashActivity2 activity,
            Continuation<? super SplashActivity2$errorProcess$1> continuation) {
        super(2, (Continuation) continuation);
        this.message = message;
        this.activity = activity;
    }

    /**
     * view is unused; the panel's click lambda simply forwards here.
     */
    private static final void switchRoute(SplashActivity2 activity, View view) {
        activity.openRouteSwitch();
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@Nullable Object value, @NotNull Continuation<?> continuation) {
        SplashActivity2$errorProcess$1 created = new SplashActivity2$errorProcess$1(message, activity,
                (Continuation) continuation);
        return (Continuation<Unit>) (Continuation) created;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return invoke((CoroutineScope) scope, (Continuation) continuation);
    }

    @Nullable
    public final Object invoke(@NotNull CoroutineScope scope, @Nullable Continuation<? super Unit> continuation) {
        return ((SplashActivity2$errorProcess$1) (Continuation) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Nothing suspends here, so only label 0 is valid.
        if (label != 0) {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        ResultKt.throwOnFailure(result);
        SplashActivity2 current = activity;
        // The binding and its views are used without null checks, so this must run only after
        // getRootLayout has set mBinding.
        ActivitySplash2Binding binding = current.getMBinding();
        binding.serverTxt.setTextColor(current.getResources().getColor(R.color.red));
        binding.serverImg.setBackgroundResource(R.drawable.red_router_status);
        binding.serverly.setBackgroundResource(R.drawable.red_router_status_background);
        // Each call builds a new dialog and replaces the activity's alertDialog, so repeated
        // failures show repeated dialogs.
        current.showRouteSwitchDialog();
        // This replaces the panel listener that setListener installed, and stays in place for the
        // rest of the activity's life.
        binding.serverly.setOnClickListener(view -> {
            switchRoute(current, view);
        });
        return Unit.INSTANCE;
    }
}
