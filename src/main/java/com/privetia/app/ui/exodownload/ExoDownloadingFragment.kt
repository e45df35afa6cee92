/*
 * Lists the Media3 downloads that are not yet finished and lets the user pause, resume or delete
 * them. The view model's downloads LiveData drives the list: each update is filtered, toggles the
 * empty, list and select-all views, reports the count to OnListChangeListener and goes to
 * OfflineVideoAdapter. Row taps either go to the download tracker or, in edit mode, toggle the
 * adapter's selection, which the select-all and delete buttons then act on. downloadAdapter must
 * be created in initData before setView or setListener use it. Deleting also prunes and re-saves
 * the cached VideoTaskItem2 list.
 */
package com.privetia.app.ui.exodownload

import android.annotation.SuppressLint
import android.content.Context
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
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.offline.Download
import com.google.gson.Gson
import com.sylatro.library.base.fragment.BaseFragment
import com.sylatro.library.ext.toJson
import com.sylatro.library.util.LogUtil
import com.sylatro.library.util.NetworkUtil
import com.privetia.app.App
import com.privetia.app.R
import com.privetia.app.databinding.FragmentDownloadBinding
import com.privetia.app.downoadvideo.DownloadUtil
import com.privetia.app.downoadvideo.OfflineVideoViewModel
import com.privetia.app.ui.vodownload.VideoTaskItem2
import com.privetia.app.utils.CacheUtil
import com.privetia.app.videolist.ToastUtils
import com.privetia.app.widget.WrapContentLinearLayoutManager

class ExoDownloadingFragment : BaseFragment<OfflineVideoViewModel, FragmentDownloadBinding>() {
    /**
     * Created in initData, so any access before that throws for an uninitialized lateinit.
     */
    private lateinit var downloadAdapter: OfflineVideoAdapter
    /**
     * Set through setDownloadingListener; the handler and the observer check isInitialized before
     * calling it.
     */
    lateinit var mSizeChangeListener: OnListChangeListener
    private val deleteMap: MutableMap<String, Int> = mutableMapOf()
    /**
     * Edit-mode flag set by setEditting; while true, the select-all bar (rlAll) stays hidden even
     * when the list has items.
     */
    private var isEditting = false
    /**
     * Holds only downloads that are neither completed nor being removed, rebuilt on every LiveData
     * update and shrunk directly by onDeleteClick.
     */
    private var downList = mutableListOf<Download>()
    private var downListTemp = mutableListOf<VideoTaskItem2>()
    /**
     * Snapshot of the cached VideoTaskItem2 list, loaded once in initData; delete matches its
     * entries by url against each download's request uri and writes the result back with
     * CacheUtil.setDownloadList.
     */
    private var cacheList = mutableListOf<VideoTaskItem2>()
   /**
    * Optional; stays null unless setListener(DialogListener) is called.
    */
   private  var dialogListener:DialogListener?=null
    fun setListener(listener: DialogListener){
        this.dialogListener = listener
    }

    companion object {
        private const val CONCURRENT_COUNT = 3

        fun newInstance() = ExoDownloadingFragment()
    }

    override fun getRootLayout(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        mBinding = FragmentDownloadBinding.inflate(inflater, container, false)

        return mBinding.root
    }

    private fun convertHeader(header: String?): Map<String, String>? {
        var streamHeaders: Map<String, String>? = null
        if (header != null) {
            try {
                streamHeaders = Gson().fromJson(header, Map::class.java) as Map<String, String>
            } catch (ignore: Exception) {
            }
        }
        return streamHeaders
    }

    @OptIn(UnstableApi::class)
    override fun initData() {
        super.initData()
        // Every row click reaches handleUi with the row's Download, its view and its adapter
        // position.
        downloadAdapter = OfflineVideoAdapter { updData, view, pos ->
            handleUi(updData, view, pos)
        }
        mRootView.hideTitleBar()
        cacheList = CacheUtil.getDownloadList2()

    }

