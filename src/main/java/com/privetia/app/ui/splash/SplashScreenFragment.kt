/*
 * Runs the startup screen: it plays a bundled logo video, fetches the endpoint configuration for
 * the selected route, and loads app data before sliding the content away. Each onResume calls
 * checkUrl, which stores the returned URLs in the global config and local storage, then requests
 * server time. Either the serverTimeResult observer or the server-time error callback calls
 * requestAppData. That method fills AppConfigModel from caches or from network requests. Recommend
 * data, cached or fetched, starts the three-second setSkipAd countdown, and any failure goes to
 * errorProcess. The resumed and notFetch flags and the two jobs tie this flow to onResume and
 * onPause.
 */
package com.privetia.app.ui.splash

import android.animation.ObjectAnimator
import android.app.AlertDialog
import android.content.DialogInterface
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import android.widget.VideoView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.gyf.immersionbar.ImmersionBar
import com.sylatro.library.base.BaseApp
import com.sylatro.library.base.fragment.BaseFragment
import com.sylatro.library.util.Constants
import com.sylatro.library.util.LogUtil
import com.sylatro.library.util.MMKVUtil
import com.sylatro.library.util.image.GlideUtil
import com.sylatro.library.util.showToast
import com.privetia.app.App
import com.privetia.app.R
import com.privetia.app.databinding.SplashScreenLayoutBinding
import com.privetia.app.model.UrlBean
import com.privetia.app.network.Api
import com.privetia.app.network.NetworkApi
import com.privetia.app.network.api
import com.privetia.app.router.Router
import com.privetia.app.ui.router.RouterSwitchActivity
import com.privetia.app.utils.CacheUtil
import com.privetia.app.utils.UIUtil
import com.privetia.app.utils.config.CHATROOM_WS
import com.privetia.app.utils.config.CODE_LOGIN_ULR
import com.privetia.app.utils.config.CONFIG_URL
import com.privetia.app.utils.config.HELP_URL
import com.privetia.app.utils.config.IS_TESTING
import com.privetia.app.utils.config.POINTS_MALL_URL
import com.privetia.app.utils.config.SERVER_URL
import com.privetia.app.utils.config.SHORT_URL
import com.privetia.app.utils.config.isTesting
import com.privetia.app.viewmodel.AppConfigModel
import com.privetia.app.viewmodel.HomeViewModel
import com.privetia.app.viewmodel.InitialViewModel
import com.privetia.app.viewmodel.UserViewModel
import java.net.ProtocolException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLHandshakeException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 启动页
 */
class SplashScreenFragment: BaseFragment<UserViewModel, SplashScreenLayoutBinding>() {

    /**
     * Scoped to this fragment; it issues the server time, config, advert, tip list and search
     * ranking requests.
     */
    private val initialViewModel: InitialViewModel by viewModels()

    /**
     * Assigned in onCreate, so it exists before onResume calls checkUrl and before requestAppData
     * uses it.
     */
    private lateinit var homeViewModel: HomeViewModel

    /**
     * Assigned in onCreate; checkUrl uses it to fetch the URL config and requestAppData uses it
     * for the token request.
     */
    private lateinit var userViewModel: UserViewModel


    /**
     * Holds the most recent getUrl response; null sends checkUrl to errorProcess with no toast.
     */
    var urlResult : UrlBean? = null
    /**
     * Overwritten on every checkUrl with the stored "domain" value.
     */
    var currentDomain : String ? = null
    /**
     * The first value is the route label shown in serverTxt and the second is the config URL; it
     * is set at the start of each checkUrl.
     */
    private lateinit var selectRoute: Pair<String, String>
    /**
     * Cancelled in onPause, so a fetch left running when the screen leaves the foreground stops.
     */
    private var checkUrlJob: Job? = null
    /**
     * Cancelled in onPause, and checked there to learn whether the countdown was still running.
     */
    private  var skipAdJob: Job? = null
    /**
     * True between onResume and onPause; the countdown loop stops when it turns false, and the
     * cached path starts the countdown only while it is true.
     */
    private var resumed = false
    /**
     * Starts true so the first server time emission calls requestAppData; onPause sets it back to
     * true when it interrupts a running countdown.
     */
    private var notFetch = true
    /**
     * Null until playLogoVideo first runs; onResume uses the null check to decide whether to start
     * playback.
     */
    private var logoVideo: VideoView? = null


