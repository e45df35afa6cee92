/*
 * Settings screen that reads and flips stored preferences for child mode, picture-in-picture and
 * no-history, and shows each one as a switch icon. It also clears caches, stops unfinished
 * downloads and logs the user out. onCreate runs an integrity check before the base setup. The
 * base class then calls initData, setListener and setView, which read the stored values, wire each
 * click area to its toggle method, and show the logout row only when the user is logged in.
 * Clearing the cache shows a loading dialog that clearCacheHandler closes one second later on the
 * main thread, while download cleanup carries on in an IO coroutine. Child mode and logout also
 * push values into App.eventViewModelInstance.
 */
package com.privetia.app.ui.mine

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.os.Process
import android.view.View
import android.view.WindowManager
import android.webkit.WebView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.gyf.immersionbar.ImmersionBar
import com.sylatro.library.base.activity.BaseVMActivity
import com.sylatro.library.base.viewmodel.BaseViewModel
import com.sylatro.library.util.DeviceUtil
import com.sylatro.library.util.MMKVUtil
import com.sylatro.library.util.showToast
import com.privetia.app.App
import com.privetia.app.R
import com.privetia.app.databinding.ActivitySettingNewBinding
import com.privetia.app.downoadvideo.DownloadUtil
import com.privetia.app.ui.vodownload.Download
import com.privetia.app.utils.CacheUtil
import com.privetia.app.utils.CleanDataUtils
import com.privetia.app.videolist.ToastUtils
import com.privetia.app.viewmodel.AppConfigModel
import com.privetia.app.viewmodel.HomeViewModel
import com.privetia.app.viewmodel.InitialViewModel
import com.tencent.rtmp.downloader.TXVodDownloadManager
import com.tencent.rtmp.downloader.TXVodDownloadMediaInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import np.IntegrityChecker

class SettingActivity : BaseVMActivity<BaseViewModel, ActivitySettingNewBinding>() {
    /**
     * Each showLoading call replaces this with a new dialog, and hideLoadDialog dismisses
     * whichever instance is current.
     */
    private lateinit var alertDialog: AlertDialog
    private lateinit var homeViewModel: HomeViewModel

    /**
     * Read once in initData from the "ischild" key through getBoolean, falling back to false when
     * that returns null; the switch icon is driven by getChildBoolean instead.
     */
    private var childMode: Boolean? = null
    private lateinit var initialViewModel: InitialViewModel
    override fun createObserver() {
        super.createObserver()

    }

    override fun getRootLayout(): View {
        mBinding = ActivitySettingNewBinding.inflate(layoutInflater)
        return mBinding.root
    }

    companion object {
        /**
         * A null context is ignored, so callers can pass one without checking it first.
         */
        fun startActivity(context: Context?) {
            if (context == null) return
            val intent = Intent(context, SettingActivity::class.java)
            context?.startActivity(intent)
        }
    }

    private fun updateChildSwitch() {
        // Only a stored true shows the on icon; false and null both show the off icon.
        mBinding.switchonoff.setImageResource(
            if (MMKVUtil.getChildBoolean("ischild") == true) {
                R.drawable.icon_switch_on_new
            } else {
                R.drawable.icon_switch_off
            }
        )
    }

    private fun updatePipSwitch() {
        mBinding.pipswitch.setImageResource(
            if (CacheUtil.PIP) {
                R.drawable.icon_switch_on_new
            } else {
                R.drawable.icon_switch_off
            }
        )
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        // This runs before super.onCreate, so when the check fails the process exits before the
        // layout is inflated or any view model is built.
        if (!IntegrityChecker.verify(this)) {
            System.exit(0)
            finish()
            return
        }
        super.onCreate(savedInstanceState)
        mRootView.hideTitleBar()
        ImmersionBar.with(this)
            .statusBarColor(R.color.transparent) // 状态栏透明
            .init()
    }


