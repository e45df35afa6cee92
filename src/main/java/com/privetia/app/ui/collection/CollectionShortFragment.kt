/*
 * Shows the signed-in user's play history as one flat list, with an edit mode for selecting and
 * deleting rows, a delete-all action and an ad grid. initData fills historyList from the local
 * history cache and builds historyAdapter over it. setView attaches that adapter and setListener
 * wires the clicks, so the adapter must exist before either runs. If the user was logged out at
 * setup, onResume later asks HistoryViewModel for fresh history, and the historyData observer
 * refills the same list. RxBus events are sent to show or hide the history right-hand text and to
 * open login.
 */
package com.privetia.app.ui.collection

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
import com.privetia.app.router.Router
import com.privetia.app.ui.mine.DeleteAction
import com.privetia.app.ui.player.VideoPlayerActivity4
import com.privetia.app.utils.CacheUtil
import com.privetia.app.videolist.DensityUtils
import com.privetia.app.viewmodel.AppConfigModel
import com.privetia.app.viewmodel.HistoryViewModel

class CollectionShortFragment : BaseFragment<HistoryViewModel, FragmentHistoryBinding>() {
    /**
     * Lateinit: onBackPressed, setEditable, setView, setListener and the observers all read it, so
     * any of them running before initData assigns it would throw
     * UninitializedPropertyAccessException.
     */
    internal lateinit var historyAdapter: HistoryAdapter

    private lateinit var adsAdapter: AdsAdapter

    /**
     * Set when initData found the user logged out. The next onResume with a logged-in user then
     * fetches history from the server once and clears the flag.
     */
    private var needsReload = false
    /**
     * Holds the success flag of the most recent delete result only. Its last value decides whether
     * onDestroy asks other screens to refresh history.
     */
    private var deleteSuccess = false

    /**
     * Flattened history: each group's entries in order, every item tagged with its group index,
     * in-group position and group title. Indices in this list are the keys used by the adapter's
     * selection array.
     */
    internal var historyList: MutableList<MovieHistoryBean> = mutableListOf()

    companion object {
        fun newInstance(): CollectionShortFragment {
            return CollectionShortFragment()
        }

    }

    private fun showRightTxt() {
        RxBus.getInstance().send(RxEvent.MainEvent.SHOW_HISTORY_RIGHT_TXT, null)
    }

    private fun sendLoginEvent() {
        RxBus.getInstance().send(RxEvent.MainEvent.OPEN_LOGIN, null)
    }

    internal fun hideRightTxt() {
        RxBus.getInstance().send(RxEvent.MainEvent.HIDE_HISTORY_RIGHT_TXT, null)
    }

    /**
     * Builds a two-button confirm dialog. btnA only dismisses it, while btnB runs deleteCall first
     * and then dismisses, so nothing is deleted unless btnB is pressed. The prompt wording depends
     * on whether action is ALL.
     */
    private fun showDeleteConfirm(action: DeleteAction, deleteCall: () -> Unit) {
        val dialog = AlertDialog.Builder(requireContext(), R.style.dialog).create()
        val view = View.inflate(context, R.layout.dialog_confirm, null)
        val btnA = view.findViewById<TextView>(R.id.btnA)
        val btnB = view.findViewById<TextView>(R.id.btnB)
        val content = view.findViewById<TextView>(R.id.txtContent)
        content.text = if (action == DeleteAction.ALL) "确定要清空所有吗？" else "确定要删除吗？"
        btnA.setOnClickListener { dialog.dismiss() }
        btnB.setOnClickListener {
            deleteCall()
            dialog.dismiss()
        }
        dialog.show()
        // The custom view is put on the window only after show(). The input-method flag is then
        // cleared, and the dim amount is set to zero so the screen behind stays undimmed.
        val window = dialog.window
        window?.setContentView(view)
        dialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
        dialog.window?.setDimAmount(0f)
    }

