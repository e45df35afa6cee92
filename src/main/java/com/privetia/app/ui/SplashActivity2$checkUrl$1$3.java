/*
 * Repaints the route panel in its healthy state after a route's URL bundle has loaded: white route
 * text, the route label, a green status icon and a panel background. The checkUrl coroutine
 * launches it on the main dispatcher right after setUrlResult. It reads the activity's binding and
 * selectRoute, so checkUrl must already have set selectRoute. create builds a fresh instance bound
 * to the same activity, and the typed invoke runs invokeSuspend on it with Unit.
 */
package com.privetia.app.ui;

import android.view.View;
import android.widget.TextView;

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

final class SplashActivity2$checkUrl$1$3 extends SuspendLambda implements Function2<Object, Object, Object> {
    int label;
    /**
     * Activity whose binding, resources and selectRoute are read; create passes the same activity
     * to every new instance.
     */
    final SplashActivity2 activity;

    SplashActivity2$checkUrl$1$3(SplashActivity2 activity,
            Continuation<? super SplashActivity2$checkUrl$1$3> continuation) {
        super(2, (Continuation) continuation);
        this.activity = activity;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@Nullable Object value, @NotNull Continuation<?> continuation) {
        SplashActivity2$checkUrl$1$3 created = new SplashActivity2$checkUrl$1$3(activity, (Continuation) continuation);
        return (Continuation<Unit>) (Continuation) created;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return invoke((CoroutineScope) scope, (Continuation) continuation);
    }

    @Nullable
    public final Object invoke(@NotNull CoroutineScope scope, @Nullable Continuation<? super Unit> continuation) {
        return ((SplashActivity2$checkUrl$1$3) (Continuation) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // The body never suspends, so any label other than 0 means a resume without a start.
        if (label != 0) {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        ResultKt.throwOnFailure(result);
        ActivitySplash2Binding binding = activity.getMBinding();
        if (binding != null) {
            TextView serverTxt = binding.serverTxt;
            if (serverTxt != null) {
                serverTxt.setTextColor(activity.getResources().getColor(R.color.white));
            }
            TextView routeText = binding.serverTxt;
            if (routeText != null) {
                // The first element of selectRoute is the text shown; when it is empty the fixed
                // default label is used instead.
                CharSequence routeName = activity.getSelectRoute().getFirst();
                routeText.setText(routeName.length() == 0 ? "\u56fd\u5185\u7ebf\u8def 1" : routeName);
            }
            View serverImg = binding.serverImg;
            if (serverImg != null) {
                serverImg.setBackgroundResource(R.drawable.green_router_status);
            }
            View serverly = binding.serverly;
            if (serverly != null) {
                serverly.setBackgroundResource(R.drawable.shape_r27_4c000000);
            }
            return Unit.INSTANCE;
        }
        // Without a binding nothing is repainted, and the failure goes through errorProcess with a fixed
        // message.
        activity.errorProcess("Binding or UI elements are null");
        return Unit.INSTANCE;
    }
}
