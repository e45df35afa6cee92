/*
 * Failure handler for the app-config request in requestAppData's full-fetch branch, which runs
 * when the config or advert cache is missing. It holds the activity to reach showErrorDialog,
 * useCache and getRecommendData.
 */
package com.privetia.app.ui;

import com.sylatro.library.network.AppException;
import com.sylatro.library.util.ToastKt;
import com.privetia.app.model.ApiResponse;
import com.privetia.app.model.AppConfigBean;
import com.privetia.app.utils.CacheUtil;
import com.privetia.app.viewmodel.AppConfigModel;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

/**
 * App-config failure. Without cached config data, the error is printed, toasted and passed to showErrorDialog.
 * With it, the cache becomes the current config and getRecommendData continues start-up.
 */
final class SplashActivity2$requestAppData$3 extends Lambda implements Function1 {
    final SplashActivity2 activity;

    SplashActivity2$requestAppData$3(SplashActivity2 activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object value) {
        invoke((AppException) value);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull AppException it) {
        ApiResponse<AppConfigBean> appConfigCache = CacheUtil.INSTANCE.getAppConfigCache();
        // A cache wrapper with null data counts as no cache.
        if ((appConfigCache != null ? appConfigCache.getData() : null) == null) {
            it.printStackTrace();
            ToastKt.showToast(it.getErrorMsg());
            activity.showErrorDialog();
        } else {
            // 请求失败时使用缓存的配置
            AppConfigModel.Companion.setAppConfig(appConfigCache.getData());
            // useCache records that start-up runs on cached config; a later config, server-time or
            // token result sets it back to false.
            activity.useCache = true;
            // This adds one more recommendation request; its result reaches the recommend
            // observer, which starts the countdown.
            activity.getRecommendData();
        }
    }
}
