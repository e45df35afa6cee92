/*
 * Shows completed Media3 downloads grouped into one row per movie, with an edit mode for deleting
 * several rows at once and an optional shuffled grid of ad images. In onResume it observes the
 * view model's downloads, keeps only STATE_COMPLETED entries and passes each to addDownloadedItem,
 * which merges it into downList on an IO coroutine and then refreshes the adapter on the main
 * thread. A row click opens either the group screen (several files) or the local player (one
 * file), or toggles the row's selection in edit mode. Deleting removes each file from the download
 * tracker, the cached task list and the progress map, then persists the cache list.
 * downloadAdapter is created in initData and must exist before setView, setListener or setEditting
 * use it.
 */
package com.privetia.app.ui.exodownload

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.annotation.OptIn
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.offline.Download
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.sylatro.library.base.fragment.BaseFragment
import com.sylatro.library.ext.toJson
import com.sylatro.library.network.ExceptionHandle
import com.sylatro.library.util.LogUtil
import com.privetia.app.App
import com.privetia.app.adapter.AdsAdapter
import com.privetia.app.databinding.FragmentDownloadBinding
import com.privetia.app.downoadvideo.DownloadUtil
import com.privetia.app.downoadvideo.OfflineVideoViewModel
import com.privetia.app.downoadvideo.toMediaTagItem
import com.privetia.app.model.AdsBean
import com.privetia.app.model.ExoDownloadBean
import com.privetia.app.router.Router
import com.privetia.app.ui.player.VideoPlayerLocalActivity4
import com.privetia.app.ui.vodownload.VideoTaskItem2
import com.privetia.app.utils.CacheUtil
import com.privetia.app.utils.GridSpacingItemDecoration
import com.privetia.app.videolist.DensityUtils
import com.privetia.app.viewmodel.AppConfigModel
import com.privetia.app.widget.WrapContentLinearLayoutManager
import java.util.Collections
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ExoDownedListAdapter

