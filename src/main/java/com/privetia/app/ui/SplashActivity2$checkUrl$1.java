/*
 * Loads the URL bundle for the selected route, spreads it into the app's global endpoints, then
 * moves start-up on to the server-time request. checkUrl launches it in lifecycleScope and keeps
 * the job in urlJob, which onPause cancels. It closes any open route dialog and derives a base URL
 * from the route's config URL. It then suspends once in UserViewModel.getUrl, stores the result on
 * the activity, repaints the route panel through a second coroutine, and writes the main, short,
 * captcha, help, points-mall and chatroom addresses into ConstantKt and, for most of them, MMKV.
 * Failures are split into cancellation, unresolved host and everything else.
 */
package com.privetia.app.ui;

import android.util.Log;

import androidx.lifecycle.LifecycleOwnerKt;

import com.sylatro.library.util.MMKVUtil;
import com.privetia.app.model.UrlBean;
import com.privetia.app.network.Api;
import com.privetia.app.network.NetworkApi;
import com.privetia.app.network.NetworkApiKt;
import com.privetia.app.utils.config.ConstantKt;
import com.privetia.app.viewmodel.UserViewModel;

import java.net.UnknownHostException;
import java.util.concurrent.CancellationException;

import kotlin.ExceptionsKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

final class SplashActivity2$checkUrl$1 extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Carries the activity across the single suspension point so the resumed call, at label 1, can
     * pick it up again.
     */
    Object savedActivity;
    int label;
    final SplashActivity2 activity;

    SplashActivity2$checkUrl$1(SplashActivity2 activity, Continuation<? super SplashActivity2$checkUrl$1> continuation) {
        super(2, (Continuation) continuation);
        this.activity = activity;
    }

    /**
     * alertDialog is lateinit, so its getter throws if showRouteSwitchDialog never ran; the
     * backing field is checked for null first.
     */
    private static final void dismissAlertDialog(SplashActivity2 activity) {
        if (activity.alertDialog != null) {
            activity.getAlertDialog().dismiss();
        }
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@Nullable Object value, @NotNull Continuation<?> continuation) {
        SplashActivity2$checkUrl$1 created = new SplashActivity2$checkUrl$1(activity, (Continuation) continuation);
        return (Continuation<Unit>) (Continuation) created;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return invoke((CoroutineScope) scope, (Continuation) continuation);
    }

    @Nullable
    public final Object invoke(@NotNull CoroutineScope scope, @Nullable Continuation<? super Unit> continuation) {
        return ((SplashActivity2$checkUrl$1) (Continuation) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (label != 0 && label != 1) {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        if (label == 0) {
            // On a fresh start the incoming result is only checked for failure. On resume it is
            // checked inside the try, so a failed getUrl reaches the catch below.
            ResultKt.throwOnFailure(result);
        }
        try {
            SplashActivity2 target;
            if (label == 0) {
                SplashActivity2 current = activity;
                current.runOnUiThread(() -> {
                    dismissAlertDialog(current);
                });
                // The second element of selectRoute is the nullable config URL. A null value ends
                // the coroutine through errorProcess, which shows the red route state and the
                // switch dialog.
                String configUrl = activity.getSelectRoute().getSecond();
                if (configUrl == null) {
                    activity.errorProcess("CONFIG_URL is null");
                    return Unit.INSTANCE;
                }
                // CONFIG_URL is set first because IS_TESTING and the base URL below are both
                // derived from it.
                ConstantKt.setCONFIG_URL(configUrl);
                ConstantKt.setIS_TESTING(ConstantKt.isTesting(ConstantKt.getCONFIG_URL()));
                String currentConfigUrl = ConstantKt.getCONFIG_URL();
                // The base is everything up to the last slash plus a slash, so a/b/c.json gives
                // a/b/. A value with no slash is kept whole and gets a slash appended.
                String baseUrl = StringsKt.substringBeforeLast(currentConfigUrl, "/", currentConfigUrl) + "/";
                target = activity;
                UserViewModel userViewModel = target.getUserViewModel();
                savedActivity = target;
                // label and savedActivity are set before the call, so that if getUrl suspends, the
                // resumed invokeSuspend takes the else branch below.
                label = 1;
                result = userViewModel.getUrl(baseUrl, ConstantKt.getCONFIG_URL(), this);
                if (result == suspended) {
                    return suspended;
                }
            } else {
                target = (SplashActivity2) savedActivity;
                ResultKt.throwOnFailure(result);
            }
            // A null bean stops start-up through errorProcess, whether getUrl returned it at once
            // or after resuming.
            UrlBean bean = (UrlBean) result;
            if (bean == null) {
                activity.errorProcess("URL result is null");
                return Unit.INSTANCE;
            }
            // urlResult below is the bean just stored, so it is non-null on this path.
            target.setUrlResult(bean);
            UrlBean urlResult = activity.getUrlResult();
            // The repaint is launched in lifecycleScope, not as a child of this coroutine, so
            // cancelling urlJob does not cancel it.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), Dispatchers.getMain(),
                    CoroutineStart.DEFAULT, new SplashActivity2$checkUrl$1$3(activity, null));
            CharSequence mainUrl = urlResult != null ? urlResult.getMainUrl() : null;
            // SERVER_URL and the Api instance are replaced only for a non-empty main URL;
            // otherwise the previous values stay in use.
            if (mainUrl != null && mainUrl.length() != 0) {
                if (urlResult != null) {
                    ConstantKt.setSERVER_URL(urlResult.getMainUrl());
                }
                NetworkApiKt.setApi(NetworkApi.Companion.getINSTANCE().getApi(Api.class, ConstantKt.getSERVER_URL()));
                if (urlResult != null) {
                    MMKVUtil.INSTANCE.putString("url", urlResult.getMainUrl());
                }
            }
            CharSequence shortUrl = urlResult != null ? urlResult.getShortUrl() : null;
            if (shortUrl != null && shortUrl.length() != 0) {
                if (urlResult != null) {
                    // Trailing slashes are stripped before storing, so x/y// becomes x/y.
                    ConstantKt.setSHORT_URL(StringsKt.trimEnd(urlResult.getShortUrl(), new char[]{'/'}));
                }
                MMKVUtil.INSTANCE.putString("short_url", ConstantKt.getSHORT_URL());
            }
            if (urlResult != null) {
                String captchaUrlBlack = urlResult.getCaptchaUrlBlack();
                // Unlike the other addresses, the captcha address is written even when null, as an
                // empty string.
                ConstantKt.setCODE_LOGIN_ULR(captchaUrlBlack == null ? "" : captchaUrlBlack);
                MMKVUtil.INSTANCE.putString("captcha_url", ConstantKt.getCODE_LOGIN_ULR());
            }
            CharSequence helpUrl = urlResult != null ? urlResult.getHelpUrl() : null;
            if (helpUrl != null && helpUrl.length() != 0) {
                if (urlResult != null) {
                    ConstantKt.setHELP_URL(urlResult.getHelpUrl());
                }
                MMKVUtil.INSTANCE.putString("help_url", ConstantKt.getHELP_URL());
            }
            CharSequence pointsMallUrl = urlResult != null ? urlResult.getPointsMallUrl() : null;
            if (pointsMallUrl != null && pointsMallUrl.length() != 0) {
                if (urlResult != null) {
                    ConstantKt.setPOINTS_MALL_URL(urlResult.getPointsMallUrl());
                }
                MMKVUtil.INSTANCE.putString("points_mall_url", ConstantKt.getPOINTS_MALL_URL());
            }
            CharSequence chatroomUrl = urlResult != null ? urlResult.getChatroomUrl() : null;
            if (chatroomUrl != null && chatroomUrl.length() != 0 && urlResult != null) {
                // The chatroom address is kept only in ConstantKt and is not written to MMKV.
                ConstantKt.setCHATROOM_WS(urlResult.getChatroomUrl());
            }
            Log.e("xxxx", "CHATROOM_WS = " + ConstantKt.getCHATROOM_WS());
            // The lambda passed here is the failure path, and it too calls requestAppData, so
            // start-up continues either way.
            activity.resetLocalTime();
            activity.initialViewModel().requestServerTime(new SplashActivity2$checkUrl$1$4(activity));
        } catch (Exception e) {
            // A job cancelled by onPause is passed on without reporting.
            if (e instanceof CancellationException) {
                throw (CancellationException) e;
            }
            // An unresolved host skips all endpoint setup but still takes the same server-time
            // path as success.
            if (e instanceof UnknownHostException) {
                // 域名无法解析时仍继续请求服务器时间
                activity.resetLocalTime();
                activity.initialViewModel().requestServerTime(new SplashActivity2$checkUrl$1$5(activity));
            } else {
                Log.d("domainException", ExceptionsKt.stackTraceToString(e));
                // Any other failure goes to handleException, and no server-time request is made.
                activity.handleException(e);
            }
        }
        return Unit.INSTANCE;
    }
}