    override fun getRootLayout(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated without attaching to container, because the base class places the returned
        // root.
        mBinding = SplashScreenLayoutBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun initData() {
        super.initData()
        mRootView.hideTitleBar()
        ImmersionBar.with(this)
            .transparentStatusBar()
            .init()

        // Starts the logo video when data is set up; onResume starts it again only if it is not
        // playing.
        playLogoVideo()
    }

    override fun lazyLoadData() {
    }

    override fun setView() {
        super.setView()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        homeViewModel = ViewModelProvider(this)[HomeViewModel::class.java]
        userViewModel = ViewModelProvider(this)[UserViewModel::class.java]
        // Screen size is stored in MMKV and BaseApp so other screens can read it without a
        // Context.
        val width = UIUtil.getScreenWidth(requireContext())
        val height = UIUtil.getScreenHeight(requireContext())
        MMKVUtil.putInt(Constants.KEY_SCREENWIDTH, width)
        MMKVUtil.putInt(Constants.KEY_SCREENHEIGHT, height)
        BaseApp.screenWidth = width
        // Runs in onCreate, so the route data is prepared before onResume's checkUrl reads
        // CacheUtil.getRouteList.
        CacheUtil.setRouterData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    override fun onPause() {
        super.onPause()
        resumed = false
        // If the countdown was interrupted, notFetch is reset so the next server time emission
        // reruns requestAppData and starts the countdown again.
        if (skipAdJob?.isActive == true) {
            notFetch = true
        }
        checkUrlJob?.cancel()
        skipAdJob?.cancel()
        // Stopping playback here is why onResume finds the video not playing and restarts it.
        logoVideo?.stopPlayback()
    }

    override fun onResume() {
        super.onResume()

        resumed = true
        // The skip button stays hidden until setSkipAd's loop makes it visible.
        mBinding.skipad.visibility = View.INVISIBLE
        if (resumed) {
            // checkUrl runs on every resume, so returning to this screen repeats the whole config
            // fetch.
            checkUrl()
        }
        if (logoVideo != null){
            if (logoVideo?.isPlaying==false){
                playLogoVideo()
            }
        }else{
            playLogoVideo()
        }
    }

    override fun setListener() {
        super.setListener()
        mBinding.apply {
            skipad.setOnClickListener {
            }

            // Opens route switching; errorProcess later replaces this listener with one that does
            // the same thing.
            serverly.setOnClickListener {
                RouterSwitchActivity.startActivity(requireContext(), 0)
            }
        }


    }


    // 3 秒倒计时后隐藏跳过按钮并把启动内容向左滑出
    private fun setSkipAd() {
        // Counts down 3, 2, 1 at one-second steps, showing each number, and on reaching 0 hides
        // the button and slides splashLy left. Each call starts a new loop and overwrites
        // skipAdJob, so onPause cancels only the latest loop.
        skipAdJob = lifecycleScope.launch {
            var downTime = 3
            while(true) {
                if (mBinding.skipad.visibility == View.INVISIBLE){
                    mBinding.skipad.visibility = View.VISIBLE
                }
                if (downTime == 0){
                    mBinding.skipad.visibility = View.INVISIBLE
                    // The slide offset uses integer division, so a width of 1080 gives a
                    // translationX of -270f over 1000 ms.
                    ObjectAnimator.ofFloat(mBinding.splashLy, "translationX", 0f, (-mBinding.splashLy.width/4).toFloat())
                        .apply {
                            duration = 1000
                            start()
                        }
                    break
                }else {
                    withContext(Dispatchers.Main) {
                        mBinding.skiptime.text = "${downTime}"
                    }
                }
                delay(1000)
                // The check comes after the delay, so a pause during the wait ends the loop before
                // the next number is shown.
                if (!resumed){
                    break
                }
                if (downTime > 0) {
                    downTime -= 1
                }
            }
        }
    }

    /**
     * Does nothing when the stored splash image URL is null or empty; otherwise it shows the image
     * and makes it clickable.
     */
    private fun setupAdImage(fragment: SplashScreenFragment) {
        val adUrl = MMKVUtil.getString(Constants.KEY_SPLASHIMG)
        adUrl?.let {
            if (adUrl.isNotEmpty()) {
                fragment.mBinding.ad.visibility = View.VISIBLE
                fragment.mBinding.logoview.visibility = View.VISIBLE
                GlideUtil.loadAdvertOval(
                    fragment.requireContext(),
                    fragment.mBinding.ad,
                    adUrl,
                    0,
                    false
                )
                fragment.mBinding.ad.setOnClickListener {
                    openSplashLink(fragment)
                }
            }
        }
    }

    /**
     * Uses the stored splash link when there is one. Otherwise it falls back to the first "about"
     * link, but only when the app config has loaded and that list is non-empty; if neither applies
     * it opens nothing.
     */
    private fun openSplashLink(fragment: SplashScreenFragment) {
        val splashUrl = MMKVUtil.getString(Constants.KEY_SPLASHURL)
        if (splashUrl.isNullOrEmpty()) {
            if (AppConfigModel.isAppConfigInitSuccess() && AppConfigModel.appConfig.about.isNotEmpty()) {
                Router.openBrowser(fragment.requireContext(), AppConfigModel.appConfig.about[0].link)
            }
            return
        }
        Router.openBrowser(fragment.requireContext(), splashUrl)
    }

    /**
     * Non-cancellable, so the only way out is the button, which finishes the activity unless it is
     * already finishing.
     */
    private fun showErrorDialog() {
        AlertDialog.Builder(requireContext())
            .setIcon(R.drawable.ic_logo)
            .setPositiveButton("确定", object : DialogInterface.OnClickListener{
                override fun onClick(dialog: DialogInterface?, which: Int) {
                    dialog?.dismiss()
                    if (requireActivity().isFinishing){
                        return
                    }else {
                        requireActivity().finish()
                    }

                }
            }
            )
            .setMessage("服务器开小差了，请稍后再试")
            .setCancelable(false)
            .create()
            .show()
    }

    private fun showRouteSwitchDialog() {
        // The custom layout is set on the window after show(), because the window exists only once
        // the dialog is shown.
        val dialog = androidx.appcompat.app.AlertDialog.Builder(requireContext(), R.style.dialog).create()
        val inflateWidget = View.inflate(requireContext(), R.layout.route_switch_dialog, null)
        // btnA only dismisses the dialog; btnB opens route switching first and then dismisses.
        val dialogButton1 = inflateWidget.findViewById<TextView>(R.id.btnA)
        val dialogButton2 = inflateWidget.findViewById<TextView>(R.id.btnB)
        dialogButton1.setOnClickListener {
            dialog.dismiss()
        }
        dialogButton2.setOnClickListener {
            toRouteSwitch()
            dialog.dismiss()
        }
        dialog.show()
        dialog.window?.setContentView(inflateWidget)
        // Clearing this flag lets the dialog window take input-method focus; a dim amount of 0
        // leaves the screen behind undimmed.
        dialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
        dialog.window?.setDimAmount(0f)
    }

    private fun toRouteSwitch(){
        RouterSwitchActivity.startActivity(requireContext(), 0)
    }

    // 查询url
    private fun checkUrl() {
        // The route is read again on every call, so a route picked in RouterSwitchActivity applies
        // on the next resume.
        this@SplashScreenFragment.selectRoute =  CacheUtil.getRouteList()
        LogUtil.d("selectRoute", selectRoute.toString())
        checkUrlJob = lifecycleScope.launch {
            try {
                currentDomain = MMKVUtil.getString("domain")
                CONFIG_URL = selectRoute.second
                IS_TESTING = isTesting(CONFIG_URL)
                // Keeps everything up to the last slash, so "a/b/c" becomes "a/b/". A value with
                // no slash is kept whole and gets "/" appended.
                val subConfigURL = CONFIG_URL.substringBeforeLast("/")+"/"
                urlResult = userViewModel.getUrl(subConfigURL, CONFIG_URL)
                if (urlResult != null) {
                    // Marks the route indicator green on the main thread, separately from the
                    // config updates that follow.
                    lifecycleScope.launch(Dispatchers.Main){
                        //路线切换提示网络状态特效
                        mBinding.serverTxt.setTextColor(resources.getColor(R.color.white))
                        // An empty route label is shown as the default domestic route name.
                        val textselectRoute = selectRoute.first.ifEmpty { "国内线路 1" }
                        mBinding.serverTxt.text = textselectRoute
                        mBinding.serverImg.setBackgroundResource(R.drawable.green_router_status)
                        mBinding.serverly.setBackgroundResource(R.drawable.shape_r27_4c000000)
                    }
                    try {
                        urlResult?.let {
                            // Each field replaces the global value only when it is non-empty, so
                            // earlier values survive blank responses; a new mainUrl also rebuilds
                            // the shared api client.
                            if (it.mainUrl.isNotEmpty()) {
                                SERVER_URL = it.mainUrl
                                api = NetworkApi.INSTANCE.getApi(Api::class.java, SERVER_URL)
                                MMKVUtil.putString("url", it.mainUrl)
                            }
                            if (it.shortUrl.isNotEmpty()) {
                                // Ensures a trailing slash, so "s" is stored as "s/" and "s/" is
                                // left unchanged.
                                SHORT_URL = if (it.shortUrl.endsWith('/')) {
                                    it.shortUrl
                                } else {
                                    it.shortUrl + "/"
                                }
                                MMKVUtil.putString("short_url", SHORT_URL)
                            }
                            // Unlike the other fields, the captcha URL is always overwritten, and
                            // becomes empty when the response has none.
                            CODE_LOGIN_ULR = if (TextUtils.isEmpty(it.captchaUrlBlack)) "" else it.captchaUrlBlack!!
                            MMKVUtil.putString("captcha_url", it.captchaUrlBlack ?: "")
                            if (it.helpUrl.isNotEmpty()) {
                                HELP_URL = it.helpUrl
                                MMKVUtil.putString("help_url", HELP_URL)
                            }
                            if (it.pointsMallUrl.isNotEmpty()) {
                                POINTS_MALL_URL = it.pointsMallUrl
                                MMKVUtil.putString("points_mall_url", POINTS_MALL_URL)
                            }
                            if (!TextUtils.isEmpty(it.chatroomUrl)) {
                                CHATROOM_WS = it.chatroomUrl
                            }
                            Log.e("xxxx", "CHATROOM_WS = ${CHATROOM_WS}")
                        }
                        // Records a fresh local elapsed-time base and clears the server time
                        // before asking the server for it.
                        resetLocalServerTime()
                        //提前请求server time
                        initialViewModel.requestServerTime(error = {
                            requestAppData()
                        })

                    } catch (e: Exception) {
                        // Failures while applying the response turn the indicator red without a
                        // toast.
                        errorProcess(null)
                    }
                } else {
                    errorProcess(null)
                }
                // Runs after both the success and the null-result branches, but is skipped when
                // getUrl itself throws.
                AppConfigModel.initThemeColors()
            } catch (e: Exception) {
                Log.d("domainException", e.stackTraceToString())
                // An unknown host resets the local time base and is then reported like the other
                // exceptions; a cancelled job is passed on without reporting.
                when(e){
                    is CancellationException -> throw e

                    is UnknownHostException ->{
                        resetLocalServerTime()
                        errorProcess("未知主机异常")
                    }

                    else->{
                        // Maps the exception type to the toast text; any type not listed gets the
                        // generic message.
                        errorProcess(when (e) {
                            is NullPointerException -> "空指针异常"
                            is IllegalArgumentException -> "非法参数异常"
                            is IllegalStateException -> "非法状态异常"
                            is SocketTimeoutException -> "套接字超时异常"
                            is SSLHandshakeException -> "SSL握手异常"
                            is ProtocolException -> "协议异常"
                            else -> "异常错误"
                        })
                    }
                }

            }
        }
    }

    /**
     * A null tips argument skips the toast but still turns the indicator red and shows the route
     * switch dialog.
     */
    private fun errorProcess(tips: String?) {
        lifecycleScope.launch(Dispatchers.Main){
            tips?.let {
                showToast(tips)
            }
            //路线切换提示网络状态特效
            mBinding.serverTxt.setTextColor(resources.getColor(R.color.red))
            mBinding.serverImg.setBackgroundResource(R.drawable.red_router_status)
            mBinding.serverly.setBackgroundResource(R.drawable.red_router_status_background)
            // The dialog appears on every failure, even if one is already on screen.
            showRouteSwitchDialog()
            mBinding.serverly.setOnClickListener {
                toRouteSwitch()
            }
        }
    }


    private fun requestAppData(){
        // Token and user info are requested only for a stored logged-in session; both requests are
        // sent without waiting for each other.
        if (MMKVUtil.isLogin()){
            userViewModel.requestToekn(callback = {
                when(it.errCode) {
                    // These error codes clear every stored login field and announce the logout
                    // through loginChange.
                    1001, 1003, 2000, 2001, 2002 -> {
                        MMKVUtil.setIsLogin(false)
                        MMKVUtil.setToken("")
                        MMKVUtil.setRefreshToken("")
                        MMKVUtil.setAvatar("")
                        MMKVUtil.setNickname("")
                        MMKVUtil.setUid("")
                        App.eventViewModelInstance.loginChange.value = false
                        AppConfigModel.currentUserId = ""
                    }

                    else -> {
                    }
                }
            })
            initialViewModel.requestUserInfoData()
        }

        val configCache = CacheUtil.appConfigCache
        val advertConfigCache = CacheUtil.advertCache
        val recommendCache = CacheUtil.getHomeRecommdCache()
        // If any cache is missing, all three requests go out. The countdown then waits for the
        // mRecommendData observer, and a recommend failure shows the error dialog that ends the
        // activity.
        if (configCache == null || configCache.data == null || advertConfigCache == null){
            initialViewModel.requestAppConfig()
            initialViewModel.requestAdvertConfig()
            homeViewModel.requestRecommend(false, {
                            showToast(it.errorMsg)
                            showErrorDialog()
            })
        }else{
            // From cache, the countdown starts here only when the cached recommend list is
            // non-empty and the screen is resumed.
            AppConfigModel.appConfig = configCache.data
            AppConfigModel.advertData = advertConfigCache.data
            if (recommendCache != null){
                if (recommendCache.data.isNotEmpty()){
                    AppConfigModel.recommendData = recommendCache.data
                    if (resumed) {
                        setSkipAd()
                    }
                }
            }
        }

        // Tip list and search ranking are requested on both the cached and the network path.
        initialViewModel.requestTipListData()
        initialViewModel.requestSearchRankingData()

        if (IS_TESTING){
            homeViewModel.requestNotice()
        }

    }

    private fun resetLocalServerTime() {
        // elapsedRealtime is used so the base ignores wall-clock changes; the stored server time
        // of 0 marks it as not yet known.
        val time = SystemClock.elapsedRealtime().toInt()
        MMKVUtil.putInt(Constants.KEY_LOCALTIMEBASE, time)
        MMKVUtil.putInt(Constants.KEY_SERVERTIME, 0)
    }

    override fun createObserver() {
        super.createObserver()
        // Runs requestAppData at most once per countdown cycle, because notFetch is cleared after
        // the first call.
        initialViewModel.serverTimeResult.observe(this) {
            // notFetch limits this observer to triggering requestAppData on its first emission,
            // or the first one after a countdown was stopped by onPause.
            if (notFetch) {
                requestAppData()
                notFetch = false
            }
        }

        //token
        userViewModel.tokenResult.observe(this) {
        }

        //推荐
        homeViewModel.mRecommendData.observe(this) {
            // Non-null recommend data from the network is stored and starts the countdown, whether
            // or not the screen is resumed.
            if (it != null){
                AppConfigModel.recommendData = it
                setSkipAd()
            }
        }

    }

    private fun playLogoVideo() {
        logoVideo = mBinding.logoview
        // Builds an android.resource URI that points at the raw loading video in this app's
        // package.
        val uri = Uri.parse("android.resource://" + requireActivity().packageName + "/" + R.raw.loading)
        logoVideo?.setVideoURI(uri)
        logoVideo?.start()
        // 一秒后显示启动广告图
        logoVideo?.postDelayed({ setupAdImage(this) }, 1000)
    }


}
