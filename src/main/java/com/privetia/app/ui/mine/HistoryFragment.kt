/*
 * Shows the user's play history as one flat, selectable list with delete and clear-all actions,
 * plus an optional strip of ad images. For logged-in users, initData fills historyList from the
 * cached history and builds the adapter; otherwise it shows the login prompt. onResume asks the
 * view model for fresh history, and the historyData observer rebuilds historyList from the grouped
 * result or switches to an empty or error state. setEditable and onBackPressed toggle edit mode,
 * in which item taps change the adapter's mSelectedArray (keyed by list position) instead of
 * opening the player. Title-bar text visibility and login requests go to other screens over RxBus.
 */
package com.privetia.app.ui.mine

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.sylatro.library.base.fragment.BaseFragment
import com.sylatro.library.ext.toJson
import com.sylatro.library.rxbus.RxBus
import com.sylatro.library.rxbus.RxEvent
import com.sylatro.library.util.LogUtil
import com.sylatro.library.util.MMKVUtil
import com.privetia.app.App
import com.privetia.app.R
import com.privetia.app.adapter.AdsAdapter
import com.privetia.app.adapter.HistoryAdapter
import com.privetia.app.databinding.FragmentHistoryBinding
import com.privetia.app.model.AdsBean
import com.privetia.app.model.MovieHistoryBean
import com.privetia.app.model.PlayHistoryBean
import com.privetia.app.router.Router
import com.privetia.app.ui.player.VideoPlayerActivity4
import com.privetia.app.utils.CacheUtil
import com.privetia.app.videolist.DensityUtils
import com.privetia.app.viewmodel.AppConfigModel
import com.privetia.app.viewmodel.HistoryViewModel

class HistoryFragment : BaseFragment<HistoryViewModel, FragmentHistoryBinding>() {

    companion object {
        fun newInstance() = HistoryFragment()
    }

    /**
     * Assigned in initData; setView, setListener, the observers and onBackPressed all read it, so
     * reaching any of them before initData throws UninitializedPropertyAccessException.
     */
    lateinit var historyAdapter: HistoryAdapter
    private lateinit var adsAdapter: AdsAdapter
    private var isLoggedIn = false
    /**
     * Holds the first value of the last deleteData pair; onDestroy reads it to decide whether
     * other screens must reload history.
     */
    private var isDeleted = false
    /**
     * Entries from every history group, flattened in group order and then in position order. Item
     * clicks and deletions use the adapter position as an index into this list, so its order must
     * match what the adapter shows.
     */
    var historyList: MutableList<MovieHistoryBean> = ArrayList()

    //hideRightTxt() , showRightTxt() 实现的功能
    private fun showRightTxt() {
        // Sends the event with no payload; whatever handles SHOW_HISTORY_RIGHT_TXT elsewhere shows
        // the text, and this fragment never changes it directly.
        RxBus.getInstance().send(RxEvent.MainEvent.SHOW_HISTORY_RIGHT_TXT, null)
    }
    private fun requestLogin() {
        // The fragment does not navigate itself; opening the login screen is left to the handler
        // of OPEN_LOGIN.
        RxBus.getInstance().send(RxEvent.MainEvent.OPEN_LOGIN, null)
    }
    fun hideRightTxt() {
        RxBus.getInstance().send(RxEvent.MainEvent.HIDE_HISTORY_RIGHT_TXT, null)
    }

