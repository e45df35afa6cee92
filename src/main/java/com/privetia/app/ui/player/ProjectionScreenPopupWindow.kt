/*
 * Shows a full-screen popup that searches for DLNA cast devices, lists them, and lets the user
 * start or stop casting. Each constructor runs beginSearch, initView and setListeners in that
 * order, and the single-cast one also subscribes to RxBus. A search starts a one-second timer that
 * stops the spinner after SEARCHTDURATION ticks. Meanwhile, device-registry callbacks append to
 * both devices and CastManager's device list. Cast progress arrives as CAST_ON_* bus events, which
 * onRxEvent turns into CastManager codes that onCastEvent applies on the UI thread. Because the
 * two device lists are filled together, connectDevice can use one position to index both.
 */
package com.privetia.app.ui.player

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.PopupWindow
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.cast.dlna.dmc.DLNACastManager
import com.android.cast.dlna.dmc.OnDeviceRegistryListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.hpplay.sdk.source.api.LelinkSourceSDK
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo
import com.sylatro.library.rxbus.EventInfo
import com.sylatro.library.rxbus.RxBus
import com.sylatro.library.rxbus.RxEvent
import com.sylatro.library.util.showToast
import com.luck.picture.lib.thread.PictureThreadUtils
import com.privetia.app.adapter.AdsAdapter
import com.privetia.app.adapter.ProjectionScreenDeviceAdapter
import com.privetia.app.common.CastManager
import com.privetia.app.databinding.ViewProjectionScreenPopBinding
import com.privetia.app.model.AdsBean
import com.privetia.app.model.screendevice.CastBean
import com.privetia.app.model.screendevice.ScreenDeviceBean
import com.privetia.app.router.Router
import com.privetia.app.videolist.ToastUtils
import com.privetia.app.viewmodel.AppConfigModel
import java.util.Timer
import java.util.TimerTask
import org.fourthline.cling.model.meta.Device

/**
 * A PopupWindow that owns the search timer, the device list and its registry listener for as long
 * as it is shown.
 */
class ProjectionScreenPopupWindow : PopupWindow {

    companion object {
        const val REQUEST_CODE_SCAN = 1001
    }

    private lateinit var binding: ViewProjectionScreenPopBinding
    private lateinit var animation: RotateAnimation
    /**
     * Seconds elapsed in the current search. updateSearchTimer adds one on each timer tick, and
     * the value goes back to 0 when a search ends or restarts.
     */
    var startTime: Long = 0
    /**
     * Length of a search in timer ticks. Because the check is strictly greater, the search stops
     * on tick 61, about 61 seconds after it starts.
     */
    val SEARCHTDURATION: Int = 60 //搜索设备，持续时长 s
    /**
     * True from the start of a search until updateSearchTimer ends it. startSearch uses it to
     * refuse a second search while one is running.
     */
    private var searching = false

    //投屏设备列表
    private val devices: MutableList<ScreenDeviceBean> = mutableListOf()
    /**
     * Built lazily around the same devices list object, so any change to devices shows on screen
     * only after a notifyDataSetChanged call.
     */
    private val adapter: ProjectionScreenDeviceAdapter by lazy {
        ProjectionScreenDeviceAdapter(
            devices
        )
    }
    private var context: Activity? = null
    private var castListBean: CastBean? = null
    private var castList: List<CastBean>? = null
    /**
     * A fresh Timer is created on every startTimer call, and updateSearchTimer cancels whichever
     * instance the field holds at that moment.
     */
    private lateinit var timer: Timer
    /**
     * Index into devices of the device the user last tapped. Readers check devices.size first
     * because a new search may have cleared the list since then.
     */
    private var selectedPosition = 0
    private var index = 0
    private var selectListener: OnSelectListener? = null
    private var mAdsAdapter: AdsAdapter? = null

