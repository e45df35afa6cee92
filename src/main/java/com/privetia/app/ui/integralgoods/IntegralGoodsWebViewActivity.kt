/*
 * Hosts a points-mall web page in a WebView and turns messages from the page into native actions.
 * initData reads the title, URL and flags from the launching intent. setView loads the page,
 * exposes a bridge object as JsBridge and observes its callLiveData, dispatching on webCallType to
 * navigation, refresh events, right-button text or title changes. setListener makes the
 * customer-service button draggable and edge-snapping, and opens a support URL carrying the user's
 * id, nickname and avatar. Login-gated actions fall back to a login bottom sheet, and onDestroy
 * detaches and tears down the WebView.
 */
package com.privetia.app.ui.integralgoods

import android.annotation.SuppressLint
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.webkit.WebSettings
import androidx.constraintlayout.widget.ConstraintLayout
import com.gyf.immersionbar.ImmersionBar
import com.sylatro.library.base.activity.BaseVMActivity
import com.sylatro.library.base.viewmodel.BaseViewModel
import com.sylatro.library.util.MMKVUtil
import com.sylatro.library.util.showToast
import com.privetia.app.App
import com.privetia.app.R
import com.privetia.app.databinding.ActivityInternalWebviewBinding
import com.privetia.app.ext.setOnDebouncedClickListener
import com.privetia.app.router.Router
import com.privetia.app.ui.mine.MineUserInfoActivity
import com.privetia.app.ui.newlogin.LoginSignupBottomSheetFragment
import com.privetia.app.ui.player.DetailFeedbackWindow
import com.privetia.app.ui.point.InvitePointDetailActivity
import com.privetia.app.utils.CacheUtil
import com.privetia.app.utils.config.CUSTOMER_SERVICE_URL
import com.privetia.app.utils.config.POINTS_MALL_GAME_URL
import np.IntegrityChecker
import kotlin.math.abs

