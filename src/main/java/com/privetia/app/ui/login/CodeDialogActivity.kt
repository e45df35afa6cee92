/*
 * Shows a code-login web page in a WebView and passes the value the page's script sends back to
 * the app. onCreate runs the integrity check, inflates the binding and calls setView, which sets
 * up the WebView, keeps navigation inside it and exposes WebJsBridge to scripts. When jsAndroid is
 * called, the bridge switches to the UI thread and checks that the WebView is still on the login
 * URL's origin. It then stores the value in the shared codeResult and finishes the activity.
 */
package com.privetia.app.ui.login

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.webkit.JavascriptInterface
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AppCompatActivity

import com.sylatro.library.util.LogUtil
import com.privetia.app.App
import com.privetia.app.databinding.ActivityCodeDialogBinding
import com.privetia.app.utils.config.CODE_LOGIN_ULR

import np.IntegrityChecker

class CodeDialogActivity : AppCompatActivity() {
    private var webSettings: WebSettings? = null

    companion object {
        fun startActivity(context: Context?) {
            val intent = Intent(context, CodeDialogActivity::class.java)
            context?.startActivity(intent)
        }
    }

    /**
     * Assigned in onCreate before setView runs, so initWebView can use it.
     */
    lateinit var mBinding: ActivityCodeDialogBinding

    private fun initWebView() {
        webSettings = mBinding.webview.settings
        webSettings!!.useWideViewPort = true // 设置加载的页面自适应手机的屏幕
        webSettings!!.loadWithOverviewMode = true
        webSettings!!.cacheMode = WebSettings.LOAD_NO_CACHE // 不用缓存，只从网络获取数据

        // 在同一WebView中重定向所有导航
        mBinding.webview.webViewClient = object : WebViewClient() {
            override fun onReceivedHttpError(
                view: WebView?,
                request: WebResourceRequest?,
                errorResponse: WebResourceResponse?
            ) {
                super.onReceivedHttpError(view, request, errorResponse)
                LogUtil.d("kai=-----------------===--" + errorResponse?.statusCode)
            }

            // Loading the URL here and returning true keeps every link inside this WebView instead
            // of leaving the app.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                view!!.loadUrl(url!!)
                return true
            }
        }
        webSettings!!.javaScriptEnabled = true //支持js
        // Page scripts call the bridge as window.androids, and only its @JavascriptInterface
        // methods are reachable.
        mBinding.webview.addJavascriptInterface(WebJsBridge(this), "androids")
        mBinding.webview.loadUrl(CODE_LOGIN_ULR)
        mBinding.webview.setBackgroundColor(Color.BLACK)
    }

    class WebJsBridge constructor(private val activity: CodeDialogActivity) : JsBridge {
        companion object {
            fun dispatchCodeResult(cmd: String?, activity: CodeDialogActivity) {
                postCodeResult(cmd, activity)
            }

            private fun postCodeResult(cmd: String?, activity: CodeDialogActivity) {
                // The value is published before finish, so observers get it as this screen closes.
                App.eventViewModelInstance.codeResult.value = cmd
                activity.finish()
            }
        }

        @JavascriptInterface
        override fun jsAndroid(cmd: String?) {
            LogUtil.d("kai=-----------------===--$cmd")
            // Bridge calls arrive on a WebView background thread, so the origin check and dispatch
            // run on the UI thread.
            activity.runOnUiThread {
                // A value sent while the view shows a page on another host is dropped, and the
                // activity stays open.
                if (activity.isLoginPageLoaded()) {
                    dispatchCodeResult(cmd, activity)
                }
            }
        }

        @JavascriptInterface
        override fun close() {
            activity.finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // On a failed check the process exits before super.onCreate runs.
        if (!IntegrityChecker.verify(this)){
            System.exit(0)
            finish()
            return
        }

        super.onCreate(savedInstanceState)
        mBinding = ActivityCodeDialogBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        setView()
    }

    fun setView() {
        initWebView()
    }

    private fun isLoginPageLoaded(): Boolean {
        // Returns false while no page has loaded yet.
        val currentUrl = mBinding.webview.url ?: return false
        val expected = Uri.parse(CODE_LOGIN_ULR)
        val current = Uri.parse(currentUrl)
        return expected.scheme.equals(current.scheme, ignoreCase = true) &&
                expected.host.equals(current.host, ignoreCase = true) &&
                expected.port == current.port
    }
}