class ExoDownloadedFragment :
    BaseFragment<OfflineVideoViewModel, com.privetia.app.databinding.FragmentDownloadBinding>() {
    /**
     * One ExoDownloadBean per movie id, each holding that movie's Download objects. A
     * copy-on-write list lets IO coroutines iterate it while the main thread reads it.
     */
    private var downList = CopyOnWriteArrayList<ExoDownloadBean>()
    /**
     * Cached task list loaded in initData; entries are matched by URL and removed during deletion,
     * then written back through CacheUtil.
     */
    private var cacheList = mutableListOf<VideoTaskItem2>()
    private lateinit var downloadAdapter: ExoDownedListAdapter

    private lateinit var adsAdapter: AdsAdapter
    /**
     * Mirrors downloadAdapter.isEditing, which is what the click handler actually checks.
     */
    private var isEditting = false
    lateinit var mSizeChangeListener: OnListChangeListener
    private var dialogListener: DialogListener? = null
    /**
     * On message 100, shows the empty layout or the list depending on whether downList has groups,
     * updates the select-all count, and reports the group count to the size listener if one was
     * set.
     */
    private val handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 100) {
                if (downList.isEmpty()) {
                    mBinding.emptyCl.visibility = View.VISIBLE
                    mBinding.recyclerView.visibility = View.GONE
                } else {
                    mBinding.recyclerView.visibility = View.VISIBLE
                    mBinding.tvSelectAll.text = "全选 " + downList.size
                    mBinding.emptyCl.visibility = View.GONE
                }
                if (this@ExoDownloadedFragment::mSizeChangeListener.isInitialized && mSizeChangeListener != null) {
                    mSizeChangeListener.onDownloadedSizeChange(downList.size)
                }
            }
        }
    }

    override fun getRootLayout(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentDownloadBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun initData() {
        super.initData()
        mRootView.hideTitleBar()
        // The adapter wraps downList itself, so merges and removals show up after
        // notifyDataSetChanged without handing the adapter a new list.
        downloadAdapter = ExoDownedListAdapter(downList)
        cacheList = CacheUtil.getDownloadList2()
        // Starts outside edit mode: the delete area is hidden and the list's bottom margin is
        // zero.
        setEditting(false)

    }


    override fun lazyLoadData() {

    }

    @OptIn(UnstableApi::class)
    override fun createObserver() {
        super.createObserver()
        // A true result clears every group. They come back on the next downloads emission, because
        // an empty downList forces all completed items to be merged again.
        App.eventViewModelInstance.mDownloadGroupResult.observe(viewLifecycleOwner) {
            if (it == true) {
                downList.clear()
                downloadAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
    }

    @SuppressLint("NotifyDataSetChanged")
    @OptIn(UnstableApi::class)
    override fun onResume() {
        super.onResume()
        // Removing earlier observers first keeps repeated onResume calls from stacking several
        // observers on the same LiveData.
        mViewModel.downloads.removeObservers(viewLifecycleOwner)
        mViewModel.downloads.observe(viewLifecycleOwner) { downloads ->

            lifecycleScope.launch {
                if (downloads != null) {
                    val completedList = downloads.filter {
                        it.state == Download.STATE_COMPLETED
                    }
                    if (::mSizeChangeListener.isInitialized) {
                        // The size reported here is downList's size before this emission's items
                        // are merged, because those merges run later on IO.
                        mSizeChangeListener.onDownloadedSizeChange(downList.size)
                    }
                    // downList counts movies while completedList counts files, so the sizes often
                    // differ. Example: two files for movie A and one for B give 2 groups against 3
                    // downloads, so every emission re-merges all three. The request-id check in
                    // addDownloadedItem keeps files already in a group from being added again.
                    if (downList.isEmpty() || downList.size != completedList.size) {

                        completedList.forEach { download ->
                            addDownloadedItem(download)
                        }
                    }
                    withContext(Dispatchers.Main) {
                        // Visibility follows completedList, not downList, because the merges may
                        // not have run yet; addDownloadedItem updates the select-all count again
                        // once they have.
                        if (completedList.isEmpty()) {
                            mBinding.emptyCl.visibility = View.VISIBLE
                            mBinding.recyclerView.visibility = View.GONE
                        } else {
                            mBinding.recyclerView.visibility = View.VISIBLE
                            mBinding.tvSelectAll.text = "全选 " + downList.size
                            mBinding.emptyCl.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        createObserver()
    }

    @OptIn(UnstableApi::class)
    private fun addDownloadedItem(item: Download) {
        // Locking on this only covers launching the coroutine. The merge itself is serialized by
        // the lock on downList inside it.
        synchronized(this) {
            lifecycleScope.launch(Dispatchers.IO) {
                synchronized(downList) {
                    var isExist = false
                    var videoIndex: Int = 0
                    LogUtil.d("show show " + item.request.id.toJson())
                    val mediaItemTag = item.request.id.toMediaTagItem()
                    if (downList.size > 0) {
                        // The loop never breaks, so if several groups share the movie id, the last
                        // matching index is used.
                        downList.forEach {
                            if (it.movieId == mediaItemTag?.movId) {
                                videoIndex = downList.indexOf(it)
                                isExist = true
                            }
                        }
                    }
                    if (isExist) {
                        // A file joins an existing group only when no Download in that group has
                        // the same request id, so repeated merges neither duplicate files nor
                        // inflate downloadSize.
                        if (downList[videoIndex].list.none { it.request.id == item.request.id }) {
                            downList[videoIndex].downloadSize += item.bytesDownloaded
                            downList[videoIndex].list.add(item)
                        }

                    } else {
                        val downloadBean = ExoDownloadBean().apply {
                            // When the request id cannot be turned into a tag, the group is filed
                            // under movie id "0".
                            this.movieId = mediaItemTag?.movId ?: "0"
                            // A nonzero byte count is added to the bean's starting size; a zero
                            // count sets the size to 0.
                            if (item.bytesDownloaded != 0L) {
                                this.downloadSize += item.bytesDownloaded
                            } else {
                                this.downloadSize = item.bytesDownloaded
                            }
                            this.list.add(item)
                        }
                        downList.add(downloadBean)
                        LogUtil.d("lllll -> ${downloadBean.list.size}")

                    }
                }
                withContext(Dispatchers.Main) {
                    downloadAdapter.notifyDataSetChanged()
                    mBinding.tvSelectAll.text = "全选 " + downList.size
                }
            }
        }
    }

    @OptIn(UnstableApi::class)
    override fun setListener() {
        super.setListener()
        // position indexes downList directly, because the adapter is backed by that list.
        downloadAdapter.setOnItemClickListener { adapter, view, position ->
            Log.d("downLoadList", downList[position].list.toString())
            if (downList.isEmpty()) {

                return@setOnItemClickListener
            }
            if (!downloadAdapter.isEditing) {
                // Groups with more than one file open the group screen by the first file's movie
                // id; any exception while doing so is swallowed.
                if (downList[position].list.size > 1) {
                    try {
                        val mediaItemTag =
                            downList[position].list[0].request.id.toMediaTagItem()
                        ExoDownListGroupActivity.startActivity(
                            mActivity,
                            mediaItemTag?.movId ?: "0"
                        )
                    } catch (_: Exception) {
                    }
                } else {
                    // For a single-file group, each file becomes a VideoTaskItem2 titled from the
                    // first file's tag and is passed to the player as JSON, starting at index 0.
                    val videoList = downList[position].list.map {
                        val id = downList[position].list[0].request.id
                        val mediaItemTag = id.toMediaTagItem()
                        VideoTaskItem2(
                            title = mediaItemTag?.title,
                            toLocalUrl = it.request.uri.toString(),
                            chapterTitle = mediaItemTag?.title,
                        )
                    }


                    VideoPlayerLocalActivity4.startActivity(
                        mActivity, 0, ExceptionHandle.gson.toJson(videoList)
                    )
                }

            } else {
                // Toggling works like this: a missing key is set to true, a true key is removed,
                // and a false key is set to true. As a result, the array's size equals the number
                // of selected rows.
                if (downloadAdapter.mSelectedArray.indexOfKey(position) < 0) {
                    downloadAdapter.mSelectedArray.put(position, true)
                } else {
                    if (downloadAdapter.mSelectedArray.get(position) == true) {
                        downloadAdapter.mSelectedArray.remove(position)
                    } else {
                        downloadAdapter.mSelectedArray.put(position, true)
                    }
                }
                downloadAdapter.notifyDataSetChanged()
                if (downloadAdapter.mSelectedArray.size() == 0) {
                    mBinding.btDelete.text = "删除 "
                } else {
                    mBinding.btDelete.text = "删除 " + downloadAdapter.mSelectedArray.size()
                }
            }
        }
        mBinding.btDelete.setOnClickListener { view: View? ->
            if (downloadAdapter.mSelectedArray.size() == 0) {
                return@setOnClickListener
            }
            // btnA only closes the dialog; btnB closes it and performs the deletion.
            val mDialog: AlertDialog =
                AlertDialog.Builder(mActivity, com.privetia.app.R.style.dialog).create()
            val contentView: View =
                View.inflate(mActivity, com.privetia.app.R.layout.dialog_confirm, null)
            val dialogSaveBtn: TextView = contentView.findViewById(com.privetia.app.R.id.btnA)
            val dialogCancelBtn: TextView = contentView.findViewById(com.privetia.app.R.id.btnB)
            dialogSaveBtn.setOnClickListener {
                mDialog.dismiss()
            }
            dialogCancelBtn.setOnClickListener { view: View? ->
                mDialog.dismiss()
                lifecycleScope.launch(Dispatchers.IO) {
                    val selectedItems = mutableListOf<Int>()
                    try {
                        val array = downloadAdapter.mSelectedArray
                        val size = array.size()
                        // Only keys whose value is true are collected. Their order does not
                        // matter, because they are sorted next.
                        for (i in 0 until size) {
                            val index = array.keyAt(i)
                            if (array.valueAt(i)) {
                                selectedItems.add(index)
                            }
                        }
                        selectedItems.sort()
                        if (downList.isNotEmpty()) {
                            // Rows are removed from the highest index down so that earlier
                            // removals do not shift indices still to be handled. Example: selected
                            // {0, 2} removes row 2 first, then row 0.
                            selectedItems.toSet().reversed().forEach {
                                // For every file in the group, the matching cache entry is found
                                // by URL, the download is removed through the tracker, and both
                                // the cache entry and the saved playback progress are dropped.
                                downList[it].list.forEach {
                                    val find = cacheList.find { video ->
                                        video.url == it.request.uri.toString()
                                    }
                                    DownloadUtil.getDownloadTracker(requireContext())
                                        .removeDownload(it.request.uri)
                                    cacheList.remove(find)
                                    val url = it.request.uri.toString()
                                    CacheUtil.cleanLocalProgressMap(url)
                                }
                                // downList and the selection are changed on the main thread so the
                                // adapter never sees the list change mid-layout.
                                withContext(Dispatchers.Main) {
                                    downList.removeAt(it)
                                    downloadAdapter.mSelectedArray.remove(it)
                                    downloadAdapter.notifyDataSetChanged()
                                }
                                // The cache list is persisted after each group, so groups already
                                // handled stay removed even if a later one throws.
                                CacheUtil.setDownloadList(cacheList.toJson())
                            }
                        }

                        withContext(Dispatchers.Main) {
                            downloadAdapter.notifyDataSetChanged()
                            val  selectedSize = downloadAdapter.mSelectedArray.size()
                            mBinding.btDelete.text = if (selectedSize == 0) "删除 " else "删除 " + selectedSize
                            selectedItems.clear()

                            // Once nothing is left, edit mode ends and the select-all and delete
                            // areas are hidden in favour of the empty layout.
                            if (downList.isEmpty()) {
                                downloadAdapter.isEditing = false
                                mBinding.rlAll.visibility = View.GONE
                                mBinding.emptyCl.visibility = View.VISIBLE
                                mBinding.recyclerView.visibility = View.GONE
                                mBinding.rlDeleteArea.visibility = View.INVISIBLE
                            } else {
                                mBinding.tvSelectAll.text = "全选 " + downList.size
                            }
                            if (::mSizeChangeListener.isInitialized && mSizeChangeListener != null) {
                                mSizeChangeListener.onDownloadedSizeChange(downList.size)
                            }
                            // Other screens learn about the deletion through this event. The
                            // dialog listener is told to hide whether deletion succeeds or fails.
                            App.eventViewModelInstance.notifyDownloadDeleteChangeData.postValue(true)
                            dialogListener?.hideDialog()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        withContext(Dispatchers.Main) {
                            dialogListener?.hideDialog()
                        }
                    }
                }
            }

            // The content view is set on the window after show(), replacing the layout that
            // AlertDialog installs when it is shown.
            mDialog.show()
            val window = mDialog.window
            window?.setContentView(contentView)
            val window1 = mDialog.window
            window1?.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)

        }
        mBinding.tvSelectAll.setOnClickListener(View.OnClickListener {
            // Marks every current row as selected, so the delete count shown equals downList.size.
            for (i in downList.indices) {
                downloadAdapter.mSelectedArray.put(i, true)
            }

            mBinding.btDelete.text = "删除 " + downloadAdapter.mSelectedArray.size()
            downloadAdapter.notifyDataSetChanged()
        })
        // Ads are built only after advert initialization succeeded and the downloaded_up list is
        // non-empty.
        if (AppConfigModel.isAdvertInitSuccess()) {
            if (AppConfigModel.getAdvertData().downloaded_up != null && AppConfigModel.getAdvertData().downloaded_up.isNotEmpty()) {

                //将AdvertBean中的广告数据转换为AdsBean列表，随后打乱顺序。
                val adBeans = java.util.ArrayList<AdsBean>()
                // Each entry's image becomes content, its url becomes req_content, and its remarks
                // become name.
                for (i in 0 until AppConfigModel.getAdvertData().downloaded_up.size) {
                    val ad = AdsBean()
                    ad.content = AppConfigModel.getAdvertData().downloaded_up[i].data.image
                    ad.req_content = AppConfigModel.getAdvertData().downloaded_up[i].data.url
                    ad.name = AppConfigModel.getAdvertData().downloaded_up[i].remarks
                    adBeans.add(ad)
                }
                // The shuffle happens before the adapter is created, and the click handler reads
                // from the same adBeans list, so each click opens the URL of the image that was
                // tapped.
                Collections.shuffle(adBeans)
                adsAdapter = AdsAdapter(adBeans)
                with(mBinding.adImagesRV) {
                    val decoration = GridSpacingItemDecoration(5, 5, 15, false)
                    addItemDecoration(decoration)
                    layoutManager = GridLayoutManager(this@ExoDownloadedFragment.context, 5)
                    adapter = adsAdapter
                }
                adsAdapter.notifyDataSetChanged()
                adsAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int ->
                    val url = adBeans[position].req_content
                    Router.openBrowser(context, url)
                }
                mBinding.adImagesRV.visibility = View.VISIBLE
            }

        }

    }

    /**
     * Stores the listener whose hideDialog runs after a deletion finishes or fails.
     */
    fun setListener(listener: DialogListener) {
        dialogListener = listener
    }

    /**
     * In edit mode, the list gets an 86dp bottom margin so the delete area does not cover the last
     * rows; leaving edit mode sets the margin back to 0 and hides the area. Exceptions are
     * swallowed, which includes a call made before the binding or adapter exists.
     */
    fun setEditting(isEdit: Boolean) {
        try {
            isEditting = isEdit
            if (isEdit) {
                mBinding.rlDeleteArea.visibility = View.VISIBLE
                val lp: ViewGroup.MarginLayoutParams =
                    mBinding.recyclerView.getLayoutParams() as ViewGroup.MarginLayoutParams
                lp.bottomMargin = DensityUtils.dip2px(mActivity, 86f)
                mBinding.recyclerView.setLayoutParams(lp)
                mBinding.recyclerView.requestLayout()
            } else {
                val lp: ViewGroup.MarginLayoutParams =
                    mBinding.recyclerView.getLayoutParams() as ViewGroup.MarginLayoutParams
                lp.bottomMargin = DensityUtils.dip2px(mActivity, 0f)
                mBinding.recyclerView.setLayoutParams(lp)
                mBinding.recyclerView.requestLayout()
                mBinding.rlDeleteArea.visibility = View.GONE
            }
            downloadAdapter.isEditing = isEditting
            downloadAdapter.notifyDataSetChanged()
        } catch (e: java.lang.Exception) {
        }

    }

    /**
     * Until this is set, every size report is skipped by the isInitialized checks.
     */
    fun setOnListChangeListener(listener: OnListChangeListener) {
        mSizeChangeListener = listener
    }

    override fun setView() {
        super.setView()
        // Needs downloadAdapter from initData; if setView ran first, reading the lateinit adapter
        // would throw.
        mBinding.recyclerView.layoutManager = WrapContentLinearLayoutManager(mActivity)
        mBinding.recyclerView.adapter = downloadAdapter
    }

    /**
     * 刷新缓部分UI
     */
    interface OnListChangeListener {
        /**
         * Receives the number of movie groups in downList, not the number of files.
         */
        fun onDownloadedSizeChange(size: Int)
    }

    companion object {
        /**
         * Creates the fragment without arguments; all of its data comes from the view model and
         * CacheUtil.
         */
        fun newInstance(): ExoDownloadedFragment {
            return ExoDownloadedFragment()
        }
    }
}
