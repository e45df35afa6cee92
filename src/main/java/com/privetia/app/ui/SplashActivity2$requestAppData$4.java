/*
 * Failure handler for the advert-config refresh sent after cached config and advert data were
 * already applied. It logs the error and, when the cache wrapper and its data are both non-null,
 * sets the cached advert data again, so the values requestAppData applied stay current.
 */
package com.privetia.app.ui;

import android.util.Log;

import com.sylatro.library.network.AppException;
import com.privetia.app.model.AdvertConfig;
import com.privetia.app.model.ApiResponse;
import com.privetia.app.utils.CacheUtil;
import com.privetia.app.viewmodel.AppConfigModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

final class SplashActivity2$requestAppData$4 extends Lambda implements Function1 {
    public static final SplashActivity2$requestAppData$4 INSTANCE = new SplashActivity2$requestAppData$4();

    SplashActivity2$requestAppData$4() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        invoke((AppException) value);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull AppException it) {
        Log.d("advertConfigRequestFail", it.getErrorMsg());
        ApiResponse<AdvertConfig> advertCache = CacheUtil.INSTANCE.getAdvertCache();
        // A cache with null data is skipped, leaving advertData untouched.
        if (advertCache != null && advertCache.getData() != null) {
            AppConfigModel.Companion.setAdvertData(advertCache.getData());
        }
    }
}
