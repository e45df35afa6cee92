/*
 * Shows the logged-in user's short-drama play history as one flat list and lets the user play,
 * multi-select and delete entries, or clear them all. Server groups arrive through
 * HistoryViewModel.historyData, and showHistory rebuilds historyList in place. ShortHistoryAdapter
 * holds that same list by reference, so each change to the list is followed by
 * notifyDataSetChanged. Selection lives in the adapter's mSelectedArray, keyed by list position;
 * setEditable, the item listener, showHistory and deleteSelected all read or reset it. onResume
 * chooses between the login prompt and a fresh load, and onDestroy posts refreshHistoryData once
 * any delete has succeeded.
 */
package com.privetia.app.ui.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.sylatro.library.base.fragment.BaseFragment
import com.sylatro.library.rxbus.RxBus
import com.sylatro.library.rxbus.RxEvent
import com.sylatro.library.util.MMKVUtil
import com.privetia.app.App
import com.privetia.app.R
import com.privetia.app.adapter.AdsAdapter
import com.privetia.app.adapter.ShortHistoryAdapter
import com.privetia.app.databinding.FragmentHistoryShortBinding
import com.privetia.app.model.AdsBean
import com.privetia.app.model.MovieHistoryBean
import com.privetia.app.model.PlayHistoryBean
import com.privetia.app.router.Router
import com.privetia.app.ui.player.VideoPlayerActivity4
import com.privetia.app.viewmodel.AppConfigModel
import com.privetia.app.viewmodel.HistoryViewModel
import kotlin.jvm.internal.Ref

/**
 * History of short dramas, HistoryActivity's second tab. The groups the server sends (each with a
 * title) are flattened into one list, each group led by a divider row (position -1) that
 * ShortHistoryAdapter draws as a time divider.
 */
class ShortHistoryFragment : BaseFragment<HistoryViewModel, FragmentHistoryShortBinding>() {

    /**
     * Shared by reference with historyAdapter; it is cleared and refilled, never replaced, so the
     * adapter always sees the current rows.
     */
    private val historyList: MutableList<MovieHistoryBean> = mutableListOf()
    private val historyAdapter = ShortHistoryAdapter(historyList)
    /**
     * Set once any delete reports success and never reset; onDestroy reads it to tell listeners on
     * refreshHistoryData to reload.
     */
    private var deleteSuccess = false

    companion object {
        fun newInstance(): ShortHistoryFragment = ShortHistoryFragment()

        /**
         * The delete button in the bottom bar removes the selected rows after a confirmation
         * dialog.
         */
        @JvmStatic fun onHistoryActionClick(fragment: ShortHistoryFragment, view: View) = fragment.deleteSelected()

        @JvmStatic fun onHistoryClick(fragment: ShortHistoryFragment, view: View) {
            // Returns when the list is empty or holds only divider rows, so the clear-all dialog
            // opens only if at least one real entry is listed.
            if (fragment.historyList.none { it.position != -1 }) return
            fragment.showDeleteConfirm(DeleteAction.ALL) {
                // The id "all" with DeleteAction.ALL clears the whole history; the deleteData
                // observer then empties the list on success.
                fragment.mViewModel.deletePlayHistory("all", DeleteAction.ALL, true)
            }
        }

        // The login event that HistoryActivity answers with the login sheet.
        @JvmStatic fun onHistoryViewClick(fragment: ShortHistoryFragment, view: View) = RxBus.getInstance().send(RxEvent.MainEvent.OPEN_LOGIN, null)

        /**
         * The confirm button runs the delete callback first, then closes the dialog.
         */
        @JvmStatic fun onDialogActionClick(callback: Function0<Unit>, dialog: AlertDialog, view: View) {
            callback()
            dialog.dismiss()
        }

        /**
         * The cancel button only closes the dialog; nothing is deleted.
         */
        @JvmStatic fun onDialogClick(dialog: AlertDialog, view: View) = dialog.dismiss()

        @JvmStatic fun handleItemClick(
            dataRef: Ref.ObjectRef<*>, fragment: ShortHistoryFragment, adapter: BaseQuickAdapter<*, *>, view: View, position: Int
        ) {
            // dataRef holds the ad list built in setListener; position indexes it directly, so the
            // list and the ad adapter's rows must stay in the same order.
            val ads = dataRef.element as List<*>
            Router.openBrowser(fragment.context, (ads[position] as AdsBean).req_content)
        }

        /**
         * Hands each observed value unchanged to the callback the observer wraps.
         */
        @JvmStatic fun forwardObserved(callback: Function1<Any?, Unit>, value: Any?) = callback(value)
    }

    override fun getRootLayout(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = FragmentHistoryShortBinding.inflate(layoutInflater)
        return mBinding.root
    }

