/*
 * Starts the application. Every process sets up the MMKV store, but only the main process creates
 * the shared EventViewModel and PreloadManager, configures the event bus and refresh-layout
 * defaults, and requests a device fingerprint. The fingerprint comes back through a callback that
 * saves it and then calls initAfterFingerprint, so the cast SDK and the floating window start only
 * once it is known. The companion object also holds process-wide state: an open flag and a
 * per-movie map of auto-unlock choices.
 */
package com.privetia.app

import android.app.ActivityManager
import android.content.Context
import android.os.Process
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sylatro.library.base.BaseApp
import com.sylatro.library.ext.toJson
import com.sylatro.library.util.Constants
import com.sylatro.library.util.LogUtil
import com.privetia.app.common.LeCastManager
import com.privetia.app.dkplayer.util.cache.PreloadManager
import com.privetia.app.ui.player.floating.FloatingManager
import com.privetia.app.viewmodel.EventViewModel
import com.fingerprintjs.android.fingerprint.Fingerprinter
import com.fingerprintjs.android.fingerprint.FingerprinterFactory
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.wrapper.RefreshHeaderWrapper
import com.tencent.mmkv.MMKV
import np.dcc.protect.EntryPoint

class App : BaseApp() {

    companion object {
        private var open = false
        private var channelCode: String = ""
        private var configValue: String = ""
        /**
         * Maps a movie id to its auto-unlock choice. The map lives only in memory, so it is empty
         * again after clearAutoUnlock or when the process ends.
         */
        private val autoPlayUnlockMap: MutableMap<String, Boolean> = mutableMapOf()

        /**
         * Both lateinit fields are assigned only in main-process onCreate, so reading either one
         * in another process throws UninitializedPropertyAccessException.
         */
        lateinit var eventViewModelInstance: EventViewModel

        lateinit var preloadManager: PreloadManager

        /**
         * Returns true once saveAutoUnlock has stored any value for the id, including false.
         */
        fun isInitUnlockKey(movieId: String):Boolean {
            val initIt = autoPlayUnlockMap.containsKey(movieId)

            return initIt
        }

        /**
         * An unknown id gives false, so a caller needs isInitUnlockKey to tell a saved false from
         * a missing entry. The map's values are non-null, so the !! below cannot throw.
         */
        fun isAutoUnlock(movieId: String): Boolean {
            LogUtil.d("autoPlay", autoPlayUnlockMap.toJson())
            val it = if (autoPlayUnlockMap.containsKey(movieId)){
                autoPlayUnlockMap[movieId]
            }else{
                false
            }

            return it!!
        }

        fun clearAutoUnlock() {
            autoPlayUnlockMap.clear()
        }

        /**
         * A later call for the same id overwrites the earlier choice.
         */
        fun saveAutoUnlock(movieId: String, isAuto: Boolean) {
            autoPlayUnlockMap[movieId] = isAuto
        }

        fun isOpen(): Boolean {
            return open
        }

        fun setOpen(open: Boolean) {
            this.open = open
        }

        /**
         * The default pull-to-refresh header: a spinner.
         */
        @JvmStatic
        private fun createSpinnerHeader(context: Context, layout: RefreshLayout): RefreshHeader {
            return RefreshHeaderWrapper(ProgressBar(context))
        }

        /**
         * The fingerprint result: stored, then the rest of the start-up runs.
         */
        @JvmStatic
        private fun onFingerprint(app: App, value: String) {
            FingerPrintCallback(app).invoke(value)
        }

        /**
         * Called by AppRefreshHeaderCreator, which SmartRefreshLayout asks for every default header.
         */
        @JvmStatic
        fun createRefreshHeader(context: Context, layout: RefreshLayout): RefreshHeader {
            return createSpinnerHeader(context, layout)
        }

        init {
            // Registers the native method implementations of this class
            EntryPoint.stub(20)
        }
    }

    /**
     * The start-up that follows the device fingerprint: the cast SDK and the floating cast window.
     */
    fun initAfterFingerprint() {
        LeCastManager.init(this)
        FloatingManager.initFloating(this)
    }

    /**
     * These defaults are set in onCreate, before any screen is built. The version constants are
     * copied from BuildConfig so that library code reads this build's values.
     */
    private fun initConfig() {
        LiveEventBus.config()
            .autoClear(true)
            .lifecycleObserverAlwaysActive(true)
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(AppRefreshHeaderCreator())
        Constants.APIVersionCode = BuildConfig.APIVersion
        Constants.clientVersionName = BuildConfig.ClientVersionName
    }

    /**
     * The name of this process; the package name when the system lists none for it.
     */
    fun getCurProcessName(): String {
        // Looks for this pid in the running-process list. If that list is null or has no match,
        // the package name is returned, and onCreate then treats the process as the main one.
        val pid = Process.myPid()
        val manager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        manager.runningAppProcesses?.forEach {
            if (it.pid == pid) {
                return it.processName
            }
        }
        return packageName
    }

    override fun onCreate() {
        super.onCreate()
        MMKV.initialize(this)
        // Other processes of the app only need the store.
        if (getCurProcessName() != packageName) {
            return
        }
        // These run only past the process check, in the main process.
        eventViewModelInstance = EventViewModel()
        preloadManager = PreloadManager.getInstance(this)
        initConfig()
        // FingerPrintCallback receives the fingerprint from onFingerprint, saves it with MMKVUtil,
        // and then calls initAfterFingerprint.
        FingerprinterFactory.create(this).getFingerprint(Fingerprinter.Version.V_5) { onFingerprint(this, it) }
    }

    override fun onTerminate() {
        super.onTerminate()
    }

    /**
     * Footer for load-more lists: a single inflated layout whose four child views stand for the
     * loading, complete, end and fail states.
     */
    class CustomLoadMoreView : BaseLoadMoreView() {
        override fun getRootView(parent: ViewGroup): View {
            return LayoutInflater.from(parent.context)
                    .inflate(R.layout.view_quick_load_more, parent, false)
        }

        override fun getLoadingView(holder: BaseViewHolder): View {
            return holder.getView(R.id.load_more_loading_view)
        }

        override fun getLoadComplete(holder: BaseViewHolder): View {
            return holder.getView(R.id.load_more_load_complete_view)
        }

        override fun getLoadEndView(holder: BaseViewHolder): View {
            return holder.getView(R.id.load_more_load_end_view)
        }

        override fun getLoadFailView(holder: BaseViewHolder): View {
            return holder.getView(R.id.load_more_load_fail_view)
        }
    }
}
