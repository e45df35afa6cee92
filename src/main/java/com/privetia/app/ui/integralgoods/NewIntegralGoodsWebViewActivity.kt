/*
 * Hosts a web page in a WebView taken from WebViewManager's preload for the URL in the "data"
 * extra, and turns calls from that page into native actions. initData reads the extras and styles
 * the status bar. setView then configures the WebView, attaches it to the container and observes
 * the bridge's callLiveData, so httpUrl must already be set when setView runs. The page reaches
 * native code through the InJavaScriptLocalObjTaskDetail object registered as "JsBridge". Its
 * WebCallBean events open screens, raise shared flags on App.eventViewModelInstance, or change the
 * title and right button, and login-gated actions fall back to the login bottom sheet.
 */
package com.privetia.app.ui.integralgoods

import android.annotation.SuppressLint
import android.content.pm.ApplicationInfo
import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ProgressBar
import com.gyf.immersionbar.ImmersionBar
import com.sylatro.library.base.activity.BaseVMActivity
import com.sylatro.library.base.viewmodel.BaseViewModel
import com.sylatro.library.util.MMKVUtil
import com.sylatro.library.util.showToast
import com.privetia.app.App
import com.privetia.app.R
import com.privetia.app.databinding.ActivityInternalWebviewNewBinding
import com.privetia.app.model.WebCallBean
import com.privetia.app.router.Router
import com.privetia.app.ui.mine.MineUserInfoActivity
import com.privetia.app.ui.newlogin.LoginSignupBottomSheetFragment
import com.privetia.app.ui.player.DetailFeedbackWindow
import com.privetia.app.ui.share.AccountFlowActivity
import com.privetia.app.utils.CacheUtil
import com.privetia.app.utils.WebViewManager
import com.privetia.app.utils.config.POINTS_MALL_GAME_URL
import com.privetia.app.widget.WebViewUtils
import np._u30e