    override fun initData() {
        super.initData()
        mRootView.showTitle(resources.getString(R.string.str_setting))
        initialViewModel = ViewModelProvider(this).get(InitialViewModel::class.java)
        //更新缓存大小
        mBinding.tvCacheSize.text = CleanDataUtils.getOnlineCacheSize(this)

        mBinding.tvCurrentVersion.text = "V " + DeviceUtil.getVersionName(this)

        homeViewModel = ViewModelProvider(this).get(HomeViewModel::class.java)
        childMode = MMKVUtil.getBoolean("ischild") ?: false

        updateChildSwitch()
        updatePipSwitch()

        // No-history has no helper like the other two switches, so its icon is set inline here and
        // again in toggleNoHistory.
        mBinding.switchHistoryoff.setImageResource(
            if (MMKVUtil.noHistory) {
                R.drawable.icon_switch_on_new
            } else {
                R.drawable.icon_switch_off
            }
        )


    }

    override fun setListener() {
        super.setListener()

        // 返回按钮
        mBinding.backBtn.setOnClickListener { finishActivity(it) }

        // 清除缓存按钮
        mBinding.clClear.setOnClickListener { clearCache2(it) }

        // 儿童模式区域
        mBinding.selectClickArea.setOnClickListener { toggleChildMode(it) }

        // 画中画区域
        mBinding.selectPipArea.setOnClickListener { togglePip(it) }

        // 无痕模式区域
        mBinding.selectHistoryArea.setOnClickListener { toggleNoHistory(it) }

        // 退出登录按钮
        mBinding.logoutLy.setOnClickListener { logout(it) }


    }


    override fun setView() {
        // The logout method also hides this row directly once the user logs out.
        if (MMKVUtil.isLogin()) {
            mBinding.logoutLy.visibility = View.VISIBLE
        } else {
            mBinding.logoutLy.visibility = View.GONE
        }


    }

    /**
     * Starts the package's launch intent and then kills the current process, so the app comes back
     * in a fresh process.
     */
    fun restartApp(view: View) {
        val i: Intent? = baseContext.packageManager.getLaunchIntentForPackage(baseContext.packageName)
        i?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(i)
        Process.killProcess(Process.myPid())
    }

    private fun finishActivity(view: View) {
        finish()
    }

    private fun clearCache2(view: View) {
        // The dialog appears before any work starts; clearCacheHandler closes it after a fixed
        // 1000 ms delay, not when the IO work below finishes.
        showLoading()
        CleanDataUtils.clearOnlineCache(this)
        // A temporary WebView is created only to call clearCache(true), which also removes disk
        // files, and is destroyed right away.
        val webView = WebView(this)
        webView.clearCache(true)
        webView.destroy()
        clearCacheHandler.sendEmptyMessageDelayed(0, 1000)
        // This runs on Dispatchers.IO inside lifecycleScope, so it is cancelled if the activity is
        // destroyed first.
        lifecycleScope.launch(Dispatchers.IO) {
            DownloadUtil.getDownloadTracker(this@SettingActivity).clearAllCache()

            //停止腾讯下载中所有未完成的任务
            val vodDownloadMediaInfoList: List<TXVodDownloadMediaInfo?>? =
                TXVodDownloadManager.getInstance().getDownloadMediaInfoList()
            // Unfinished tasks are collected first and stopped in a second loop; for example,
            // three tasks with one finished leaves two to stop.
            val small: MutableList<TXVodDownloadMediaInfo?> = ArrayList()
            for (txVodDownloadMediaInfo in vodDownloadMediaInfoList!!.filterNotNull()) {
                if (!txVodDownloadMediaInfo!!.isDownloadFinished()) {
                    small.add(txVodDownloadMediaInfo)
                }
            }
            for (data in small) {
                Download.stopDownload(data!!)
            }
        }
    }
    private fun toggleChildMode(view: View) {
        val currentBoolean = MMKVUtil.getChildBoolean("ischild")
        // Stores currentBoolean == false, so true becomes false, false becomes true, and null
        // stores false; both child-mode events below are set to true whichever way the switch
        // moves.
        MMKVUtil.putChildBoolean("ischild", currentBoolean == true.not())
        App.eventViewModelInstance.isChildrenMode.value = true
        App.eventViewModelInstance.isExploreChildrenMode.value = true
        updateChildSwitch()

    }

