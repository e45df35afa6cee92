/*
 * Stateless WebView ValueCallback that passes each received string straight to
 * IntegralGoodsWebViewActivity.showMessage, adding no check of its own.
 */
package com.privetia.app.ui.integralgoods;

import android.webkit.ValueCallback;

public final class WebViewActivityValueCallback implements ValueCallback<String> {
    public WebViewActivityValueCallback() {
    }

    @Override // android.webkit.ValueCallback
    public final void onReceiveValue(String str) {
        IntegralGoodsWebViewActivity.showMessage(str);
    }
}