    override fun setView() {
        super.setView()
        mBinding.recyclerView.layoutManager =
            WrapContentLinearLayoutManager(mActivity)
        mBinding.recyclerView.adapter = downloadAdapter

    }

    override fun lazyLoadData() {
    }

    private var mLastProgressTimeStamp: Long = 0
    private var mLastSpeedTimeStamp: Long = 0

    /**
     * On message 100, applies the same visibility and count rules as the downloads observer and
     * notifies the size listener, but does not resubmit the list to the adapter.
     */
    private val handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                100 -> {
                    // Empty list: only the empty-state layout is shown, and both the list and the
                    // select-all bar are hidden.
                    if (downList.isNullOrEmpty() || downList.size == 0) {
                        mBinding.emptyCl.visibility = View.VISIBLE
                        mBinding.recyclerView.visibility = View.GONE
                        mBinding.rlAll.visibility = View.GONE
                    } else {
                        if (isEditting) {
                            mBinding.rlAll.visibility = View.GONE
                        } else {
                            mBinding.rlAll.visibility = View.VISIBLE
                        }
                        mBinding.recyclerView.visibility = View.VISIBLE
                        mBinding.tvSelectAll.text = "全选 ${downList.size}"
                        mBinding.emptyCl.visibility = View.GONE
                    }
                    if (this@ExoDownloadingFragment::mSizeChangeListener.isInitialized && null != mSizeChangeListener) {
                        mSizeChangeListener.onDownloadingSizeChange(downList.size)
                    }
                }
            }
        }
    }

    @OptIn(UnstableApi::class)
    private fun handleDownloading(context: Context, downloadItem: Download) {
        when (downloadItem.state) {
            Download.STATE_DOWNLOADING -> DownloadUtil.getDownloadTracker(requireContext())
                .stopDownload(
                    context,
                    downloadItem.request.uri
                )
        }
    }

    /**
     * Outside edit mode, the tap is handed to the tracker's handleDownloadItem with the row's view
     * and uri. In edit mode it toggles the item in the adapter's selection, redraws only that row
     * and relabels the delete button with the selected count, e.g. two selected gives the count 2,
     * and zero shows no number.
     */
    @OptIn(UnstableApi::class)
    private fun handleUi(d: Download, view: View, pos: Int) {
        if (!downloadAdapter.isEditing()) {
            DownloadUtil.getDownloadTracker(requireContext())
                .handleDownloadItem(requireContext(), view, d.request.uri)
        } else {
            if (!downloadAdapter.getMSelectedArray().contains(d)) {
                downloadAdapter.getMSelectedArray().add(d)
            } else {
                downloadAdapter.getMSelectedArray().remove(d)
            }
            downloadAdapter.notifyItemChanged(pos)
            mBinding.btDelete.text =
                "删除 ${if (downloadAdapter.getMSelectedArray().size == 0) "" else "${downloadAdapter.getMSelectedArray().size}"}"
        }
    }

    fun setDownloadingListener(mListener: OnListChangeListener) {
        mSizeChangeListener = mListener
    }

    @SuppressLint("NotifyDataSetChanged", "SuspiciousIndentation")
    @OptIn(UnstableApi::class)
    override fun setListener() {
        super.setListener()
        // Keeps only entries whose state is neither STATE_COMPLETED nor STATE_REMOVING. For
        // example, 3 downloads with one completed leave 2, so the select-all label shows 2 and
        // onDownloadingSizeChange receives 2. A null value leaves everything unchanged.
        mViewModel.downloads.observe(viewLifecycleOwner, {
            it?.let {
                downList = it.filter {
                    it.state != Download.STATE_COMPLETED && it.state != Download.STATE_REMOVING
                }.toMutableList()
                if(downList.isNullOrEmpty()) {
                    mBinding.emptyCl.visibility = View.VISIBLE
                    mBinding.recyclerView.visibility = View.GONE
                    mBinding.rlAll.visibility = View.GONE
                }else {
                    if (isEditting) {
                        mBinding.rlAll.visibility = View.GONE
                    } else {
                        mBinding.rlAll.visibility = View.VISIBLE
                    }
                    mBinding.recyclerView.visibility = View.VISIBLE
                    mBinding.tvSelectAll.text = "全选 ${downList.size}"
                    mBinding.emptyCl.visibility = View.GONE
                }
                if (this@ExoDownloadingFragment::mSizeChangeListener.isInitialized && null != mSizeChangeListener) {
                    mSizeChangeListener.onDownloadingSizeChange(downList.size)
                }
                // Submitted after the views are updated, so the adapter receives the same filtered
                // list the counts were taken from.
                downloadAdapter.submitList(downList)
            }
        })

        //删除按钮
        mBinding.btDelete.setOnClickListener { onDeleteClick(it) }
        //全选
        mBinding.tvSelectAll.setOnClickListener { onSelectAllClick(it) }
        //全部暂停
        mBinding.tvPauseAll.setOnClickListener { onPauseAllClick(it) }
        //全部开始
        mBinding.btStartAll.setOnClickListener { onStartAllClick(it) }
    }

    /**
     * Exceptions are swallowed, for example when the binding or the lateinit adapter is not ready
     * yet. Because the flag is assigned first, a later observer update still respects it.
     */
    fun setEditting(isEditting: Boolean) {
       try {
           this.isEditting = isEditting
           if (isEditting) {
               mBinding.rlDeleteArea.visibility = View.VISIBLE
               mBinding.rlAll.visibility = View.GONE
           } else {
               // Leaving edit mode shows the select-all bar only when there are downloads;
               // otherwise it keeps its current visibility.
               if (!downList.isNullOrEmpty()) {
                   mBinding.rlAll.visibility = View.VISIBLE
               }
               mBinding.rlDeleteArea.visibility = View.GONE
           }
           downloadAdapter.setEditing(this.isEditting)
           // The full redraw lets every row switch its edit-mode appearance at once.
           downloadAdapter.notifyDataSetChanged()
       }catch (e:Exception){}
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun updateUI() {
        dialogListener?.hideDialog()
        val size = downList.size
        mBinding.btDelete.text = "删除 ${if (size != 0) "$size" else ""}"
        if (size == 0) {
            mBinding.rlAll.visibility = View.GONE
            mBinding.emptyCl.visibility = View.VISIBLE
            mBinding.recyclerView.visibility = View.GONE
            mBinding.rlDeleteArea.visibility = View.INVISIBLE
        } else {
            mBinding.tvSelectAll.text = "全选 $size"
        }
        mSizeChangeListener.onDownloadingSizeChange(size)
        //notify mine fragment
        App.eventViewModelInstance.notifyDownloadDeleteChangeData.postValue(true)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun createObserver() {
        super.createObserver()
    }

    interface OnListChangeListener {
         fun onDownloadingSizeChange(downloadingSize: Int)
    }

    /**
     * Toggles select-all. If the selected count differs from the list size, every download in
     * downList is added; otherwise the selection is cleared. For example, 0 of 3 selected becomes
     * 3, and 3 of 3 becomes 0. The delete label always shows a number here, including 0.
     */
    private fun onSelectAllClick(view: View) {
      try {
          if (downloadAdapter.getMSelectedArray().size != downList.size) {
              downloadAdapter.getMSelectedArray().addAll(downList)
          } else {
              downloadAdapter.getMSelectedArray().clear()
          }
          mBinding.btDelete.text =
              "删除 ${downloadAdapter.getMSelectedArray().size}"
          downloadAdapter.notifyDataSetChanged()
      }catch (e : Exception){}
    }

    /**
     * Stops only downloads currently in STATE_DOWNLOADING; queued, stopped or failed ones are left
     * as they are. The toast appears even when nothing was stopped.
     */
    private fun onPauseAllClick(view: View) {
        if (!downList.isNullOrEmpty()) {
            downList.forEach {
                if (it.state == Download.STATE_DOWNLOADING) {
                    val context = requireContext()
                    DownloadUtil.getDownloadTracker(requireContext())
                        .stopDownload(context, it.request.uri)
                }
            }
        }
        ToastUtils.show(context, "已全部暂停")
    }

    @OptIn(UnstableApi::class)
    private fun onDeleteClick(view: View) {

        // Nothing selected: no dialog is shown.
        if (downloadAdapter.getMSelectedArray().isNullOrEmpty()) return

        // The custom layout is attached to the window after show(), replacing the dialog's default
        // content. btnA only dismisses, and btnB runs the deletion.
        val dialog = AlertDialog.Builder(mActivity, R.style.dialog).create()
        val dw = View.inflate(mActivity, R.layout.dialog_confirm, null);
        val btnA = dw.findViewById<TextView>(R.id.btnA)
        val btnB = dw.findViewById<TextView>(R.id.btnB)
        btnA.setOnClickListener {
            dialog.dismiss()
        }
        btnB.setOnClickListener {
            val selectadapter = downloadAdapter
            LogUtil.d("selectAdapter", selectadapter.getMSelectedArray().size.toString())
            dialog.dismiss()
            try {
                // For each selected download, it finds the matching cache entry by uri string
                // before removing anything. It then asks the tracker to remove the download, drops
                // it from downList and the cache list, and clears its saved progress. A download
                // without a cache entry is still removed from the tracker and the list.
                downloadAdapter.getMSelectedArray().forEach {
                    val item1 = cacheList.firstOrNull { b ->
                        b.url == it.request.uri.toString()
                    }
                    DownloadUtil.getDownloadTracker(requireContext())
                        .removeDownload(it.request.uri)
                    downList.remove(it)
                    item1?.let { it1 -> cacheList.remove(it1) }
                    CacheUtil.cleanLocalProgressMap(it.request.uri.toString())
                }
                // After the loop, the selection is emptied and the pruned cache list is saved as
                // JSON, so a later getDownloadList2 no longer returns the deleted entries.
                downloadAdapter.getMSelectedArray().clear()
                CacheUtil.setDownloadList(cacheList.toJson())

                downloadAdapter.notifyDataSetChanged()
                //刷新我的页面的下载
                App.eventViewModelInstance.notifyDownloadDeleteChangeData.postValue(true)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        dialog.show()
        dialog.window?.setContentView(dw)
        // Clearing FLAG_ALT_FOCUSABLE_IM lets views inside the dialog interact with the soft
        // keyboard.
        dialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)

    }

    /**
     * With no network, a toast is shown and nothing is resumed.
     */
    private fun onStartAllClick(view: View) {
        if (!NetworkUtil.isNetworkAvailable(mActivity)) {
            ToastUtils.show(context, "当前无网络，请检查网络后再试")
            return
        }
        Log.d("LOGCAT", "downList:${!downList.isNullOrEmpty()}")
        if (!downList.isNullOrEmpty()) {
            try {
                downList.forEach {
                    // Only stopped or failed downloads are resumed; queued or active ones are
                    // skipped. An exception from the tracker ends the loop early, and its message
                    // is shown as a toast instead of the resume toast.
                    if (it.state == Download.STATE_STOPPED || it.state == Download.STATE_FAILED) {
                        DownloadUtil.getDownloadTracker(requireContext())
                            .resumeDownload(requireContext(), it.request.uri)
                        Log.d("LOGCAT", "it.request.uri:${it.request.uri.path}")
                    }
                }
                ToastUtils.show(context, R.string.resume_download)
            }catch (exception:Exception){
                ToastUtils.show(context,exception.message)
            }
        }
    }
}