class NewIntegralGoodsWebViewActivity :
    BaseVMActivity<BaseViewModel, ActivityInternalWebviewNewBinding>() {

    /**
     * Nullable because the preload lookup may return nothing; every use goes through ?. so a
     * missing view skips setup, back handling and cleanup.
     */
    private var webView: WebViewUtils? = null
    private lateinit var title: String
    /**
     * Set from the "data" extra in initData; a missing extra becomes the text "null" through
     * toString rather than throwing.
     */
    private lateinit var httpUrl: String
    private var customer: Boolean = false
    /**
     * True picks a dark status bar, false a white one with dark icons.
     */
    private var showTitle: Boolean = false
    val userAgent =
        "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/91.0.4472.124 Safari/537.36"
    /**
     * A single lazy instance is both registered with the WebView and observed, so events the page
     * sends reach the observer set up in setView.
     */
    private val mInJavaScriptLocalObjTaskDetail: InJavaScriptLocalObjTaskDetail by lazy {
        InJavaScriptLocalObjTaskDetail()
    }

    override fun getRootLayout(): View {
        mBinding = ActivityInternalWebviewNewBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun initData() {
        super.initData()
        title = intent.getStringExtra("title").toString()
        httpUrl = intent.getStringExtra("data").toString()
        customer = intent.getBooleanExtra("customer", false)
        showTitle = intent.getBooleanExtra("showTitle", false)
        if (showTitle) {
            ImmersionBar.with(this)
                .statusBarColor(R.color.color_161619)
                .init()
        } else {
            ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init()
        }
        mRootView.showTitle(title)
        mRootView.titleBar?.visibility = View.GONE

    }

    override fun onBackPressed() {
        // Back steps through the page's own history first, and leaves the activity only when there
        // is nothing left to go back to.
        if (webView?.canGoBack() == true) {
            webView?.goBack()
        } else {
            super.onBackPressed()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When this call returns false the process is ended and the activity finishes, and nothing
        // after it in onCreate runs.
        if (!_u30e.`_̍`(this)) {
            System.exit(0)
            finish()
            return
        }
    }

    override fun onDestroy() {
        webView?.clearHistory()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun setListener() {
        super.setListener()
        mRootView.rightTextView?.setOnClickListener {
            // 构建要执行的JavaScript代码
            val jsCode = "javascript:window.onRightButtonClick.clickRightBtnCallback()"

            // 执行JavaScript代码
            webView?.evaluateJavascript(jsCode) { }
        }
    }

    override fun setView() {
        super.setView()
        CacheUtil.getUserBean()
        // Remote debugging of web contents is on only when the app is built debuggable.
        WebView.setWebContentsDebuggingEnabled((applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)
        webView = WebViewManager.getInstance().getPreloadedWebView(httpUrl)
        val container = findViewById<FrameLayout>(R.id.webViewContainer)
        val mProgressBar = findViewById<ProgressBar>(R.id.mProgressBar)
        webView?.apply {
            settings.userAgentString = userAgent
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            // Objects added this way become visible to page script only after the next load, which
            // the reload below triggers.
            addJavascriptInterface(mInJavaScriptLocalObjTaskDetail, "JsBridge")
            mInJavaScriptLocalObjTaskDetail.setPageUrl(httpUrl)
            settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            webViewClient = object : WebViewClient() {
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    // Keeps the progress bar drawn above the WebView while a page loads;
                    // onPageFinished hides it, and nothing here shows it again.
                    mBinding.mProgressBar.bringToFront()
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    mBinding.mProgressBar.visibility = View.GONE
                    Log.d("WebViewDebug", "Preloaded WebView finished loading: $url")
                }
            }

            reload()
        }
        (webView?.parent as ViewGroup?)?.removeView(webView)
        webView?.also { container.addView(it) }
        mInJavaScriptLocalObjTaskDetail.callLiveData.observe(
            this
        ) { webCallBean: WebCallBean ->
            runOnUiThread {
                // Type 1 navigates by pageName, 2 flags a points refresh, 4 sets the right button
                // and 5 sets the title. Other types and unknown page names are ignored.
                when (webCallBean.webCallType) {
                    1 -> {
                        when (webCallBean.pageName) {
                            "home" -> {
                                App.eventViewModelInstance.changeMainFragmentData
                                    .postValue(0)
                            }

                            "login" -> {
                                callLogin()
                            }

                            "invite-home" -> {
                                // Refreshes the user on the shared event model before closing this
                                // screen.
                                App.eventViewModelInstance.refreshUser.value = true
                                finish()
                            }

                            "get-integral" -> {
                                IntegralTaskActivity.start(this)
                            }

                            "integral-details" -> {
                                AccountFlowActivity.startActivity(this)
                            }

                            "integral-lottery" -> {
                                // 判断用户有没有登录
                                if (!MMKVUtil.isLogin()) {
                                    // Logged-out users get the login sheet instead of the game
                                    // page.
                                    callLogin()
                                } else {
                                    Router.openIntegralGoodsWeb(
                                        this,
                                        "积分大转盘",
                                        POINTS_MALL_GAME_URL
                                    )
                                }
                            }

                            "integral-feedback" -> {
                                showFeedbackDialog()
                            }

                            "profile" -> {
                                MineUserInfoActivity.startActivity(this)
                            }
                        }
                    }

                    2 -> {
                        App.eventViewModelInstance.refreshUserIntegralGoodsInfo
                            .value = true
                    }

                    4 -> {
                        // Example: content "Rules" shows the button with that text, while null or
                        // an empty string hides it.
                        mRootView.rightTextView?.visibility =
                            if (TextUtils.isEmpty(webCallBean.content)) View.GONE else View.VISIBLE
                        mRootView.rightTextView?.text = webCallBean.content
                    }

                    5 -> {
                        mRootView.showTitle(webCallBean.title)
                    }
                }
            }
        }
        mBinding.tvFeedback.setOnClickListener {
            showFeedbackDialog()
        }
    }

    private fun showFeedbackDialog() {
        // Feedback needs a login; otherwise the user sees a toast and then the login sheet.
        if (MMKVUtil.isLogin()) {
            val popupWindow =
                DetailFeedbackWindow(this, "个人中心 ", this, this@NewIntegralGoodsWebViewActivity)
            popupWindow.showAtLocation(
                window?.decorView,
                Gravity.BOTTOM,
                0,
                0
            )

        } else {
            showToast(R.string.str_please_login)
            callLogin()
        }
    }

    private fun callLogin() {
        LoginSignupBottomSheetFragment.newLoginSignupBottomSheetFragment("mineFrgment2").also {
            // On dismissal onResume is called directly, which here only runs the base version.
            it.setOnDismissListener {
                onResume()
            }
            it.show(supportFragmentManager, "mineFrgment2")
        }
    }
}
