/*
 * Runnable that captures one WebCallBean and an IntegralGoodsWebViewActivity so the call can be
 * deferred. When run, it passes both to IntegralGoodsWebViewActivity$setView$2.dispatchWebCall.
 */
package com.privetia.app.ui.integralgoods;

import com.privetia.app.model.WebCallBean;

public final class WebViewSetViewRunnable implements Runnable {
    public final WebCallBean bean;
    public final IntegralGoodsWebViewActivity activity;

    public WebViewSetViewRunnable(WebCallBean webCallBean, IntegralGoodsWebViewActivity integralGoodsWebViewActivity) {
        this.bean = webCallBean;
        this.activity = integralGoodsWebViewActivity;
    }

    @Override
    public final void run() {
        IntegralGoodsWebViewActivity$setView$2.dispatchWebCall(bean, activity);
    }
}