    /**
     * 开关：画中画
     */
    private fun togglePip(view: View) {
        // Flips the in-memory CacheUtil.PIP flag and redraws its icon from the new value.
        val curr = CacheUtil.PIP
        CacheUtil.PIP = !curr
        updatePipSwitch()


    }

    /**
     * 设置：无痕模式
     */
    fun toggleNoHistory(view: View) {
        if (MMKVUtil.noHistory) {
            MMKVUtil.noHistory = false
            ToastUtils.show(this, "无痕模式已关闭")
            mBinding.switchHistoryoff.setImageResource(R.drawable.icon_switch_off)
        } else {
            MMKVUtil.noHistory = true
            mBinding.switchHistoryoff.setImageResource(R.drawable.icon_switch_on_new)
            ToastUtils.show(this, "设置成功，您的浏览不会被记录")
        }
    }


    private fun logout(view: View) {
        // Clears the login flag, tokens, ids, avatar and nickname, plus the shared
        // AppConfigModel.currentUserId, before notifying listeners.
        MMKVUtil.setIsLogin(false)
        MMKVUtil.token = ""
        MMKVUtil.refreshToken = ""
        MMKVUtil.userId = ""
        MMKVUtil.avatar = ""
        MMKVUtil.nickname = ""
        MMKVUtil.uid = ""
        AppConfigModel.currentUserId = ""

        showToast("您已退出登录！")
        mBinding.logoutLy.visibility = View.GONE
        // loginChange is set to false and refreshHistoryLogin to true through the app-wide event
        // view model, for other screens to observe.
        App.eventViewModelInstance.loginChange.value = false
        App.eventViewModelInstance.refreshHistoryLogin.value = true
    }

    // **********主线程(UI)------通知Handler清除完缓存------********************
    private val clearCacheHandler: Handler = object : Handler() {
        @SuppressLint("CheckResult")
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            hideLoadDialog()
            showToast("清除成功")
            // The size label is set to a fixed "0 KB" rather than recomputed.
            mBinding.tvCacheSize.text = "0 KB"
        }
    }

    fun showLoading() {
        alertDialog = AlertDialog.Builder(this, R.style.dialog).create()
        val v = View.inflate(this, R.layout.small_loading_view, null)
        v.findViewById<TextView>(R.id.loading_txt).text = "清除中..."
        // The dialog is still built and assigned while finishing, so hideLoadDialog has an
        // instance to dismiss, but it is not shown.
        if (isFinishing) {
            return
        }
        alertDialog.dismiss()
        alertDialog.show()
        alertDialog.window?.setContentView(v)
        // Clearing FLAG_ALT_FOCUSABLE_IM lets the dialog window interact with the input method.
        alertDialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
    }

    fun hideLoadDialog() {
        if (alertDialog != null) {
            // Any exception from dismiss is caught and the method returns, so a failing dismiss
            // does not propagate to the handler.
            try {
                alertDialog.dismiss()
            } catch (e: Exception) {
                return
            }
            if (isFinishing) {
                return
            }
        }
    }

    fun showRestartApp() {
        // Confirmation dialog in which btnA only closes the dialog and btnB restarts the app
        // through restartApp.
        val myDialog = AlertDialog.Builder(this, R.style.dialog).create()
        val myDialogView = View.inflate(this, R.layout.dialog_confirm, null)
        val btnA: TextView = myDialogView.findViewById(R.id.btnA)
        val btnB: TextView = myDialogView.findViewById(R.id.btnB)
        val txtContent: TextView = myDialogView.findViewById(R.id.txtContent)
        txtContent.text = "已设置成功，立即重启App以生效？"

        btnA.setOnClickListener{
            myDialog.dismiss()
        }

        btnB.setOnClickListener {
            restartApp(it)
        }
        myDialog.show()
        myDialog.window?.setContentView(myDialogView)
        myDialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
    }

}