    // 删除确认弹窗
    private fun showDeleteConfirm(action: DeleteAction, deleteCall: () -> Unit) {
        // Builds a dialog from the custom confirm layout. btnA only dismisses it; btnB runs
        // deleteCall first and then dismisses, so the deletion starts before the dialog closes.
        val dialog =
            AlertDialog.Builder(requireContext(), R.style.dialog)
                .create()
        val inflate = View.inflate(context, R.layout.dialog_confirm, null)
        val btnA = inflate.findViewById<TextView>(R.id.btnA)
        val btnB = inflate.findViewById<TextView>(R.id.btnB)
        val txtContent = inflate.findViewById<TextView>(R.id.txtContent)
        // Clear-all and single delete each get their own confirmation text; any action other than
        // ALL uses the plain delete wording.
        txtContent.text = if (action == DeleteAction.ALL) "确定要清空所有吗？" else "确定要删除吗？"
        btnA.setOnClickListener {
            dialog.dismiss()
        }
        btnB.setOnClickListener {
            deleteCall()
            dialog.dismiss()
        }
        // show() comes before setContentView on the window, so the custom layout replaces the
        // content the dialog installs when it is first shown.
        dialog.show()
        dialog.window?.setContentView(inflate)
        // Clears the input-method flag so the window may take the soft keyboard, and sets the dim
        // to 0 so the screen behind is not darkened.
        dialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
        dialog.window?.setDimAmount(0f)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun createObserver() {
        super.createObserver()
        // The pair carries (deleted flag, action). Only ALL resets the UI here, because NORMAL
        // deletes have already updated historyList locally in the btDelete callback.
        mViewModel.deleteData.observe(this, Observer {
            isDeleted = it.first
            if (it.second == DeleteAction.ALL) {
                // Selections are cleared along with the data, so no stale position keys survive
                // into the empty list.
                historyAdapter.data?.clear()
                historyAdapter.mSelectedArray.clear()
                historyAdapter.notifyDataSetChanged()
                mBinding.emptyCl.visibility = View.VISIBLE
                mBinding.recyclerView.visibility = View.GONE
                mBinding.noDataImg.setImageResource(R.drawable.icon_load_nodata_new)
                mBinding.noDataText.text = "空空如也"
                hideRightTxt()
                mBinding.rlDeleteArea.visibility = View.GONE
                // Expands the app bar without animation so the header is fully shown again once
                // the list is gone.
                mBinding.appBarLy.setExpanded(true, false);
            }
        })
        // A null result means the request failed: this shows the error text that the emptyCl click
        // handler checks before it retries. A non-null result rebuilds the list.
        mViewModel.historyData.observe(this, Observer { res1 ->
            if (res1 != null) {
                mBinding.loadingView.visibility = View.GONE
                // Cleared before each rebuild, so the repeated onResume loads replace entries
                // instead of adding duplicates.
                historyList.clear()
                if (res1.isEmpty()) {
                    mBinding.emptyCl.visibility = View.VISIBLE
                    mBinding.recyclerView.visibility = View.GONE
                    mBinding.noDataImg.setImageResource(R.drawable.icon_load_nodata_new)
                    mBinding.noDataText.text = "空空如也"
                    hideRightTxt()
                    mBinding.rlDeleteArea.visibility = View.GONE
                    mBinding.appBarLy.setExpanded(true, false);
                } else {
                    mBinding.recyclerView.visibility = View.VISIBLE
                    mBinding.emptyCl.visibility = View.GONE
                    // 内部list数据处理
                    for (i in res1.indices) {
                        // Tags each entry with its group index, its index within the group and the
                        // group title. For example, groups A (2 items) and B (1 item) give
                        // [A0(g0,p0), A1(g0,p1), B0(g1,p0)].
                        for (j in res1[i].list.indices) {
                            (res1[i].list[j] as MovieHistoryBean).group = i
                            (res1[i].list[j] as MovieHistoryBean).position = j
                            (res1[i].list[j] as MovieHistoryBean).title = res1[i].title
                            historyList.add(res1[i].list[j] as MovieHistoryBean)
                        }
                    }
                    // Every group can have an empty inner list, so a non-empty response can still
                    // flatten to nothing; that case falls to the empty state.
                    if (historyList.isNotEmpty()) {
                        showRightTxt()
                        historyAdapter.notifyDataSetChanged()
                    } else {
                        mBinding.emptyCl.visibility = View.VISIBLE
                        mBinding.recyclerView.visibility = View.GONE
                        mBinding.noDataImg.setImageResource(R.drawable.icon_load_nodata_new)
                        mBinding.noDataText.text = "空空如也"
                        hideRightTxt()
                        mBinding.rlDeleteArea.visibility = View.GONE
                    }
                }
            } else {
                mBinding.loadingView.visibility = View.GONE
                mBinding.emptyCl.visibility = View.VISIBLE
                mBinding.noDataImg.setImageResource(R.drawable.icon_load_error)
                mBinding.noDataText.text = "加载失败，点击重试"
                mBinding.recyclerView.visibility = View.GONE
                hideRightTxt()
                mBinding.rlDeleteArea.visibility = View.GONE
            }
        })
    }

    override fun getRootLayout(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater and no container; every other method
        // reaches the views through mBinding.
        mBinding = FragmentHistoryBinding.inflate(layoutInflater)
        return mBinding.root
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initData() {
        super.initData()
        LogUtil.d("LOGCAT HistoryCache>>>>")
        // Reads the cached history synchronously so the list can appear before the network result
        // from onResume arrives.
        val cacheResponse = CacheUtil.getHistoryCache("0")
        LogUtil.d("LOGCAT HistoryCache>>>> ${(cacheResponse?.data as Array<PlayHistoryBean>?).toJson()}")
        // The cache is used only when logged in. Logged-out users see noLoginLayout, with both the
        // list and the empty state hidden.
        if (MMKVUtil.isLogin()) {
            val data = cacheResponse?.data as Array<PlayHistoryBean>?
            if (cacheResponse != null && data != null && data.isNotEmpty()) {
                mBinding.recyclerView.visibility = View.VISIBLE
                mBinding.emptyCl.visibility = View.GONE
                for (i in data.indices) {
                    for (j in data[i].list.indices) {
                        (data[i].list[j] as MovieHistoryBean).group = i
                        (data[i].list[j] as MovieHistoryBean).position = j
                        (data[i].list[j] as MovieHistoryBean).title = data[i].title
                        historyList.add(data[i].list[j] as MovieHistoryBean)
                    }
                }
                if(historyList.isEmpty()) {
                    mBinding.emptyCl.visibility = View.VISIBLE
                    mBinding.recyclerView.visibility = View.GONE
                    mBinding.noDataImg.setImageResource(R.drawable.icon_load_nodata_new)
                    mBinding.noDataText.text = "空空如也"
                    hideRightTxt()
                    mBinding.rlDeleteArea.visibility = View.GONE
                }else{
                    historyAdapter =  HistoryAdapter(historyList)
                    showRightTxt()
                    historyAdapter.notifyDataSetChanged()
                }
            } else {
                mBinding.emptyCl.visibility = View.VISIBLE
                mBinding.recyclerView.visibility = View.GONE
                mBinding.noDataImg.setImageResource(R.drawable.icon_load_nodata_new)
                mBinding.noDataText.text = "空空如也"
                hideRightTxt()
                mBinding.rlDeleteArea.visibility = View.GONE
                isLoggedIn = false
            }
        } else {
            mBinding.noLoginLayout.visibility = View.VISIBLE
            mBinding.emptyCl.visibility = View.GONE
            mBinding.recyclerView.visibility = View.GONE
            hideRightTxt()
            mBinding.rlDeleteArea.visibility = View.GONE
            isLoggedIn = true
        }
        // Runs on every branch and wraps historyList. This is the assignment that setView and
        // setListener rely on.
        historyAdapter = HistoryAdapter(historyList)
    }


    override fun lazyLoadData() {
    }

    /**
     * Acts only in edit mode and does nothing otherwise. mSelectedArray is left untouched, so
     * earlier selections are still set when editing resumes.
     */
    fun onBackPressed() {
        if (historyAdapter.isEditing) {
            historyAdapter.isEditing = false
            mBinding.rlDeleteArea.visibility = View.GONE
            historyAdapter.notifyDataSetChanged()
            (mBinding.recyclerView.layoutParams as ViewGroup.MarginLayoutParams)
                .apply {
                    // A 0 dp margin removes the space kept for the delete bar. The params are set
                    // back and requestLayout is called so the change takes effect.
                    this.bottomMargin = DensityUtils.dip2px(context, 0f)
                    mBinding.recyclerView.layoutParams = this
                    mBinding.recyclerView.requestLayout()
                }
        }
    }

    override fun onDestroy() {
        // Notifies the shared event model only after a delete, so other screens reload history
        // only when something changed.
        if (isDeleted) {
            App.eventViewModelInstance.refreshHistoryData.postValue(true)
        }
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onResume() {
        super.onResume()
        // Refetches on every resume while logged in. It shows the loading view and hides the empty
        // and login layouts until the historyData observer decides what to show.
        if (MMKVUtil.isLogin()) {
            mBinding.emptyCl.visibility = View.GONE
            mBinding.noLoginLayout.visibility = View.GONE
            mBinding.loadingView.visibility = View.VISIBLE
            mViewModel.requestPlayHistory()
            isLoggedIn = false
        }
    }

    /**
     * Called from outside the fragment. true shows the delete bar and adds an 86 dp bottom margin
     * so the last rows are not hidden under it; false undoes both, as onBackPressed does.
     * notifyDataSetChanged redraws every row in its new mode.
     */
    fun setEditable(editable: Boolean) {
        if (editable) {
            historyAdapter.isEditing = true
            mBinding.rlDeleteArea.visibility = View.VISIBLE
            historyAdapter.notifyDataSetChanged()
            (mBinding.recyclerView.layoutParams as ViewGroup.MarginLayoutParams)
                .apply {
                    this.bottomMargin = DensityUtils.dip2px(context, 86f)
                    mBinding.recyclerView.layoutParams = this
                    mBinding.recyclerView.requestLayout()
                }
        } else {
            historyAdapter.isEditing = false
            mBinding.rlDeleteArea.visibility = View.GONE
            historyAdapter.notifyDataSetChanged()
            (mBinding.recyclerView.layoutParams as ViewGroup.MarginLayoutParams)
                .apply {
                    this.bottomMargin = DensityUtils.dip2px(context, 0f)
                    mBinding.recyclerView.layoutParams = this
                    mBinding.recyclerView.requestLayout()
                }
        }
    }

    override fun setListener() {
        super.setListener()
        // position is used directly as an index into historyList.
        historyAdapter.setOnItemClickListener { adapter, view, position ->
            // 编辑状态不走跳转流程
            if (!historyAdapter.isEditing) {
                // Passes movie_id as it is, with episode_id and current_time turned into strings.
                VideoPlayerActivity4.startActivity(
                    context,
                    historyList[position].movie_id,
                    historyList[position].episode_id.toString(),
                    historyList[position].current_time.toString()
                )
            } else {
                // Toggle rule: a missing key becomes selected, a true key is removed, and a false
                // key becomes true. So this handler never leaves a key set to false.
                if (historyAdapter.mSelectedArray.indexOfKey(position) < 0) {
                    historyAdapter.mSelectedArray.put(position, true)
                } else {
                    // 已选中重复点击
                    if (historyAdapter.mSelectedArray[position]) {
                        historyAdapter.mSelectedArray.remove(position)
                    } else {
                        historyAdapter.mSelectedArray.put(position, true)
                    }
                }
                historyAdapter.notifyDataSetChanged()
                if (historyAdapter.mSelectedArray.size() == 0) {
                    // With nothing selected, the label keeps its trailing space and shows no
                    // count; otherwise the count follows, e.g. "删除 3".
                    mBinding.btDelete.text = "删除 "
                } else {
                    mBinding.btDelete.text = "删除 ${historyAdapter.mSelectedArray.size()}"
                }
            }
        }

        mBinding.btDelete.setOnClickListener {
            // With nothing selected, no dialog is shown.
            if (historyAdapter.mSelectedArray.size() == 0) {
                return@setOnClickListener
            }
            showDeleteConfirm(DeleteAction.NORMAL) {
                // Builds one comma-separated id string from the selected rows. For example,
                // positions 0 and 2 with ids 11 and 35 give "11,35" once the trailing comma is
                // dropped; the positions themselves go into delHistoryIds.
                val delHistoryIds = mutableListOf<Int>()
                val sb = StringBuilder()
                val set = historyAdapter.mSelectedArray
                val size = set.size()
                for (index in 0 until size) {
                    val key = set.keyAt(index)
                    val value = set.valueAt(index)
                    if (value) {
                        sb.append("${historyList[key].id},")
                        delHistoryIds.add(key)
                    }
                }
                if (sb.isNotEmpty()) {
                    sb.deleteCharAt(sb.lastIndex)
                    // One request carries all ids. The local list is trimmed straight away,
                    // without waiting for the request's result.
                    mViewModel.deletePlayHistory(sb.toString(), DeleteAction.NORMAL, true)
                }
                // Positions are sorted and removed from highest to lowest, so each removal leaves
                // the lower indices still to be removed unchanged. For example, [2, 0] on 4 items
                // removes index 2 and then index 0.
                delHistoryIds.sort()
                for (i in delHistoryIds.size - 1 downTo 0) {
                    for (j in historyList.size - 1 downTo 0) {
                        if (delHistoryIds[i] == j) {
                            historyList.removeAt(j)
                            // Removed rows also drop their keys from mSelectedArray, so the button
                            // count below reflects only what is still selected.
                            historyAdapter.mSelectedArray.remove(j)
                        }
                    }
                }
                mBinding.btDelete.text =
                    if (historyAdapter.mSelectedArray.size() == 0) "删除 " else "删除 ${historyAdapter.mSelectedArray.size()}"
                delHistoryIds.clear()
                historyAdapter.notifyDataSetChanged()
                //为空新UI显示
                if (historyList.isEmpty()) {
                    mBinding.emptyCl.visibility = View.VISIBLE
                    mBinding.recyclerView.visibility = View.GONE
                    mBinding.noDataImg.setImageResource(R.drawable.icon_load_nodata_new)
                    mBinding.noDataText.text = "空空如也"
                    hideRightTxt()
                    mBinding.rlDeleteArea.visibility = View.GONE
                }
            }
        }
        mBinding.tvDeleteAll.setOnClickListener {
            // Ignored when the adapter has no rows. The actual UI reset happens in the deleteData
            // observer once the ALL result arrives.
            if (historyAdapter.itemCount <= 0) {
                return@setOnClickListener
            }
            showDeleteConfirm(DeleteAction.ALL) {
                mViewModel.deletePlayHistory("all", DeleteAction.ALL, true)
            }
        }
        // 登录
        mBinding.tvLogin.setOnClickListener {
            requestLogin()
        }
        // 空白页面点击触发
        mBinding.emptyCl.setOnClickListener {
            // Retries only while the load-failure text from the null-result branch is showing;
            // tapping the empty state otherwise does nothing.
            if (mBinding.noDataText.text.contains("加载失败")) {
                mBinding.emptyCl.visibility = View.GONE
                mBinding.loadingView.visibility = View.VISIBLE
                mViewModel.requestPlayHistory()
            }
        }
        // The strip is built only if ads are initialised and the first play_record_up slot has
        // data with a non-empty image. Later slots with null data are skipped one by one.
        if (AppConfigModel.isAdvertInitSuccess
            && !(AppConfigModel.advertData.play_record_up == null)
            && AppConfigModel.advertData.play_record_up.isNotEmpty()
            &&!(AppConfigModel.advertData.play_record_up[0].data==null)
            &&AppConfigModel.advertData.play_record_up[0].data.image.isNotEmpty()
        ) {
            val list = mutableListOf<AdsBean>()
            for (index in AppConfigModel.advertData.play_record_up.indices) {
                // 固定名:url&image
                if (AppConfigModel.advertData.play_record_up[index].data == null) continue
                val adsBean = AdsBean()
                adsBean.content = AppConfigModel.advertData.play_record_up[index].data.image
                adsBean.req_content = AppConfigModel.advertData.play_record_up[index].data.url
                adsBean.name = AppConfigModel.advertData.play_record_up[index].remarks
                list.add(adsBean)
            }
            // The order is shuffled once per setup. The click handler reads from this same
            // shuffled list, so each tapped position opens the ad that is shown there.
            list.shuffle()
            adsAdapter = AdsAdapter(list)
            // Shows the ads in a five-column grid.
            val nsGridLayoutManager = GridLayoutManager(context, 5)
            mBinding.adImagesRV.layoutManager = nsGridLayoutManager
            mBinding.adImagesRV.adapter = adsAdapter
            adsAdapter.notifyDataSetChanged()
            // 广告图查看详情
            adsAdapter.setOnItemClickListener { adapter, view, position ->
                Router.openBrowser(context, list[position].req_content)
            }
            mBinding.adImagesRV.visibility = View.VISIBLE
        }


    }

    override fun setView() {
        super.setView()
        // Attaches the adapter built in initData; running this before initData would hit the
        // uninitialised lateinit.
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        mBinding.recyclerView.adapter = historyAdapter
    }
}
