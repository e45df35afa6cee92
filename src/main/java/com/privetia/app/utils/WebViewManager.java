package com.privetia.app.utils;

import android.content.MutableContextWrapper;

import com.privetia.app.widget.WebViewUtils;
import com.sylatro.library.ext.AppContextExtKt;

/**
 * Hands out the web view of the points mall with its page already loading, so the screen that
 * shows it only configures it (user agent, JsBridge, clients) and reloads. The view is made on the
 * application context inside a MutableContextWrapper and attaches to whichever screen adds it.
 */
public final class WebViewManager {
    private static WebViewManager instance;

    public static synchronized WebViewManager getInstance() {
        if (instance == null) {
            instance = new WebViewManager();
        }
        return instance;
    }

    public WebViewUtils getPreloadedWebView(String url) {
        WebViewUtils webView = new WebViewUtils(new MutableContextWrapper(AppContextExtKt.getAppContext()));
        webView.loadUrl(url);
        return webView;
    }
}