    constructor(
        context: Activity,
        cast: CastBean,
        onSelectListener: OnSelectListener // 回调函数，选择投屏设备
    ) : super(context) {
        this.context = context
        this.castListBean = cast
        this.selectListener = onSelectListener
        beginSearch()
        // initView must come before setListeners, because setListeners attaches handlers to views
        // in binding and to the adapter.
        initView()
        // setListeners assigns the lateinit deviceRegistryListener, which the dismiss listener,
        // stopCasting and closeAndUnregister later pass to unregisterListener. It must therefore
        // run before the popup can be closed.
        setListeners()
        registerRxEvents()

    }

    /**
     * 选择投屏设备
     */
    interface OnSelectListener {
        fun onSelect(name: String)//选择投屏设备
        fun onDismiss()//取消弹出框
    }

    /**
     * Variant for a list of casts, with the current episode stored in index.
     */
    constructor(
        context: Activity,
        castList: List<CastBean>,
        onSelectListener: OnSelectListener,
        currentEpisode: Int
    ) : super(context) {
        this.context = context
        this.castList = castList
        this.selectListener = onSelectListener
        this.index = currentEpisode
        // This constructor never calls registerRxEvents, so the CAST_ON_* codes do not reach this
        // popup. closeAndUnregister still unregisters them on close.
        beginSearch()
        initView()
        setListeners()
    }

    private lateinit var deviceRegistryListener: OnDeviceRegistryListener

    /**
     * Fires every 1000 ms after a first delay of 1000 ms, on the Timer's own thread. Each tick is
     * posted to the UI thread because updateSearchTimer changes views.
     */
    private fun startTimer() {

        timer = Timer()
        timer.schedule(object : TimerTask() {
            override fun run() {

                (context as Activity).runOnUiThread {
                    updateSearchTimer()
                }

            }
        }, 1000, 1000)
    }

    /**
     * Clears devices and CastManager's list together so their positions stay aligned, then starts
     * DLNA discovery. The first tick is posted at least a second later, after the constructor has
     * finished building binding.
     */
    private fun beginSearch() {
        devices.clear()
        CastManager.clearList()
        DLNACastManager.search()
        // The timer and the searching flag are set only when a context exists, since the tick hops
        // through the Activity.
        if (context != null) {
            startTimer()
            searching = true
        }
    }

    private fun initView() {
        binding = ViewProjectionScreenPopBinding.inflate(LayoutInflater.from(context))
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter


        initAnimation()
        // 设置PopupWindow的属性
        contentView = binding.root
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        // Being focusable lets the popup receive the back key, and a back press dismisses it
        // through the dismiss listener set in setListeners.
        isFocusable = true
        isOutsideTouchable = false
        isClippingEnabled = false
        // 设置背景颜色
        setBackgroundDrawable(ColorDrawable(0x1A000000))

        // If a cast is already playing, the casting layout is shown instead of the search spinner.
        if (CastManager.isPlaying()) {
            context?.runOnUiThread {
                showPushingLayout()
            }
        } else {
            binding.startsearch.startAnimation(animation)
        }
    }

