/*
 * Shows the completed offline downloads that belong to one movie group and lets the user play them
 * or delete a selection. initData reads the group key from the intent and the stored cache
 * records, then starts the view model's flow. The downloads observer filters, sorts and groups
 * what arrives and copies the matching group into downList, the list the adapter displays. Tapping
 * a row opens the local player with the whole group as JSON, or in editing mode toggles that row
 * in the adapter's selection map. The delete button removes selected downloads and their cache
 * records, saves the records and refreshes the views.
 */
package com.privetia.app.ui.exodownload

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.annotation.OptIn
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.offline.Download
import androidx.recyclerview.widget.LinearLayoutManager
import com.sylatro.library.base.activity.BaseVMActivity
import com.sylatro.library.ext.toJson
import com.sylatro.library.network.ExceptionHandle
import com.sylatro.library.util.LogUtil
import com.sylatro.library.util.showToast
import com.privetia.app.App
import com.privetia.app.R
import com.privetia.app.databinding.ActivityDownListGroupBinding
import com.privetia.app.downoadvideo.DownloadUtil
import com.privetia.app.downoadvideo.OfflineVideoViewModel
import com.privetia.app.downoadvideo.toMediaTagItem
import com.privetia.app.ui.player.VideoPlayerLocalActivity4
import com.privetia.app.ui.vodownload.VideoTaskItem2
import com.privetia.app.utils.CacheUtil
import com.privetia.app.videolist.DensityUtils
import com.privetia.app.widget.dialog.CustomProgressDialog
import com.tencent.rtmp.downloader.TXVodDownloadMediaInfo
import kotlin.system.exitProcess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import np.IntegrityChecker
import unnamed.ExoDownedGroupListAdapter

class ExoDownListGroupActivity : BaseVMActivity<OfflineVideoViewModel, ActivityDownListGroupBinding>() {
    /**
     * This is the same list instance handed to the adapter, so it is changed in place with clear,
     * addAll and removeAt rather than replaced, and each change is followed by
     * notifyDataSetChanged.
     */
    internal val downList = mutableListOf<Download>()
    /**
     * A record matches a download when its url equals the download request's uri string.
     */
    internal val cacheList = mutableListOf<VideoTaskItem2>()
    private val downCacheList = mutableListOf<TXVodDownloadMediaInfo>() //腾讯云下载的缓存
    private val cacheListMap = mutableMapOf<String, VideoTaskItem2>()
    /**
     * Assigned in initData; setView and setListener read it, so they fail if they run before
     * initData.
     */
    internal lateinit var downlistGroupAdapter: ExoDownedGroupListAdapter
    internal lateinit var customDialog: CustomProgressDialog
    /**
     * Group key compared with each tag's movId; stays empty if the intent has no extra.
     */
    private var movId = ""

    companion object {
        /**
         * Does nothing when context is null. The string goes in as the "movId" extra and is used
         * directly as the group key.
         */
        fun startActivity(context: Context?, gsonData: String) {
            context?.startActivity(Intent(context, ExoDownListGroupActivity::class.java).apply {
                putExtra("movId", gsonData)
            })
        }
    }