class IntegralGoodsWebViewActivity :
    BaseVMActivity<BaseViewModel, ActivityInternalWebviewBinding>() {


    /**
     * Set in initData; being lateinit, any read before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var title: String
    private lateinit var httpUrl: String
    private var showTitle = false
    private var isCustomer = false
    /**
     * Gap between the button's position and the finger's raw position at ACTION_DOWN, so the grab
     * point stays under the finger while dragging.
     */
    private var offsetX = 0f
    private var offsetY = 0f
    /**
     * Raw touch-down point, compared at ACTION_UP to tell a tap from a drag.
     */
    private var downRawX = 0f
    private var downRawY = 0f
    /**
     * Pixel threshold: movement under this on both axes counts as a tap.
     */
    private val touchSlop = 10f
    /**
     * One lazily created instance is both registered as JsBridge and observed in setView, so page
     * calls and observed events share it.
     */
    private val mInJavaScriptLocalObjTaskDetail by lazy { InJavaScriptLocalObjTaskDetail() }


    override fun getRootLayout(): View {
        mBinding = ActivityInternalWebviewBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun initData() {
        super.initData()
        // The string template turns a missing extra into the literal text "null" rather than
        // leaving the lateinit unset.
        title = "${intent.getStringExtra("title")}"
        httpUrl = "${intent.getStringExtra("data")}"
        isCustomer = intent.getBooleanExtra("customer", false)
        showTitle = intent.getBooleanExtra("showTitle", false)
        // Dark status bar for titled pages, otherwise white with dark icons.
        if (showTitle) {
            ImmersionBar.with(this).statusBarColor(R.color.color_161619).init()
        } else {
            ImmersionBar.with(this).statusBarColor(R.color.white)
                .statusBarDarkFont(true).init()
        }
        mRootView.showTitle(title)
        mRootView.titleBar?.visibility = View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Integrity check: quit the process when it fails
        if (!IntegrityChecker.verify(this)) {
            System.exit(0)
            finish()
            return
        }
    }


    override fun onBackPressed() {
        // Back first walks the WebView's own history and only leaves the activity when none
        // remains.
        if(mBinding.webView.canGoBack()){
            mBinding.webView.goBack()
        }else{
            super.onBackPressed()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun setListener() {
        super.setListener()
        mRootView.rightTextView?.setOnClickListener { v ->
            showToast("I click")
            // Calls a callback the page must define; the result is ignored.
            mBinding.webView.evaluateJavascript(
                "javascript:window.onRightButtonClick.clickRightBtnCallback()"
            ) { }
        }

        mBinding.customerBtn.setOnTouchListener { view, event ->
            return@setOnTouchListener when (event.action) {
                // Returning true consumes the gesture, so the view's own click detection never
                // runs; a tap is therefore raised manually with performClick at ACTION_UP.
                MotionEvent.ACTION_DOWN -> {
                    offsetX = view.x - event.rawX
                    offsetY = view.y - event.rawY
                    downRawX = event.rawX
                    downRawY = event.rawY
                    true
                }
                MotionEvent.ACTION_MOVE -> {
                    // The button must sit directly in a ConstraintLayout, otherwise this cast
                    // throws ClassCastException.
                    val parentView = view.parent as ConstraintLayout
                    val parentW = parentView.width
                    val parentH = parentView.height
                    var newX = event.rawX + offsetX
                    var newY = event.rawY + offsetY
                    // Keeps the button inside its parent: with parent width 1080 and button width
                    // 160, a computed x of 1000 becomes 920. coerceIn throws if the parent is
                    // smaller than the button.
                    newX = newX.coerceIn(0f, parentW - view.width.toFloat())
                    newY = newY.coerceIn(0f, parentH - view.height.toFloat())
                    // Zero duration moves the view immediately on every move event.
                    view.animate().x(newX).y(newY).setDuration(0).start()
                    true
                }
                MotionEvent.ACTION_UP -> {
                    val moveX = abs(event.rawX - downRawX)
                    val moveY = abs(event.rawY - downRawY)
                    // For example, a release 4px right and 3px down from the press is a tap and
                    // fires the click listener below.
                    if(moveX<touchSlop&&moveY<touchSlop){
                        view.performClick()
                    }else{
                        val parentW = (view.parent as ConstraintLayout).width
                        // Snap the button to the nearer side edge
                        val dst = if(view.x+view.width/2<parentW/2)60f else parentW - 60f - view.width
                        view.animate().x(dst).setDuration(300).start()
                    }
                    true
                }
                else -> false
            }
        }

        mBinding.customerBtn.setOnDebouncedClickListener {
            val uid = MMKVUtil.getUserId()
            // Each value is passed through Uri.encode before use. The parameters are appended with
            // '&', which relies on CUSTOMER_SERVICE_URL already having a query string.
            val nickName = "DYLS-" + MMKVUtil.getNickname()
            val avatarUrl = MMKVUtil.getAvatar()
            val url =
                CUSTOMER_SERVICE_URL + "&uid=" + Uri.encode(uid.toString()) + "&nickName=" + Uri.encode(nickName) + "&avatar=" + Uri.encode(avatarUrl)
            Router.openIntegralGoodsWeb(this,"",url)
        }
    }

    override fun setView() {
        super.setView()
        CacheUtil.getUserBean()
        mBinding.webView.apply {
            Log.d("pointMall",httpUrl)
            initWebView(mBinding.mProgressBar, httpUrl, true,this@IntegralGoodsWebViewActivity,mBinding.customerBtn,isCustomer)
            settings.userAgentString = "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/91.0.4472.124 Safari/537.36"
            setBackgroundColor(Color.parseColor("#161619"))
            settings.domStorageEnabled = true
            settings.cacheMode = WebSettings.LOAD_DEFAULT
            // The page's scripts reach native code through the name JsBridge, and their requests
            // come back through callLiveData.
            addJavascriptInterface(mInJavaScriptLocalObjTaskDetail, "JsBridge")
            mInJavaScriptLocalObjTaskDetail.setPageUrl(httpUrl)
            // Observation is tied to this activity's lifecycle.
            mInJavaScriptLocalObjTaskDetail.callLiveData.observe(
                this@IntegralGoodsWebViewActivity
            ) {
                runOnUiThread {
                    // The only types handled are 1 (open a page by pageName), 2 (request a points
                    // refresh), 4 (right-button text) and 5 (title). Any other type, or an
                    // unmatched pageName, is ignored.
                    when (it.webCallType) {

                        1 ->{
                            when (it.pageName) {

                                "home" -> {
                                    // Posts 0 to the shared event model; this page stays open.
                                    App.eventViewModelInstance.changeMainFragmentData.postValue(0)
                                }

                                "get-integral" -> {
                                    InvitePointDetailActivity.startActivity(this@IntegralGoodsWebViewActivity)
                                }

                                "integral-details" -> {
                                    InvitePointDetailActivity.startActivity(this@IntegralGoodsWebViewActivity)
                                }

                                "integral-feedback" -> {
                                    showFeedbackDialog()
                                }

                                "integral-lottery" -> {
                                    // The lottery page opens only for logged-in users; others get
                                    // the login sheet.
                                    if(MMKVUtil.isLogin()){
                                        Router.openIntegralGoodsWeb(this@IntegralGoodsWebViewActivity,"积分大转盘", POINTS_MALL_GAME_URL)
                                    }else{
                                        callLogin()
                                    }
                                }

                                "profile" -> {
                                    MineUserInfoActivity.startActivity(this@IntegralGoodsWebViewActivity)
                                }

                                "invite-home" -> {
                                    // The flag is set synchronously before finishing, so observers
                                    // see it as this screen closes.
                                    App.eventViewModelInstance.refreshUser.value = true
                                    this@IntegralGoodsWebViewActivity.finish()
                                }

                                "login"->{
                                    callLogin()
                                }
                            }
                        }
                        2-> {
                            App.eventViewModelInstance.refreshUserIntegralGoodsInfo.value = true
                        }

                        4->{
                            // Empty or null content hides the right button; otherwise it shows the
                            // text.
                            mRootView.rightTextView?.visibility =
                                if (TextUtils.isEmpty(it.content)) View.GONE
                                else View.VISIBLE
                            mRootView.rightTextView?.text = it.content
                        }

                        5->{
                            mRootView.showTitle(it.title)
                        }

                    }
                }
            }
        }
        mBinding.tvFeedback.setOnClickListener {
            showFeedbackDialog()
        }
    }

    private fun callLogin() {
        val fragment = LoginSignupBottomSheetFragment.newLoginSignupBottomSheetFragment("mineFrgment2")
        // When the sheet closes, onResume() is called directly so this activity's resume handling
        // runs again after a login attempt.
        fragment.setOnDismissListener { onResume() }
        fragment.show(supportFragmentManager, "mineFrgment2")
    }

    /**
     * 显示意见反馈对话框
     */
    private fun showFeedbackDialog() {
        // Feedback needs a logged-in user; otherwise a toast is shown and the login sheet opens.
        if (MMKVUtil.isLogin()) {
            val detailFeedbackDialog = DetailFeedbackWindow(
                this,
                "个人中心 ",
                this,
                this
            )
            // Anchored to the bottom of the window's decor view with no offset.
            detailFeedbackDialog.showAtLocation(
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

    override fun onDestroy() {
        if (mBinding.webView != null) {
            val parent: ViewParent? = mBinding.webView.parent
            (parent as? ViewGroup)?.removeView(mBinding.webView)
            mBinding.webView.clearHistory()
            mBinding.webView.clearCache(false)
            // The page is replaced with a blank document before destroy() releases the WebView.
            mBinding.webView.loadUrl("about:blank")
            mBinding.webView.destroy()
        }
        super.onDestroy()
    }
}
