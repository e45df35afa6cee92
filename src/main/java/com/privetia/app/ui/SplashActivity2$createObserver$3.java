/*
 * Handles each refreshed token by clearing useCache and saving the new access and refresh tokens
 * in MMKV. The activity's own token observer runs this first, then checks the clipboard for an
 * invite link.
 */
package com.privetia.app.ui;

import com.sylatro.library.util.MMKVUtil;
import com.privetia.app.model.RefreshTokenBean;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class SplashActivity2$createObserver$3 extends Lambda implements Function1 {
    final SplashActivity2 activity;

    SplashActivity2$createObserver$3(SplashActivity2 activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object value) {
        invoke((RefreshTokenBean) value);
        return Unit.INSTANCE;
    }

    public final void invoke(RefreshTokenBean bean) {
        activity.useCache = false;
        MMKVUtil util = MMKVUtil.INSTANCE;
        util.setToken(bean.getAccess_token());
        util.setRefreshToken(bean.getRefresh_token());
    }
}