    /**
     * Left empty: onResume loads instead, so the list is fetched again each time the fragment
     * resumes.
     */
    override fun lazyLoadData() {
    }

    override fun setView() {
        super.setView()
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        mBinding.recyclerView.adapter = historyAdapter
    }

    override fun createObserver() {
        super.createObserver()
        // A null value reaches showHistory as null and produces the load-failure state rather than
        // the empty state.
        mViewModel.historyData.observe(this, ShortHistoryObserver { showHistory(it as List<PlayHistoryBean>?) })
        // The pair is (success, DeleteAction). Single deletes have already removed their rows in
        // deleteSelected, so only a successful ALL rebuilds the list; emptyList() gives the empty
        // state, not the error state.
        mViewModel.deleteData.observe(this) {
            if (it.first) deleteSuccess = true
            if (it.first && it.second == DeleteAction.ALL) showHistory(emptyList())
        }
    }

    override fun setListener() {
        super.setListener()
        mBinding.btDelete.setOnClickListener(ShortHistoryActionClickListener(this))
        mBinding.tvDeleteAll.setOnClickListener(ShortHistoryClickListener(this))
        mBinding.tvLogin.setOnClickListener(ShortHistoryViewClickListener(this))
        mBinding.emptyCl.setOnClickListener {
            // Retries only while the empty area shows the load-failure text from showHistory; on
            // the plain empty state a tap does nothing.
            if (mBinding.noDataText.text.contains("加载失败")) load()
        }
        historyAdapter.setOnItemClickListener { _, _, position ->
            val item = historyList[position]
            // Divider rows can be neither played nor selected.
            if (item.position == -1) return@setOnItemClickListener
            if (!historyAdapter.isEditing) {
                // Resumes the saved episode at the saved playback time, both passed as strings.
                VideoPlayerActivity4.startActivity(context, item.movie_id, item.episode_id.toString(), item.current_time.toString())
            } else {
                // A deselected position is removed rather than set to false, so
                // mSelectedArray.size() is the count of selected rows.
                if (historyAdapter.mSelectedArray.get(position) == true) historyAdapter.mSelectedArray.remove(position)
                else historyAdapter.mSelectedArray.put(position, true)
                historyAdapter.notifyDataSetChanged()
                val count = historyAdapter.mSelectedArray.size()
                // The label carries the count; for example, three selected rows show the label
                // followed by 3.
                mBinding.btDelete.text = if (count == 0) "删除 " else "删除 $count"
            }
        }
        // The play_record_up ad slot, five a row; a tap opens the ad's address in the browser.
        val slots = if (AppConfigModel.isAdvertInitSuccess()) AppConfigModel.getAdvertData().play_record_up else null
        // Only the first slot is checked for data here; later slots without data are dropped by
        // the filter below.
        if (!slots.isNullOrEmpty() && slots[0].data != null) {
            // Wrapped in an ObjectRef so the click handler reads the same list the ad adapter
            // shows.
            val adBeans = Ref.ObjectRef<MutableList<AdsBean>>()
            adBeans.element = slots.filter { it.data != null }.map { slot ->
                AdsBean().also {
                    it.content = slot.data.image
                    it.req_content = slot.data.url
                    it.name = slot.remarks
                }
            }.toMutableList()
            val adsAdapter = AdsAdapter(adBeans.element)
            mBinding.adImagesRV.layoutManager = GridLayoutManager(context, 5)
            mBinding.adImagesRV.adapter = adsAdapter
            adsAdapter.setOnItemClickListener(ShortHistoryFragmentItemClickListener(adBeans, this))
            mBinding.adImagesRV.visibility = View.VISIBLE
        }
    }

    override fun onResume() {
        super.onResume()
        // Checked on each resume, so a login or logout made on another screen shows when the user
        // returns.
        if (MMKVUtil.isLogin()) {
            mBinding.noLoginLayout.visibility = View.GONE
            load()
        } else {
            // Logged out: everything but the login prompt is hidden, including the delete bar.
            mBinding.noLoginLayout.visibility = View.VISIBLE
            mBinding.emptyCl.visibility = View.GONE
            mBinding.recyclerView.visibility = View.GONE
            mBinding.rlDeleteArea.visibility = View.GONE
        }
    }

    override fun onDestroy() {
        // Only after a successful delete; postValue lets other screens reload their history once
        // this one is gone.
        if (deleteSuccess) App.eventViewModelInstance.refreshHistoryData.postValue(true)
        super.onDestroy()
    }

    /**
     * showHistory hides the spinner again once data or a failure arrives.
     */
    private fun load() {
        mBinding.emptyCl.visibility = View.GONE
        mBinding.loadingView.visibility = View.VISIBLE
        mViewModel.requestPlayHistory(true)
    }

