/*
 * Failure handler for the token refresh that requestAppData starts for a logged-in user. It keeps
 * no state, so one shared INSTANCE serves every call. Only error codes 1001, 1003, 2000, 2001 and
 * 2002 reach the logout steps; every other code returns with nothing changed.
 */
package com.privetia.app.ui;


import com.sylatro.library.network.AppException;
import com.sylatro.library.util.MMKVUtil;
import com.privetia.app.App;
import com.privetia.app.viewmodel.AppConfigModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

final class SplashActivity2$requestAppData$1 extends Lambda implements Function1 {
    public static final SplashActivity2$requestAppData$1 INSTANCE = new SplashActivity2$requestAppData$1();

    SplashActivity2$requestAppData$1() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        invoke((AppException) value);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull AppException it) {
        // 这些错误码表示登录状态失效，清除本地登录信息
        switch (it.getErrCode()) {
            case 1001:
            case 1003:
            case 2000:
            case 2001:
            case 2002:
                break;
            default:
                return;
        }
        // Login flag, tokens, avatar, nickname and uid are cleared in MMKV. loginChange observers
        // are then told the user is logged out, and AppConfigModel's current user id is emptied.
        MMKVUtil util = MMKVUtil.INSTANCE;
        util.setIsLogin(false);
        util.setToken("");
        util.setRefreshToken("");
        util.setAvatar("");
        util.setNickname("");
        util.setUid("");
        App.Companion.getEventViewModelInstance().getLoginChange().setValue(Boolean.FALSE);
        AppConfigModel.Companion.setCurrentUserId("");
    }
}