    /**
     * The title is the first download's tag title up to its first space, e.g. "Movie 03" shows
     * "Movie". Title and adapter refresh happen only when the new list has items.
     */
    @OptIn(UnstableApi::class) private fun refreshData(list: List<Download>) {
        downList.clear()
        downList.addAll(list)
        if (downList.isNotEmpty()) {
            val id = downList[0].request.id
            val tag = id.toMediaTagItem()
            val title = tag?.title?.split( " ")?.get(0)
            mRootView.showTitle(title)
            this.downlistGroupAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Example: completed episodes 3, 1, 2 of group "A" plus an unfinished download of "B" give "A"
     * sorted 1, 2, 3 to refreshData, and "B" is dropped by the state filter. A null episodeId
     * sorts first, and a null movId forms its own group.
     */
    @OptIn(UnstableApi::class) override fun createObserver() {
        super.createObserver()
        mViewModel.downloads.observe(this) { it ->
            it?.let {
                val list =
                    it.filter { it.state == Download.STATE_COMPLETED }.sortedBy { it.request.id.toMediaTagItem()?.episodeId }
                val groupedList = list.groupBy { it.request.id.toMediaTagItem()?.movId }
                refreshData(groupedList[movId] ?: emptyList<Download>())
            }
        }
    }

    override fun getRootLayout(): View {
        mBinding = ActivityDownListGroupBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun initData() {
        super.initData()
        Log.e("test_data", "exogrp")

        this.downlistGroupAdapter = ExoDownedGroupListAdapter(downList)
        customDialog = CustomProgressDialog(this)
        customDialog.setCancelable(false)
        customDialog.updateText("")
        // The stored records: a delete saves them back without the deleted items.
        cacheList.addAll(CacheUtil.getDownloadList2())
        // movId is set before startFlow so the observer's grouping already has the key when
        // downloads arrive.
        movId = intent.getStringExtra("movId") ?: ""
        LogUtil.d("movId", movId)
        mViewModel.startFlow(this)
    }

    /**
     * In editing mode back leaves editing, as the "完成" branch in setView does, instead of closing.
     * Entries already in mSelectedArray are kept.
     */
    override fun onBackPressed() {
        if (downlistGroupAdapter.isEditing) {
            downlistGroupAdapter.isEditing = false
            mBinding.rlDeleteArea.visibility = View.INVISIBLE
            downlistGroupAdapter.notifyDataSetChanged()
            mRootView.getRightTextView()
                ?.setText("编辑")
            (mBinding.recyclerView.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin =
                DensityUtils.dip2px(this, 0f)
            // Assigning the same params object back makes the RecyclerView apply the changed
            // margin.
            mBinding.recyclerView.layoutParams = mBinding.recyclerView.layoutParams
            mBinding.recyclerView.requestLayout()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the check fails the process exits at once.
        if (!IntegrityChecker.check(this)) {
            exitProcess(0); finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Signals through the shared event view model that this group screen has closed.
        App.eventViewModelInstance.mDownloadGroupResult.setValue(false)
    }

    override fun onResume() {
        super.onResume()
    }

    @SuppressLint("NotifyDataSetChanged") @OptIn(UnstableApi::class) override fun setListener() {
        super.setListener()
        downlistGroupAdapter.setOnItemClickListener { adapter, view, position ->
            if (!downlistGroupAdapter.isEditing) {
                try {
                    // Items are built in displayed order, so the clicked position indexes the same
                    // entry in the JSON list given to the player.
                    val items = (0 until downList.size).map {
                        val down = downList[it]
                        val tag   = down.request.id.toMediaTagItem()
                        VideoTaskItem2(title = tag?.title,
                            typeName = tag?.title,
                            movId = tag?.movId,
                            linkPlay = down.request.uri.toString()
                        )
                    }
                    val json = ExceptionHandle.gson.toJson(items)
                    VideoPlayerLocalActivity4.startActivity(this, position, json)
                } catch (e: Exception) {
                    showToast(e.message)
                }
            } else {
                // Toggle rule: an absent position becomes true, a true one is removed and a stored
                // false becomes true, so after toggling the map holds only true entries.
                if (downlistGroupAdapter.mSelectedArray.indexOfKey(position) < 0) {
                    downlistGroupAdapter.mSelectedArray.put(position, true)
                } else {
                    if (downlistGroupAdapter.mSelectedArray.get(position)) {
                        downlistGroupAdapter.mSelectedArray.remove(position)
                    } else {
                        downlistGroupAdapter.mSelectedArray.put(position, true)
                    }
                }
                downlistGroupAdapter.notifyDataSetChanged()
                // The button label shows how many rows are selected, with no number when none are.
                if (downlistGroupAdapter.mSelectedArray.size() == 0) {
                    mBinding.btDelete.setText("删除 ")
                } else {
                    mBinding.btDelete.setText("删除 " + downlistGroupAdapter.mSelectedArray.size())
                }
            }
        }
        mBinding.btDelete.setOnClickListener {
            // Without a selection no confirmation dialog is shown.
            if (downlistGroupAdapter.mSelectedArray.size() == 0) return@setOnClickListener
            val dialog = AlertDialog.Builder(this, R.style.dialog).create()
            val dialogView = View.inflate(this, R.layout.dialog_confirm, null)
            val mBtnA = dialogView.findViewById<TextView>(R.id.btnA)
            val mBtnB = dialogView.findViewById<TextView>(R.id.btnB)
            mBtnA.setOnClickListener { dialog.dismiss() }
            mBtnB.setOnClickListener {
                //删除选中项
                customDialog.show()
                dialog.dismiss()
                // Removal runs on the main thread and persistence on the IO dispatcher. All view
                // changes below go through Dispatchers.Main.
                lifecycleScope.launch(Dispatchers.Main) {
                    try {
                        val dellist = mutableListOf<Int>()
                        // Only keys whose value is true are deleted.
                        for (i in 0 until downlistGroupAdapter.mSelectedArray.size()) {
                            val key = downlistGroupAdapter.mSelectedArray.keyAt(i)
                            if (downlistGroupAdapter.mSelectedArray.valueAt(i)) {
                                dellist.add(key)
                            }
                        }
                        // Indexes are removed from highest to lowest so earlier removals do not
                        // shift the ones still pending; e.g. selected 1 and 3 in five rows removes
                        // 3, then 1. toSet drops duplicates and keeps the sorted order.
                        dellist.sort()
                        if (downList.isNotEmpty()) {
                            dellist.toSet().reversed().forEach { pos ->
                                val cacheItem = cacheList.find {
                                    downList[pos]!!.request.uri.toString() == it.url
                                }
                                DownloadUtil.getDownloadTracker(this@ExoDownListGroupActivity)
                                    .removeDownload(downList[pos]!!.request.uri)
                                Log.e("test_data", "getDownloadTracker")
                                cacheItem?.let { item -> cacheList.remove(item) }
                                // Clearing the selection for this position keeps the button count
                                // in step with what remains.
                                downlistGroupAdapter.mSelectedArray.remove(pos)
                                val fileId = downList[pos]!!.request.uri.toString()
                                CacheUtil.cleanLocalProgressMap(fileId)
                                downList.removeAt(pos)
                            }
                            // The JSON is built on the main thread from cacheList, and only the
                            // write moves to the IO dispatcher.
                            val cacheJson = cacheList.toJson()
                            withContext(Dispatchers.IO) {
                                CacheUtil.setDownloadList(cacheJson) // save data
                            }

                        }
                        // The count is read again after the removals, so it is normally zero here
                        // and the label loses its number.
                        withContext(Dispatchers.Main) {
                            val size = downlistGroupAdapter.mSelectedArray.size()
                            mBinding.btDelete.setText(if (size == 0) "删除 " else "删除 " + downlistGroupAdapter.mSelectedArray.size())
                            dellist.clear()
                            downlistGroupAdapter.notifyDataSetChanged()
                            // With no rows left the list is swapped for the empty view and the
                            // edit control and delete bar are hidden.
                            if (downList.isEmpty()) {
                                mBinding.emptyCl.visibility = View.VISIBLE
                                mBinding.recyclerView.visibility = View.GONE
                                mRootView.hideRightTxt()
                                mBinding.rlDeleteArea.visibility = View.INVISIBLE
                            } else {
                                mBinding.tvSelectAll.text = "全选 " + downList.size
                            }
                            customDialog.dismiss()
                            // postValue lets other screens observing this event refresh their
                            // download data.
                            App.eventViewModelInstance.notifyDownloadDeleteChangeData.postValue(true)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        withContext(Dispatchers.Main) {
                            customDialog.dismiss()
                            Log.e("test_data", "err ${e.message} ${e.printStackTrace()}")
                            (showToast("Error deleting items"))
                        }
                    } finally {
                        // The progress dialog is dismissed on every path, including after the
                        // success and error branches have already closed it.
                        customDialog.dismiss()
                    }
                }
            }
            dialog.show()
            dialog.window?.setContentView(dialogView)
            dialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
            dialog.window?.setDimAmount(0f)
        }
        // Select-all marks every index from 0 to downList.size - 1, so the count equals the number
        // of rows.
        mBinding.tvSelectAll.setOnClickListener {
            for (i in 0 until downList.size) {
                downlistGroupAdapter.mSelectedArray.put(i, true)
            }
            mBinding.btDelete.setText("删除 " + downlistGroupAdapter.mSelectedArray.size())
            downlistGroupAdapter.notifyDataSetChanged()
        }
    }

    /**
     * The right-hand text itself holds the mode: "编辑" means not editing, and pressing it enters
     * editing and switches the text to "完成".
     */
    @SuppressLint("NotifyDataSetChanged") override fun setView() {
        super.setView()
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = downlistGroupAdapter
        mRootView.showRightTxt("编辑") {
            if (mRootView.getRightTextView()?.text == "编辑") {
                downlistGroupAdapter.isEditing = true
                mBinding.rlDeleteArea.visibility = View.VISIBLE
                downlistGroupAdapter.notifyDataSetChanged()
                mRootView.getRightTextView()
                    ?.setText("完成")
                (mBinding.recyclerView.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin =
                    DensityUtils.dip2px(this, 86f)
                mBinding.recyclerView.layoutParams = mBinding.recyclerView.layoutParams
                mBinding.recyclerView.requestLayout()
            } else {
                downlistGroupAdapter.isEditing = false
                mBinding.rlDeleteArea.visibility = View.INVISIBLE
                downlistGroupAdapter.notifyDataSetChanged()
                mRootView.getRightTextView()
                    ?.setText("编辑")
                (mBinding.recyclerView.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin =
                    DensityUtils.dip2px(this, 0f)
                mBinding.recyclerView.layoutParams = mBinding.recyclerView.layoutParams
                mBinding.recyclerView.requestLayout()
            }
        }
    }
}
