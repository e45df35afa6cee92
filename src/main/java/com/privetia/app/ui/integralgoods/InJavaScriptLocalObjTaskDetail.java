/*
 * Acts as the script bridge for a WebView page: each @JavascriptInterface method can be called
 * from the page's JavaScript. Calls that ask the native side to act (open a page, update points,
 * set the title or right button, report a right-button tap) turn their argument into a WebCallBean
 * tagged with a numeric type, and post it on callLiveData for the hosting screen to observe.
 * Queries return strings straight to the script. User info and token are given out only once
 * setPageUrl has matched the page to one of the app's own origins, so setPageUrl must run before
 * the page asks for them.
 */
package com.privetia.app.ui.integralgoods;

import android.net.Uri;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.webkit.JavascriptInterface;

import androidx.lifecycle.MutableLiveData;

import com.sylatro.library.util.GsonUtil;
import com.sylatro.library.util.MMKVUtil;
import com.sylatro.library.util.ToastKt;
import com.privetia.app.model.UserInfoBean;
import com.privetia.app.model.WebCallBean;
import com.privetia.app.model.WebIntegralCallBean;
import com.privetia.app.utils.CacheUtil;
import com.privetia.app.utils.config.ConstantKt;

public class InJavaScriptLocalObjTaskDetail {
    /**
     * Carries every request to the observer. postValue is used because bridge methods run on the
     * WebView's background thread. If several posts land before the main thread runs, only the
     * last one is delivered.
     */
    MutableLiveData<WebCallBean> callLiveData = new MutableLiveData<>();
    private boolean ownPage;

    private void postCallBean(WebCallBean bean) {
        callLiveData.postValue(bean);
    }

    /**
     * The address of the page this bridge serves: getUserInfo and getUserToken answer only a page
     * of the app's own points-mall or help origin.
     */
    void setPageUrl(String url) {
        Uri page = Uri.parse(url);
        for (String own : new String[]{ConstantKt.getPOINTS_MALL_URL(), ConstantKt.getHELP_URL()}) {
            Uri ownUri = Uri.parse(own);
            // A page matches when its scheme and authority equal those of either constant,
            // whatever its path or query. An empty constant is skipped, because its null scheme
            // and authority would otherwise equal those of a relative page address.
            ownPage |= !own.isEmpty() && TextUtils.equals(ownUri.getScheme(), page.getScheme())
                    && TextUtils.equals(ownUri.getAuthority(), page.getAuthority());
        }
    }

    /**
     * 更新用户积分
     */
    @JavascriptInterface
    public void updateUserInfo(String data) {
        if (TextUtils.isEmpty(data)) {
            ToastKt.showToast("JsBridge 更新用户基础资料异常");
        } else {
            WebIntegralCallBean webIntegralCallBean = GsonUtil.gsonToBean(data, WebIntegralCallBean.class);

            WebCallBean webCallBean = new WebCallBean();
            webCallBean.setIntegral(webIntegralCallBean.getValue());
            // Type 2 tells the observer that the points value changed.
            webCallBean.setWebCallType(2);

            //更新本地数据
            UserInfoBean userInfoBean = CacheUtil.INSTANCE.getUserBean();
            // With no cached user, the new value is only posted, not stored.
            if (userInfoBean != null) {
                userInfoBean.setIntegral(webCallBean.getIntegral());
                CacheUtil.INSTANCE.setUserBean(GsonUtil.gsonToString(userInfoBean));
            }

            postCallBean(webCallBean);
        }
    }

    /**
     * 跳转其他原生页面
     */
    @JavascriptInterface
    public void openNativePage(String path) {
        if (TextUtils.isEmpty(path)) {
            ToastKt.showToast("JsBridge 打开原生页面异常");
        } else {
            // 主动跳转
            WebCallBean bean = GsonUtil.gsonToBean(path, WebCallBean.class);
            // Types used here: 1 opens a page, 3 is a right-button tap, 4 sets the right button,
            // and 5 sets the title.
            bean.setWebCallType(1);//跳转页面
            postCallBean(bean);
        }
    }

    /**
     * 点击右上角按钮
     */
    @JavascriptInterface
    public void clickRightBtnCallback() {
        WebCallBean bean = new WebCallBean();
        bean.setWebCallType(3);//点击右上角按钮。
        postCallBean(bean);
    }

    /**
     * js获取用户信息
     */
    @JavascriptInterface
    public String getUserInfo() {
        // Code 2000 is returned both for a page of another origin and for a logged-out user, so
        // the script cannot tell the two apart.
        if (!ownPage || !MMKVUtil.INSTANCE.isLogin()) return "{\n    \"code\": 2000,\n    \"msg\": \"未登录，请先登录\"\n}";
        else {
            UserInfoBean userInfoBean = CacheUtil.INSTANCE.getUserBean();
            if (userInfoBean == null) return "{\n    \"code\": 999,\n    \"msg\": \"获取用户信息异常\"\n}";
            else return GsonUtil.gsonToString(userInfoBean);
        }
    }

    /**
     * 获取颜色模式
     */
    @JavascriptInterface
    public String getTheme() {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("theme", "light");
        return GsonUtil.gsonToString(map);
    }

    //获取登录时的token
    @JavascriptInterface
    public String getUserToken() {
        // Gives an empty string, never null, when the page is foreign or no token is stored.
        return !ownPage || TextUtils.isEmpty(MMKVUtil.INSTANCE.getToken()) ? "" : MMKVUtil.INSTANCE.getToken();
    }

    @JavascriptInterface
    public boolean isLogin(){
        // Answered for any page, unlike getUserInfo and getUserToken.
        return MMKVUtil.INSTANCE.isLogin();
    }

    @JavascriptInterface
    public void setTitle(String data) {
        if (TextUtils.isEmpty(data)) ToastKt.showToast("JsBridge 设置标题异常 ");
        else {
            WebCallBean bean = GsonUtil.gsonToBean(data, WebCallBean.class);
            bean.setWebCallType(5);
            postCallBean(bean);
        }
    }

    @JavascriptInterface
    public void setRightBtn(String data) {
        if (TextUtils.isEmpty(data)) ToastKt.showToast("JsBridge 设置右上角按钮异常");
        else {
            WebCallBean bean = GsonUtil.gsonToBean(data, WebCallBean.class);
            bean.setWebCallType(4);
            postCallBean(bean);
        }
    }
}