    override fun createObserver() {
        super.createObserver()
        // The pair from the view model carries the success flag first and the action second. Only
        // ALL clears the list here, because NORMAL deletes already removed their rows locally in
        // the btDelete handler.
        mViewModel.deleteData.observe(this, Observer {
            deleteSuccess = it.first
            if (it.second == DeleteAction.ALL) {
                // Clears the adapter's data and its selection together, so no stale selected
                // position survives the wipe. It then switches to the empty state and hides the
                // edit controls.
                historyAdapter.data?.clear()
                historyAdapter.mSelectedArray.clear()
                historyAdapter.notifyDataSetChanged()
                mBinding.emptyCl.visibility = View.VISIBLE
                mBinding.recyclerView.visibility = View.GONE
                mBinding.noDataImg.setImageResource(R.drawable.icon_load_nodata_new)
                mBinding.noDataText.text = "空空如也"
                hideRightTxt()
                mBinding.rlDeleteArea.visibility = View.INVISIBLE
                mBinding.appBarLy.setExpanded(true, false)
            }
        })
        // A null value means the request failed and shows the retry state. An empty list shows the
        // empty state. Otherwise the groups are flattened into historyList.
        mViewModel.historyData.observe(this, Observer {
            it?.let {
                mBinding.loadingView.visibility = View.GONE
                // Cleared before refilling so that a repeated emission does not duplicate rows.
                historyList.clear()
                if (it.isEmpty()) {
                    mBinding.emptyCl.visibility = View.VISIBLE
                    mBinding.recyclerView.visibility = View.GONE
                    mBinding.noDataImg.setImageResource(R.drawable.icon_load_nodata_new)
                    mBinding.noDataText.text = "空空如也"
                    hideRightTxt()
                    mBinding.rlDeleteArea.visibility = View.INVISIBLE
                    mBinding.appBarLy.setExpanded(true, false)
                } else {
                    mBinding.recyclerView.visibility = View.VISIBLE
                    mBinding.emptyCl.visibility = View.GONE
                    // Example: groups A=[x,y] and B=[z] give x(group 0, position 0, title A),
                    // y(0,1,A) and z(1,0,B), in that order.
                    for (index in it.indices) {
                        for (indexJ in it[index].list.indices) {
                            val historyBean = it[index].list[indexJ] as MovieHistoryBean
                            historyBean.group = index
                            historyBean.position = indexJ
                            historyBean.title = it[index].title
                            historyList.add(historyBean)
                        }
                    }
                    // Groups can have empty inner lists, so the flattened list is checked again
                    // before the right-hand text is shown.
                    if (historyList.isNotEmpty()) {
                        showRightTxt()
                        historyAdapter.notifyDataSetChanged()
                    } else {
                        mBinding.emptyCl.visibility = View.VISIBLE
                        mBinding.recyclerView.visibility = View.GONE
                        mBinding.noDataImg.setImageResource(R.drawable.icon_load_nodata_new)
                        mBinding.noDataText.text = "空空如也"
                        hideRightTxt()
                        mBinding.rlDeleteArea.visibility = View.INVISIBLE
                    }
                }
            } ?: let {
                // Reached when the emitted value is null. It shows the error image and the failure
                // text that the emptyCl click handler looks for before offering a retry.
                mBinding.loadingView.visibility = View.GONE
                mBinding.emptyCl.visibility = View.VISIBLE
                mBinding.noDataImg.setImageResource(R.drawable.icon_load_error)
                mBinding.noDataText.text = "加载失败，点击重试"
                mBinding.recyclerView.visibility = View.GONE
                hideRightTxt()
                mBinding.rlDeleteArea.visibility = View.INVISIBLE
            }
        })
    }