    private fun initAnimation() {
        // One full turn around the view's centre each second, repeated indefinitely until
        // clearAnimation and cancel stop it in updateSearchTimer.
        animation = RotateAnimation(
            0f, 360f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        animation.fillAfter = true
        animation.repeatCount = Animation.INFINITE
        animation.duration = 1000
        animation.interpolator = LinearInterpolator()
    }

    private fun registerRxEvents() {
        // The CAST_ON_* codes must match those unregistered in unregisterRxEvents and handled in
        // onRxEvent.
        RxBus.getInstance().register(RxEvent.MainEvent.CAST_ON_CONNECT, this)
        RxBus.getInstance().register(RxEvent.MainEvent.CAST_ON_DISCONNECT, this)
        RxBus.getInstance().register(RxEvent.MainEvent.CAST_ON_LOADING, this)
        RxBus.getInstance().register(RxEvent.MainEvent.CAST_ON_PLAY_STARTED, this)
    }

    // 方法用于更新视图状态
    fun onCastEvent(code: Int) {
        when (code) {
            CastManager.CONNECTED -> {
                context?.runOnUiThread {
                    showConnected()
                }
            }

            CastManager.DISCONNECTED -> {
                context?.runOnUiThread {
                    refreshCastingState()
                }
            }

            CastManager.LOADING -> {
                context?.runOnUiThread {
                    showLoading()
                }
            }

            CastManager.PLAY_STARTED -> {
                context?.runOnUiThread {
                    showSelectDevice()
                }
            }
        }
    }

    private fun showLoading() {
        binding.tvTitle.text = "加载中"
        // Guards against a stale selectedPosition. For example, after a restarted search has
        // emptied devices, size 0 is not greater than 2, so nothing is changed.
        if (devices.size > selectedPosition) {
            devices[selectedPosition].state = "加载中"
            adapter.notifyDataSetChanged()
        }
    }


    private fun setListeners() {
        deviceRegistryListener = object : OnDeviceRegistryListener {
            // Wraps the Cling device in a LelinkServiceInfo, using its friendly name as name and
            // its serial number as uid. The device is appended to devices and to CastManager in
            // the same order, which keeps positions matched for connectDevice.
            override fun onDeviceAdded(device: Device<*, *, *>) {
                Log.d("CAST LOG", "Device Added: ${device.details.friendlyName}")
                var lelinkServiceInfo = LelinkServiceInfo().apply {
                    name = device.details.friendlyName
                    uid = device.details.serialNumber
                }
                val screenDeviceBean = ScreenDeviceBean(lelinkServiceInfo)
                devices.add(screenDeviceBean)
                CastManager.addDevice(device)


                if (devices.size == 0) {
                    context?.runOnUiThread {
                        showDeviceList()
                    }
                } else {
                    context?.runOnUiThread {
                        showFoundDevices()
                    }
                }
            }

            // Removal only writes a log entry, so a vanished device stays in both lists and its
            // position stays valid.
            override fun onDeviceRemoved(device: Device<*, *, *>) {
                PictureThreadUtils.runOnUiThread {
                    logDeviceRemoval(device)
                }
            }
        }

        // Register listeners
        DLNACastManager.registerDeviceListener(deviceRegistryListener)
        // Every way of closing the popup, back included, unregisters the bus and device listeners.
        setOnDismissListener {
            unregisterRxEvents()
            DLNACastManager.unregisterListener(deviceRegistryListener)
        }

        binding.castOffBtn.setOnClickListener(this::onCastOffClick)
        adapter.setOnItemClickListener(this::onDeviceClick)
        binding.ivClose.setOnClickListener(this::onCloseClick)
        binding.startsearch.setOnClickListener(this::onSearchClick)

        //load ads
        if (AppConfigModel.isAdvertInitSuccess && AppConfigModel.advertData.projection_up.isNotEmpty()) {
            val adsBeanList = arrayListOf<AdsBean>()
            for (i in 0 until AppConfigModel.advertData.projection_up.size) {
                adsBeanList.add(
                    AdsBean().apply {
                        content = AppConfigModel.advertData.projection_up[i].data.image
                        req_content = AppConfigModel.advertData.projection_up[i].data.url
                        name = AppConfigModel.advertData.projection_up[i].remarks
                    }
                )
            }
            // The order is shuffled on each popup creation. The click handler reads the same
            // shuffled list that the adapter shows, so a tapped position maps to the right URL.
            adsBeanList.shuffle()
            mAdsAdapter = AdsAdapter(adsBeanList)
            // Ads are laid out in a five-column grid.
            val gridLayoutManager = GridLayoutManager(context, 5)
            binding.adImagesRV.layoutManager = gridLayoutManager
            binding.adImagesRV.adapter = mAdsAdapter
            mAdsAdapter!!.notifyDataSetChanged()
            mAdsAdapter!!.setOnItemClickListener { _, _, position ->
                val reqContent = adsBeanList[position].req_content
                Router.openBrowser(context, reqContent)
            }
            binding.adImagesRV.visibility = View.VISIBLE
        }
    }

    private fun logDeviceRemoval(device: Device<*, *, *>) {
        Log.d("CAST LOG", "Device Removed: ${device.details.friendlyName}")
    }

    /**
     * Passes through showSearchingState to showSearching, which shows the empty-state text and the
     * searching title.
     */
    private fun showDeviceList() {
        showSearchingState()
    }

    private fun showSearchingState() {
        showSearching()
    }

    private fun showSearching() {
        binding.tvNodata.visibility = View.VISIBLE
        binding.tvTitle.text = "正在搜索投屏设备..."
        adapter.notifyDataSetChanged()

    }

    // 显示已搜索到的设备，正在投屏时标记当前设备
    private fun showFoundDevices() {
        binding.tvTitle.text = "选择投屏设备"
        binding.recyclerView.visibility = View.VISIBLE
        binding.tvNodata.visibility = View.GONE
        // Marks only the first entry whose name equals CastManager's current device name.
        // Exceptions thrown during the scan are printed and leave the title as set above.
        if (CastManager.isPlaying() && devices.size > 0) {
            try {
                for (i in 0 until devices.size) {
                    if (CastManager.getCurrentDeviceName() == devices[i].name) {
                        binding.tvTitle.text = "正在投屏"
                        devices[i].state = "已连接"
                        break
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        adapter.notifyDataSetChanged()
    }

    private fun onCastOffClick(view: View) {
        stopCasting(view)

    }

    private fun onDeviceClick(
        adapter: BaseQuickAdapter<*, *>, view: View, position: Int
    ) {
        connectDevice(adapter, view, position)

    }

    private fun onSearchClick(view: View) {
        startSearch(view)

    }

    private fun onCloseClick(view: View) {
        closeAndUnregister(view)

    }

    /**
     * Asks the player over RxBus to disconnect, then notifies the listener and closes the popup.
     * dismiss also fires the dismiss listener, which unregisters the same bus codes and device
     * listener.
     */
    private fun stopCasting(view: View) {
        RxBus.getInstance().send(RxEvent.MainEvent.CAST_DISCONNECT, null)

        // 清理资源
        selectListener?.onDismiss()
        dismiss()
        unregisterRxEvents()
        DLNACastManager.unregisterListener(deviceRegistryListener)
    }

    /**
     * Bounds are checked only against devices. CastManager.getDevices()[position] relies on both
     * lists having the same order and length. For example, tapping row 2 connects devices[2] and
     * records getDevices()[2] as the current Cling device.
     */
    private fun connectDevice(
        adapter: BaseQuickAdapter<*, *>, view: View, position: Int
    ) {

        selectedPosition = position
        if (devices.size > position) {
            // Lelink browsing stops before the connect call.
            LelinkSourceSDK.getInstance().stopBrowse()
            LelinkSourceSDK.getInstance().connect(devices[position].device)


            // 为用户提供反馈,并且更新设备状态
            selectListener?.onSelect(devices[position].name)
            showToast("正在为您投屏中...")
            CastManager.setCurrentDeviceName(devices[position].name)
            CastManager.setCurrentDevice(
                CastManager.getDevices()[position] as org.fourthline.cling.model.meta.Device<*, *, *>?)

            devices[position].state = "连接中"
            this.adapter.notifyDataSetChanged()

            // CAST_CONNECT goes out only after the current device name and device have been stored
            // in CastManager.
            RxBus.getInstance().send(RxEvent.MainEvent.CAST_CONNECT, null)

        }
    }

    /**
     * Restarts discovery only when no search is running. It resets the list, the counter, the
     * timer and the spinner before calling search.
     */
    private fun startSearch(view: View) {
        if (!searching) {
            devices.clear()
            CastManager.clearList()
            adapter.notifyDataSetChanged()
            binding.tvNodata.text = "设备搜索中...."
            binding.tvNodata.visibility = View.VISIBLE
            // Resetting the counter gives the new search the full SEARCHTDURATION.
            startTime = 0
            startTimer()
            binding.startsearch.startAnimation(animation)
            searching = true

            // 清理和重新设置数据源
            devices.clear()
            CastManager.clearList()

            // 发起搜索请求
            DLNACastManager.search()

        } else {
            ToastUtils.show(context, "搜索进行中，请稍等...")
        }
    }

    /**
     * The view parameter is nullable so showCastingState can call this without a click.
     */
    private fun closeAndUnregister(view: View?) {
        selectListener?.onDismiss()
        dismiss()
        unregisterRxEvents()
        DLNACastManager.unregisterListener(deviceRegistryListener)
    }

    /**
     * Reached on the disconnect event and passes through to showCastingState.
     */
    private fun refreshCastingState() {
        showCastingState()
    }

    private fun showPushingLayout() {
        applyPushingLayout()
    }

    private fun applyPushingLayout() {
        binding.helpText.visibility = View.GONE

        binding.pushingImageBg.visibility = View.VISIBLE

        binding.castOffBtn.visibility = View.VISIBLE
    }

    private fun showSelectDevice() {
        showSelectDeviceTitle()
    }

    private fun showConnected() {
        showConnectedTitle()
    }

    private fun showSelectDeviceTitle() {
        binding.tvTitle.text = "选择投屏设备"
    }

    private fun showConnectedTitle() {
        binding.tvTitle.text = "已连接"
        if (devices.size > selectedPosition) {
            devices[selectedPosition].state = "已连接"
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Builds the title from CastManager's current device name and switches to the casting layout.
     * It then closes the popup through closeAndUnregister, which also calls the listener's
     * onDismiss.
     */
    private fun showCastingState() {
        binding.tvTitle.text = "正在" + CastManager.getCurrentDeviceName() + "上投屏"
        binding.helpText.visibility = View.GONE
        binding.recyclerView.visibility = View.GONE
        binding.pushingImageBg.visibility = View.VISIBLE
        binding.castOffBtn.visibility = View.VISIBLE
        closeAndUnregister(null)
    }

    /**
     * Runs once per timer tick on the UI thread. For example, tick 60 leaves startTime at 60 and
     * searching stays true, while tick 61 pushes it to 61 > 60, which stops the spinner, cancels
     * the timer and resets the counter.
     */
    private fun updateSearchTimer() {
        startTime++
        if (startTime > SEARCHTDURATION) { //超过搜索时长后停止搜索
            binding.startsearch.clearAnimation()
            animation.cancel()
            startTime = 0
            timer.cancel()
            // The not-found text is shown only when the search ended with no devices.
            if (devices.size == 0) {
                binding.tvNodata.text = "未找到设备"
            }
            searching = false
        }
    }

    private fun unregisterRxEvents() {
        RxBus.getInstance().unregister(RxEvent.MainEvent.CAST_ON_CONNECT, this)
        RxBus.getInstance().unregister(RxEvent.MainEvent.CAST_ON_DISCONNECT, this)
        RxBus.getInstance().unregister(RxEvent.MainEvent.CAST_ON_LOADING, this)
        RxBus.getInstance().unregister(RxEvent.MainEvent.CAST_ON_PLAY_STARTED, this)
    }

    /**
     * Dispatches the bus codes registered in registerRxEvents to onCastEvent, and any other event
     * type is ignored.
     */
    fun onRxEvent(event: RxEvent, eventInfo: EventInfo?) {
        when (event.type) {
            RxEvent.MainEvent.CAST_ON_CONNECT -> onCastEvent(CastManager.CONNECTED)
            RxEvent.MainEvent.CAST_ON_DISCONNECT -> onCastEvent(CastManager.DISCONNECTED)
            RxEvent.MainEvent.CAST_ON_LOADING -> onCastEvent(CastManager.LOADING)
            RxEvent.MainEvent.CAST_ON_PLAY_STARTED -> onCastEvent(CastManager.PLAY_STARTED)
        }
    }
}