    /**
     * groups == null means the request failed; an empty list means there is no history.
     */
    private fun showHistory(groups: List<PlayHistoryBean>?) {
        mBinding.loadingView.visibility = View.GONE
        historyList.clear()
        // Selections are keyed by position, so they are dropped whenever the rows are rebuilt.
        historyAdapter.mSelectedArray.clear()
        groups?.forEachIndexed { index, group ->
            if (group.list.isEmpty()) return@forEachIndexed
            // Divider row: group index, position -1 and the group title, with the other fields
            // blank or zero. For groups A (2 items), B (0), C (1) the list becomes divA, a0, a1,
            // divC, c0, and C keeps group 2.
            historyList.add(MovieHistoryBean("", "", 0, "", "", "", "", "", "", 0, 0, "", index, -1, group.title))
            group.list.forEachIndexed { indexJ, it ->
                it.group = index
                it.position = indexJ
                it.title = group.title
                historyList.add(it)
            }
        }
        historyAdapter.notifyDataSetChanged()
        if (historyList.isEmpty()) {
            mBinding.emptyCl.visibility = View.VISIBLE
            mBinding.recyclerView.visibility = View.GONE
            mBinding.noDataImg.setImageResource(if (groups == null) R.drawable.icon_load_error else R.drawable.icon_load_nodata_new)
            mBinding.noDataText.text = if (groups == null) "加载失败，点击重试" else "空空如也"
            mBinding.rlDeleteArea.visibility = View.GONE
            // Tells RxBus listeners that the list is empty; SHOW_HISTORY_RIGHT_TXT below is sent
            // when it is not.
            RxBus.getInstance().send(RxEvent.MainEvent.HIDE_HISTORY_RIGHT_TXT, null)
        } else {
            mBinding.emptyCl.visibility = View.GONE
            mBinding.recyclerView.visibility = View.VISIBLE
            RxBus.getInstance().send(RxEvent.MainEvent.SHOW_HISTORY_RIGHT_TXT, null)
        }
    }

    /**
     * Called from outside to enter or leave edit mode; leaving drops all selections, and the
     * delete bar shows only while editing.
     */
    fun setEditable(editable: Boolean) {
        historyAdapter.isEditing = editable
        if (!editable) historyAdapter.mSelectedArray.clear()
        mBinding.rlDeleteArea.visibility = if (editable) View.VISIBLE else View.GONE
        historyAdapter.notifyDataSetChanged()
    }

    private fun deleteSelected() {
        // With nothing selected, no dialog opens.
        if (historyAdapter.mSelectedArray.size() == 0) return
        showDeleteConfirm(DeleteAction.NORMAL) {
            // The selection is read when the user confirms: each selected position is mapped to
            // its row in historyList.
            val selected = (0 until historyAdapter.mSelectedArray.size())
                .filter { historyAdapter.mSelectedArray.valueAt(it) }
                .map { historyList[historyAdapter.mSelectedArray.keyAt(it)] }
            if (selected.isNotEmpty()) {
                // Ids are joined with commas; for example, ids 7 and 9 send "7,9". The rows leave
                // the list at once, without waiting for the server reply.
                mViewModel.deletePlayHistory(selected.joinToString(",") { it.id }, DeleteAction.NORMAL, true)
                historyList.removeAll(selected)
                // A divider left with no rows under it goes too.
                historyList.removeAll { d -> d.position == -1 && historyList.none { it.position != -1 && it.group == d.group } }
            }
            // Positions shift after removal, so the old selection is cleared.
            historyAdapter.mSelectedArray.clear()
            mBinding.btDelete.text = "删除 "
            historyAdapter.notifyDataSetChanged()
            // When the last rows are gone, showHistory(emptyList()) switches to the empty state.
            if (historyList.isEmpty()) showHistory(emptyList())
        }
    }

    private fun showDeleteConfirm(action: DeleteAction, deleteCall: () -> Unit) {
        // The custom layout replaces the window content after show(); btnA cancels, and btnB runs
        // deleteCall and then closes.
        val dialog = AlertDialog.Builder(requireContext(), R.style.dialog).create()
        val view = View.inflate(context, R.layout.dialog_confirm, null)
        view.findViewById<TextView>(R.id.txtContent).text = if (action == DeleteAction.ALL) "确定要清空所有吗？" else "确定要删除吗？"
        view.findViewById<TextView>(R.id.btnA).setOnClickListener(ShortHistoryDialogClick(dialog))
        view.findViewById<TextView>(R.id.btnB).setOnClickListener(ShortHistoryDialogButtonClick(deleteCall, dialog))
        dialog.show()
        dialog.window?.setContentView(view)
    }
}
