/*
 * WebView subclass whose constructors each build the view on a context derived through
 * getFixedContext. Static helpers act on any WebView: they step back in history, or load a URL
 * while keeping followed links inside that view. The instance methods share configureSettings,
 * which applies JavaScript, storage, zoom and viewport settings. initWebView configures this view,
 * ties page progress to a ProgressBar and an optional ImageView, and defers the load through the
 * view's message queue.
 */
package com.privetia.app.widget;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;


public class WebViewUtils extends WebView {


    public WebViewUtils(Context context) {
        // getFixedContext has to be static because a constructor can run only static code before
        // the superclass exists; every constructor below uses it the same way.
        super(getFixedContext(context));
    }


    public WebViewUtils(Context context, AttributeSet attrs) {
        super(getFixedContext(context), attrs);
    }


    public WebViewUtils(Context context, AttributeSet attrs, int defStyleAttr) {
        super(getFixedContext(context), attrs, defStyleAttr);
    }


    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public WebViewUtils(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(getFixedContext(context), attrs, defStyleAttr,defStyleRes);
    }

    public WebViewUtils(Context context, AttributeSet attrs, int defStyleAttr, boolean privateBrowsing) {
        super(getFixedContext(context), attrs, defStyleAttr, privateBrowsing);
    }

    /**
     * Shared setup used by getHtml and initWebView. It turns on JavaScript, DOM storage, file
     * access, zoom, a wide viewport and the default cache mode.
     */
    private void configureSettings(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        // Combined with the wide viewport, this opens the page zoomed out so that its full width
        // fits the view.
        settings.setLoadWithOverviewMode(true);

        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        // Pinch zoom stays available through the built-in controls while their on-screen buttons
        // stay hidden.
        settings.setDisplayZoomControls(false);

        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setAllowFileAccess(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setDefaultTextEncodingName("utf-8");

        settings.setDomStorageEnabled(true);

        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
    }

    public static void backHtml(WebView webView){
        webView.goBack();
    }


    public static Context getFixedContext(Context context) {
        // Derives a context from the given one and applies a freshly constructed Configuration as
        // an override; the caller's context itself is left unchanged.
        return context.createConfigurationContext(new Configuration());
    }

    public static void initSetting(WebView webView,String url) {
        webView.loadUrl(url);
        webView.requestFocus();
        webView.setHorizontalScrollBarEnabled(false);//水平不显示
        webView.setVerticalScrollBarEnabled(false); //垂直不显示
        webView.setVerticalScrollbarOverlay(true);
        //步骤2. 复写shouldOverrideUrlLoading()方法，使得打开网页时不调用系统浏览器， 而是在本WebView中显示
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the link in the same view and returning true tells WebView that this
                // code has already handled the navigation.
                view.loadUrl(url);
                return true;
            }
        });
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setBuiltInZoomControls(true);//是否支持缩放，设置为False，就不能缩放了
        webSettings.setUseWideViewPort(true);//关键点表示视图大小和缩放方式
        webSettings.setLoadWithOverviewMode(true);
    }
    public void getHtml(String url, WebView webView) {

        // configureSettings already sets the values repeated below, so setDatabaseEnabled(false)
        // is the only setting this method adds.
        configureSettings(webView);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setSupportZoom(true); //支持缩放
        webView.getSettings().setBuiltInZoomControls(true); //设置内置的缩放控件。若为false，则该WebView不可缩放
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true); //页面自适应屏幕
        webView.getSettings().setDatabaseEnabled(false);
        webView.getSettings().setDomStorageEnabled(true);

        webView.loadUrl(url);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                view.loadUrl(url);
                return true;
            }
        });
    }


    /**
     * Configures this view and reports load progress to progressBar. When loading ends, it reveals
     * imageView if flaga is true, and flag decides whether this code loads the links the user
     * follows.
     */
    public void initWebView(ProgressBar progressBar, String url, boolean flag, Context context,ImageView imageView,Boolean flaga) {
        configureSettings(this);

        this.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Progress is shown only when context is an Activity and progressBar is not null;
                // otherwise only the superclass callback runs.
                if(context instanceof Activity){
                    if (progressBar!= null) {
                        progressBar.setProgress(newProgress);//设置进度值
                        // Example: reports of 30 and then 100 first set the bar to 30 and show it
                        // if it was hidden. The second report hides the bar and, when flaga is
                        // true, makes imageView visible.
                        if(newProgress == 100){
                            if(flaga){
                                imageView.setVisibility(VISIBLE);//可见
                            }
                            progressBar.setVisibility(INVISIBLE);//不可见
                        }else{
                            if(INVISIBLE == progressBar.getVisibility()){
                                progressBar.setVisibility(VISIBLE);//可见
                            }
                            progressBar.setProgress(newProgress);//设置进度值
                        }
                    }
                }
                super.onProgressChanged(view, newProgress);
            }
        });
        // The load runs later through the view's message queue; if the view is not yet attached,
        // View.post holds the load until attachment.
        this.post(new Runnable() {
            @Override
            public void run() {
                WebViewUtils.this.loadUrl(url);
            }
        });
        this.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // When flag is true, the link is loaded here and true marks it as handled.
                if (flag) {
                    webView.loadUrl(url);
                }
                // If flag is false, the WebView carries on with its own navigation instead.
                return flag;
            }
        });
    }


}