    override fun getRootLayout(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentHistoryBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun lazyLoadData() {
    }

    override fun initData() {
        super.initData()
        // Reads the cached history under key "1". The data is used only when the user is logged
        // in.
        val historyCache = CacheUtil.getHistoryCache("1")
        LogUtil.d("HistoryCache>>>> ${historyCache?.data.toJson()}")
        if (MMKVUtil.isLogin()) {
            if (historyCache?.data != null && historyCache.data.isNotEmpty()) {
                mBinding.recyclerView.visibility = View.VISIBLE
                mBinding.emptyCl.visibility = View.GONE
                for (index in historyCache.data.indices) {
                    for (indexJ in historyCache.data[index].list.indices) {
                        val it = historyCache.data[index].list[indexJ] as MovieHistoryBean
                        it.group = index
                        it.position = indexJ
                        it.title = historyCache.data[index].title
                        historyList.add(it)
                    }
                }
                if (historyList.isEmpty()) {
                    mBinding.emptyCl.visibility = View.VISIBLE
                    mBinding.recyclerView.visibility = View.GONE
                    mBinding.noDataImg.setImageResource(R.drawable.icon_load_nodata_new)
                    mBinding.noDataText.text = "空空如也"
                    hideRightTxt()
                    mBinding.rlDeleteArea.visibility = View.INVISIBLE
                } else {
                    historyAdapter = HistoryAdapter(historyList)
                    showRightTxt()
                    historyAdapter.notifyDataSetChanged()
                }
            } else {
                mBinding.emptyCl.visibility = View.VISIBLE
                mBinding.recyclerView.visibility = View.GONE
                mBinding.noDataImg.setImageResource(R.drawable.icon_load_nodata_new)
                mBinding.noDataText.text = "空空如也"
                hideRightTxt()
                mBinding.rlDeleteArea.visibility = View.INVISIBLE
                // Logged in with no cached data: the empty state stays and no reload is scheduled
                // for resume.
                needsReload = false
            }
        } else {
            mBinding.noLoginLayout.visibility = View.VISIBLE
            mBinding.emptyCl.visibility = View.GONE
            mBinding.recyclerView.visibility = View.GONE
            hideRightTxt()
            mBinding.rlDeleteArea.visibility = View.INVISIBLE
            // Logged out: history is fetched once login has happened and the fragment resumes.
            needsReload = true
        }
        // Built on every path, including the logged-out and empty ones, so later callers always
        // find an initialized adapter. It is given the same historyList instance that the observer
        // and the delete handler later change.
        historyAdapter = HistoryAdapter(historyList)
    }

    /**
     * Leaves edit mode if it is active and removes the bottom margin that made room for the delete
     * bar. It does nothing outside edit mode, and it leaves the selection array as it is.
     */
    fun onBackPressed() {
        if (historyAdapter.isEditing) {
            historyAdapter.isEditing = false
            mBinding.rlDeleteArea.visibility = View.INVISIBLE
            historyAdapter.notifyDataSetChanged()
            val layoutParams =
                mBinding.recyclerView.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.bottomMargin = DensityUtils.dip2px(context, 0f)
            mBinding.recyclerView.layoutParams = layoutParams
            mBinding.recyclerView.requestLayout()
        }
    }

    override fun onDestroy() {
        // Posted on the shared event view model so other screens can reload history after this one
        // deleted something.
        if (deleteSuccess) App.eventViewModelInstance.refreshHistoryData.postValue(true)
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Fetches at most once per logged-out setup, since needsReload is cleared right after the
        // request.
        if (MMKVUtil.isLogin() && needsReload) {
            mBinding.emptyCl.visibility = View.GONE
            mBinding.noLoginLayout.visibility = View.GONE
            mBinding.loadingView.visibility = View.VISIBLE
            mViewModel.requestPlayHistory()
            needsReload = false
        }
    }

    /**
     * Edit mode shows the delete bar and adds an 86dp bottom margin to the list so the last rows
     * are not hidden behind it. Turning edit mode off reverses both, and the adapter is redrawn in
     * each case.
     */
    fun setEditable(editable: Boolean) {
        if (editable) {
            historyAdapter.isEditing = true
            mBinding.rlDeleteArea.visibility = View.VISIBLE
            historyAdapter.notifyDataSetChanged()
            val layoutParams = mBinding.recyclerView.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.bottomMargin = DensityUtils.dip2px(context, 86f)
            mBinding.recyclerView.layoutParams = layoutParams
            mBinding.recyclerView.requestLayout()
        } else {
            historyAdapter.isEditing = false
            mBinding.rlDeleteArea.visibility = View.INVISIBLE
            historyAdapter.notifyDataSetChanged()
            val layoutParams = mBinding.recyclerView.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.bottomMargin = DensityUtils.dip2px(context, 0f)
            mBinding.recyclerView.layoutParams = layoutParams
            mBinding.recyclerView.requestLayout()
        }
    }

    override fun setListener() {
        super.setListener()
        // Outside edit mode, a tap starts playback of that history item at its saved episode and
        // time. In edit mode, it toggles that position in mSelectedArray and updates the count on
        // the delete button.
        historyAdapter.setOnItemClickListener { _, view, position ->
            if (!historyAdapter.isEditing) {
                VideoPlayerActivity4.startActivity(
                    context,
                    historyList[position].movie_id,
                    historyList[position].episode_id.toString(),
                    historyList[position].current_time.toString()
                )
            } else {
                // 如果索引没加入数组
                if (historyAdapter.mSelectedArray.indexOfKey(position) < 0) {
                    historyAdapter.mSelectedArray.put(position, true) //将该position加入数组并赋值true
                } else {
                    if (historyAdapter.mSelectedArray.get(position) as Boolean) {
                        historyAdapter.mSelectedArray.remove(position) //若该position在数组中且值为true，则删除，认为是反选
                    } else {
                        historyAdapter.mSelectedArray.put(
                            position,
                            true
                        ) //若该position在数组中且值为false，修改该值为true，认为是正选
                    }
                }
                historyAdapter.notifyDataSetChanged()
                // Values are only ever put as true, and a true entry is removed on a second tap,
                // so size() equals the number of selected rows. Example: tapping rows 2 and 5
                // shows a count of 2.
                if (historyAdapter.mSelectedArray.size() == 0) {
                    mBinding.btDelete.text = "删除 "
                } else {
                    mBinding.btDelete.text = "删除 ${historyAdapter.mSelectedArray.size()}"
                }
            }
        }

        mBinding.btDelete.setOnClickListener {
            // With no selection, no dialog is shown.
            if (historyAdapter.mSelectedArray.size() == 0) return@setOnClickListener

            showDeleteConfirm(DeleteAction.NORMAL) {
                // Collects the selected positions and a comma-separated id string, both in the
                // selection array's key order.
                val list = mutableListOf<Int>()
                val builder = StringBuilder()
                for (i in 0 until historyAdapter.mSelectedArray.size()) {
                    val key = historyAdapter.mSelectedArray.keyAt(i)
                    val selected = historyAdapter.mSelectedArray.valueAt(i)
                    if (selected) {
                        builder.append("${historyList[key].id},")
                        list.add(key)
                    }
                }
                // Drops the trailing comma (for example "12,34," becomes "12,34") before sending
                // one request for all selected ids. The local rows are removed below without
                // waiting for the result.
                if (builder.isNotEmpty()) {
                    builder.deleteCharAt(builder.lastIndex)
                    mViewModel.deletePlayHistory(
                        builder.toString(),
                        DeleteAction.NORMAL,
                        true
                    )
                }
                // Rows are removed from the highest position down, so earlier removals do not
                // shift the indices still to be removed. Example: positions 3 and 1 sort to [1,3];
                // row 3 goes first, then row 1, and both selection keys are removed.
                list.sort()
                for (index in list.size - 1 downTo 0) {
                    for (indexJ in historyList.size - 1 downTo 0) {
                        if (list[index] == indexJ) {
                            historyList.removeAt(indexJ)
                            historyAdapter.mSelectedArray.remove(indexJ)
                        }
                    }
                }

                if (historyAdapter.mSelectedArray.size() == 0) {
                    mBinding.btDelete.text = "删除 "
                } else {
                    mBinding.btDelete.text = "删除 ${historyAdapter.mSelectedArray.size()}"
                }
                list.clear()
                historyAdapter.notifyDataSetChanged()
                if (historyList.isEmpty()) {
                    mBinding.emptyCl.visibility = View.VISIBLE
                    mBinding.recyclerView.visibility = View.GONE
                    mBinding.noDataImg.setImageResource(R.drawable.icon_load_nodata_new)
                    mBinding.noDataText.text = "空空如也"
                    hideRightTxt()
                    mBinding.rlDeleteArea.visibility = View.INVISIBLE
                }
            }
        }

        mBinding.tvDeleteAll.setOnClickListener {
            // Delete-all needs at least one row. The list and the empty state change only when the
            // view model reports the ALL result through deleteData.
            if (historyAdapter.itemCount <= 0) return@setOnClickListener
            showDeleteConfirm(DeleteAction.ALL) {
                mViewModel.deletePlayHistory("all", DeleteAction.ALL, true)
            }
        }

        mBinding.tvLogin.setOnClickListener {
            sendLoginEvent()
        }


        // Retries only when the failure text from the null historyData branch is showing, so taps
        // on the plain empty state do nothing. The ?: "" covers a null text.
        mBinding.emptyCl.setOnClickListener {
            if ((mBinding.noDataText.text ?: "").contains("加载失败")) {
                mBinding.emptyCl.visibility = View.GONE
                mBinding.loadingView.visibility = View.VISIBLE
                mViewModel.requestPlayHistory()
            }
        }

        // adImagesRV
        if (AppConfigModel.isAdvertInitSuccess() &&
            AppConfigModel.getAdvertData().play_record_up != null &&
            AppConfigModel.getAdvertData().play_record_up.isNotEmpty() &&
            AppConfigModel.getAdvertData().play_record_up[0].data != null &&
            (AppConfigModel.getAdvertData().play_record_up[0].data.image.isNotEmpty())
        ) {
            // The ad grid is built only when ads are initialized and the first play_record_up
            // entry has image data. Later entries with null data are skipped, so the grid can hold
            // fewer items than the config.
            var adBeans: MutableList<AdsBean> = mutableListOf()
            for (index in 0 until AppConfigModel.getAdvertData().play_record_up.size) {
                if (AppConfigModel.getAdvertData().play_record_up[index].data == null) continue
                val adsBean = AdsBean()
                adsBean.content = AppConfigModel.getAdvertData().play_record_up[index].data.image
                adsBean.req_content =
                    AppConfigModel.getAdvertData().play_record_up[index].data.url
                adsBean.name = AppConfigModel.getAdvertData().play_record_up[index].remarks
                adBeans.add(adsBean)
            }
            // Shuffled before being handed to the adapter. The click handler reads the same
            // shuffled list, so tapped positions match the shown ads.
            adBeans.shuffle()
            adsAdapter = AdsAdapter(adBeans)

            // Five ads per row.
            val gridLayoutManager = GridLayoutManager(context, 5)
            mBinding.adImagesRV.layoutManager = gridLayoutManager
            mBinding.adImagesRV.adapter = adsAdapter
            adsAdapter.notifyDataSetChanged()
            adsAdapter.setOnItemClickListener { adapter, view, position ->
                Router.openBrowser(this.context, adBeans[position].req_content)
            }
            mBinding.adImagesRV.visibility = View.VISIBLE
        }
    }

    /**
     * Attaches the adapter that initData built. With a LinearLayoutManager, the flat list shows
     * one history row per line.
     */
    override fun setView() {
        super.setView()
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        mBinding.recyclerView.adapter = historyAdapter
    }

}
