package com.privetia.app.ui;

import android.view.View;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Skip-ad countdown, one tick per second. With a start of 3 it shows 3, 2, 1, then hides the
 * button and calls goToMain about three seconds later. A start of 0 calls goToMain at once.
 */
final class SplashActivity2$setSkipAd$1 extends SuspendLambda implements Function2<Object, Object, Object> {
    int countdown;
    int label;
    final SplashActivity2 activity;

    SplashActivity2$setSkipAd$1(SplashActivity2 activity,
            Continuation<? super SplashActivity2$setSkipAd$1> continuation) {
        super(2, (Continuation) continuation);
        this.activity = activity;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@Nullable Object value, @NotNull Continuation<?> continuation) {
        SplashActivity2$setSkipAd$1 created = new SplashActivity2$setSkipAd$1(activity, (Continuation) continuation);
        return (Continuation<Unit>) (Continuation) created;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return invoke((CoroutineScope) scope, (Continuation) continuation);
    }

    @Nullable
    public final Object invoke(@NotNull CoroutineScope scope, @Nullable Continuation<? super Unit> continuation) {
        return ((SplashActivity2$setSkipAd$1) (Continuation) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int remaining;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
            remaining = countdown;
            ResultKt.throwOnFailure(result);
            // Clearing skipAdActive during the wait ends the countdown without calling goToMain.
            if (!activity.skipAdActive) {
                return Unit.INSTANCE;
            }
            // Values at zero or below are never decremented. Only an exact zero ends the loop
            // through goToMain.
            if (remaining > 0) {
                remaining--;
            }
        } else {
            ResultKt.throwOnFailure(result);
            remaining = activity.getSkipTimeValue();
        }
        // 每秒刷新一次倒计时，归零后进入主页
        while (true) {
            // The button is shown on the first tick.
            if (activity.getMBinding().skipad.getVisibility() == View.INVISIBLE) {
                activity.getMBinding().skipad.setVisibility(View.VISIBLE);
            }
            if (remaining == 0) {
                activity.getMBinding().skipad.setVisibility(View.INVISIBLE);
                activity.goToMain();
                break;
            }
            activity.getMBinding().skiptime.setText(String.valueOf(remaining));
            // The count is saved so the resumed call continues from the same value.
            countdown = remaining;
            label = 1;
            if (DelayKt.delay(1000L, this) == suspended) {
                return suspended;
            }
            if (!activity.skipAdActive) {
                break;
            }
            if (remaining > 0) {
                remaining--;
            }
        }
        return Unit.INSTANCE;
    }
}
