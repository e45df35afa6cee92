/*
 * Stateless WebView ValueCallback that passes every string it receives, unchanged, to the static
 * NewIntegralGoodsWebViewActivity.forwardValue.
 */
package com.privetia.app.ui.integralgoods;

import android.webkit.ValueCallback;

public final class NewWebViewValueCallback implements ValueCallback<String> {
    public NewWebViewValueCallback() {
    }

    @Override // android.webkit.ValueCallback
    public final void onReceiveValue(String str) {
        com.privetia.app.ui.integralgoods.NewIntegralGoodsWebViewActivity.forwardValue(str);
    }
}
