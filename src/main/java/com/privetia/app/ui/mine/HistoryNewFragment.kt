/*
 * Shows the logged-in user's play history as groups of movie entries, with an edit mode for
 * deleting entries, a filter that hides nearly finished items and a grid of ads. Entries first
 * come from a local cache in initData, then from HistoryViewModel.requestPlayHistory on each
 * resume, and are copied into historyList, the list the adapter was built with. The historyData
 * and deleteData observers switch the screen between the list, empty, error and loading views.
 * Deletions remove selected items locally first, then send their ids to the view model, whose
 * result decides whether the empty view appears. Header text changes reach the host through RxBus
 * events.
 */
package com.privetia.app.ui.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sylatro.library.base.fragment.BaseFragment
import com.sylatro.library.ext.toJson
import com.sylatro.library.rxbus.RxBus
import com.sylatro.library.rxbus.RxEvent
import com.sylatro.library.util.LogUtil
import com.sylatro.library.util.MMKVUtil
import com.privetia.app.App
import com.privetia.app.R
import com.privetia.app.adapter.AdsAdapter
import com.privetia.app.adapter.HistoryNewAdapter
import com.privetia.app.databinding.FragmentHistoryBinding
import com.privetia.app.model.AdsBean
import com.privetia.app.model.AdvertBean
import com.privetia.app.model.MovieHistoryBean
import com.privetia.app.model.PlayHistoryBean
import com.privetia.app.router.Router
import com.privetia.app.ui.player.VideoPlayerActivity4
import com.privetia.app.utils.CacheUtil
import com.privetia.app.utils.GridSpacingItemDecoration
import com.privetia.app.videolist.DensityUtils
import com.privetia.app.viewmodel.AppConfigModel
import com.privetia.app.viewmodel.HistoryViewModel
import java.util.Collections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The fragment passes itself to HistoryNewAdapter as its listener, so taps, selection counts and
 * filter toggles come back through the override methods below.
 */
class HistoryNewFragment :
    BaseFragment<HistoryViewModel, FragmentHistoryBinding>(),
    HistoryNewAdapter.OnFilterClickListener {


    /**
     * Created in initData, so initData must run before any member that touches historyAdapter.
     */
    private lateinit var historyAdapter: HistoryNewAdapter
    private lateinit var adsAdapter: AdsAdapter

    /**
     * Set from the last delete result and read in onDestroy to decide whether other screens are
     * asked to refresh.
     */
    private var deleteSuccess = false
    /**
     * Computed in onBtDeleteClick before the delete request goes out, and read by the deleteData
     * observer when the result arrives.
     */
    private var noData = false

    /**
     * Holds the unfiltered groups and is filled in place, never reassigned, because the adapter
     * was built around this same list.
     */
    private val historyList: MutableList<PlayHistoryBean> = mutableListOf()
    /**
     * Replaced with a Gson deep copy of historyList each time the filter is turned on, so
     * selection flags set in filter mode live on these copies.
     */
    private var historyFilterList: MutableList<PlayHistoryBean> = mutableListOf()

    companion object {
        fun newInstance() = HistoryNewFragment()
    }

    /**
     * Runs on Dispatchers.Default, so the caller suspends until the copying is done and the beans
     * are changed off the main thread.
     */
    private suspend fun syncSelectedValuesOptimized(
        source: List<PlayHistoryBean>,
        target: List<PlayHistoryBean>
    ): List<PlayHistoryBean> = withContext(Dispatchers.Default) {
        // Ids from every group of target go into one map. If an id appears twice, the last entry
        // wins, and ids found only in source are ignored.
        val targetItems = target.flatMap { it.list }
        val targetById = targetItems.associateBy { it.id }

        // 把 source 中的选中状态同步到 target 中 id 相同的条目
        source.forEach { bean ->
            bean.list.forEach { iterBean ->
                targetById[iterBean.id]?.apply {
                    selected = iterBean.selected
                }
            }
        }
        // The beans of target are changed in place, and the same list is returned.
        target
    }

    private fun sendEditModeEvent() {
        // Posts OPEN_LOGIN with no payload; onLoginClick is the only caller.
        RxBus.getInstance().send(RxEvent.MainEvent.OPEN_LOGIN, null)
    }

    /**
     * This event and the one in showRightTxt carry no payload; the host decides how the history
     * header's right-hand text reacts.
     */
    private fun hideRightTxt() {
        RxBus.getInstance().send(RxEvent.MainEvent.HIDE_HISTORY_RIGHT_TXT, null)
    }

    private fun showRightTxt() {
        RxBus.getInstance().send(RxEvent.MainEvent.SHOW_HISTORY_RIGHT_TXT, null)
    }

    private fun showDeleteConfirmDialog(action: DeleteAction, deleteCall: () -> Unit) {
        // btnA only dismisses, while btnB runs deleteCall before dismissing, so the delete happens
        // only on confirmation.
        val alertDialog = AlertDialog.Builder(requireContext(), R.style.dialog).create()

        //构造布局
        val view = View.inflate(context, R.layout.dialog_confirm, null)
        val btnA = view.findViewById<TextView>(R.id.btnA)
        val btnB = view.findViewById<TextView>(R.id.btnB)
        val txtContent = view.findViewById<TextView>(R.id.txtContent)
        txtContent.text = if (action == DeleteAction.ALL) "确定要清空所有吗？" else "确定要删除吗？"
        btnA.setOnClickListener {
            alertDialog.dismiss()
        }
        btnB.setOnClickListener {
            deleteCall()
            alertDialog.dismiss()
        }
        alertDialog.show()

        // The custom view is set after show() and replaces the dialog's default content.
        alertDialog.window?.setContentView(view)
        // Clearing FLAG_ALT_FOCUSABLE_IM lets the dialog window take part in input-method focus.
        alertDialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
        // This removes the dimming behind the dialog.
        alertDialog.window?.setDimAmount(0f)
    }

    override fun createObserver() {
        super.createObserver()

        //删除结果
        mViewModel.deleteData.observe(
            this
        ) {
            // The count on the delete button is reset here once the server answers, because the
            // selected items are already gone from the list.
            mBinding.btDelete.text = "删除 "
            deleteSuccess = it.first
            // The list is cleared only on success and only when everything was deleted, either
            // through the clear-all action or because onBtDeleteClick found every group empty
            // (noData). A partial delete leaves the list as onBtDeleteClick already left it.
            if (it.first && (it.second == DeleteAction.ALL || noData)) {
                historyAdapter.data.clear()
                historyAdapter.notifyDataSetChanged()
                //没有数据了,则清空显示空布局,并且隐藏标题栏右侧删除按钮
                mBinding.emptyCl.visibility = View.VISIBLE
                mBinding.recyclerView.visibility = View.GONE
                mBinding.noDataImg.setImageResource(R.drawable.icon_load_nodata_new)
                mBinding.noDataText.text = "空空如也"
                hideRightTxt()
                mBinding.rlDeleteArea.visibility = View.GONE
                mBinding.appBarLy.setExpanded(true, false)
            }
        }

        mViewModel.historyData.observe(this)
        {
            // A null value marks a failed request. An empty list shows the empty view, and any
            // other list replaces the contents of historyList.
            if (it != null) {
                mBinding.loadingView.visibility = View.GONE
                // The list is cleared before the empty check, so an empty reply also drops the
                // entries that came from the cache.
                historyList.clear()
                if (it.isEmpty()) {
                    mBinding.emptyCl.visibility = View.VISIBLE
                    mBinding.recyclerView.visibility = View.GONE
                    mBinding.noDataImg.setImageResource(R.drawable.icon_load_nodata_new)
                    mBinding.noDataText.text = "空空如也"
                    hideRightTxt()
                    mBinding.rlDeleteArea.visibility = View.GONE
                    mBinding.appBarLy.setExpanded(true, false)
                    return@observe
                } else {

                    mBinding.recyclerView.visibility = View.VISIBLE
                    mBinding.emptyCl.visibility = View.GONE
                }
                for (i in it.indices) {
                    historyList.add(it[i])
                }
                // historyList always holds at least one group here, so this branch returns, and
                // the shared tail below runs only after the failure branch.
                if (historyList.isNotEmpty()) {
                    showRightTxt()
                    historyAdapter.notifyDataSetChanged()
                    return@observe
                } else {
                    mBinding.emptyCl.visibility = View.VISIBLE
                    mBinding.recyclerView.visibility = View.GONE
                    mBinding.noDataImg.setImageResource(R.drawable.icon_load_nodata_new)
                    mBinding.noDataText.text = "空空如也"
                }
            } else {
                //加载失败
                mBinding.loadingView.visibility = View.GONE
                mBinding.emptyCl.visibility = View.VISIBLE

                mBinding.noDataImg.setImageResource(R.drawable.icon_load_error)
                // The retry listener in setListener looks for this text, so changing the wording
                // breaks tap-to-retry.
                mBinding.noDataText.text = "加载失败，点击重试"
                mBinding.recyclerView.visibility = View.GONE

            }
            hideRightTxt()
            mBinding.rlDeleteArea.visibility = View.GONE
        }

    }

    override fun getRootLayout(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentHistoryBinding.inflate(layoutInflater)

        return mBinding.root
    }

    override fun initData() {
        super.initData()
        //尝试从本地缓存取数据
        LogUtil.d("LOGCAT HistoryCache>>>>")
        // The cache read runs before the login check, so it happens even for a logged-out user.
        val historyCache = CacheUtil.getHistoryCache("0")
        LogUtil.d("LOGCAT HistoryCache>>>> ${historyCache?.data.toJson()}")
        val login = MMKVUtil.isLogin()
        if (!login) {
            mBinding.noLoginLayout.visibility = View.VISIBLE
            mBinding.emptyCl.visibility = View.GONE
            mBinding.recyclerView.visibility = View.GONE
            hideRightTxt()
            mBinding.rlDeleteArea.visibility = View.GONE
            noLoginShown = true
        } else {
            // The cache is used only for a logged-in user. A null cache, null data or empty data
            // all lead to the empty view.
            if (historyCache == null || historyCache.data == null || historyCache.data.isEmpty()) {
                mBinding.emptyCl.visibility = View.VISIBLE
                mBinding.recyclerView.visibility = View.GONE
                mBinding.noDataImg.setImageResource(R.drawable.icon_load_nodata_new)
                mBinding.noDataText.text = "空空如也"
                hideRightTxt()
                mBinding.rlDeleteArea.visibility = View.GONE
                noLoginShown = false
            } else {
                mBinding.recyclerView.visibility = View.VISIBLE
                mBinding.emptyCl.visibility = View.GONE
                for (i in historyCache.data.indices) {
                    historyList.add(historyCache.data[i])
                }
                if (historyList.isEmpty()) {
                    mBinding.emptyCl.visibility = View.VISIBLE
                    mBinding.recyclerView.visibility = View.GONE
                    mBinding.noDataImg.setImageResource(R.drawable.icon_load_nodata_new)
                    mBinding.noDataText.text = "空空如也"
                    hideRightTxt()
                    mBinding.rlDeleteArea.visibility = View.GONE
                } else {
                    historyAdapter = HistoryNewAdapter(historyList, this)
                    showRightTxt()
                    historyAdapter.notifyDataSetChanged()
                }
            }
        }

        // Runs on every path and replaces any adapter built above, so historyAdapter always wraps
        // historyList once initData returns.
        historyAdapter = HistoryNewAdapter(historyList, this)
    }

    private var noLoginShown = false

    override fun lazyLoadData() {
    }

    override fun onChildClick(item: MovieHistoryBean) {
        // The saved episode and playback position are passed as strings, so the player can resume
        // where the user stopped.
        VideoPlayerActivity4.startActivity(
            context,
            item.movie_id,
            item.episode_id.toString(),
            item.current_time.toString()
        )
    }

    /**
     * The count comes from the adapter. At zero the label returns to the plain text that
     * setEditable and the delete observer also use.
     */
    override fun onChildSelect(count: Int) {
        if (count > 0) {
            mBinding.btDelete.text = "删除 $count"
        } else {
            mBinding.btDelete.text = "删除 "
        }
    }

    override fun onDestroy() {
        if (deleteSuccess) {
            // postValue hands the refresh flag to refreshHistoryData, so observers elsewhere in
            // the app can reload history after entries were deleted here.
            App.eventViewModelInstance.refreshHistoryData.postValue(true)
        }
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume while logged in. The loading view stays up until the historyData
        // observer hides it.
        if (MMKVUtil.isLogin()) {
            LogUtil.d("onResumeHNF>>> calling.......")
            mBinding.emptyCl.visibility = View.GONE
            mBinding.noLoginLayout.visibility = View.GONE
            mBinding.loadingView.visibility = View.VISIBLE
            mViewModel.requestPlayHistory()
            noLoginShown = false
        }
    }

    fun onTvDeleteAllClick(view: View?) {
        // Returns without a dialog when the adapter shows nothing. The literal "all" is passed in
        // place of an id list.
        if (historyAdapter.itemCount <= 0) return
        showDeleteConfirmDialog(DeleteAction.ALL) {
            mViewModel.deletePlayHistory("all", DeleteAction.ALL, true)
        }
    }

    fun onBtDeleteClick(view: View?) {
        showDeleteConfirmDialog(DeleteAction.NORMAL) {
            val builder = StringBuilder()
            // Because this is a set, an id that appears in more than one group is sent only once.
            val deleteIds = mutableSetOf<String>()
            // In filter mode the user ticked items on the deep copies, so selections are read from
            // historyFilterList. The same ids are then removed from historyList so both lists
            // agree. For example, ticking ids 7 and 9 removes 7 and 9 from both lists and sends
            // "7,9".
            if (historyAdapter.isFilter){
                // 处理 historyFilterList 中的每个 History
                for (history in historyFilterList) {
                    // 获取当前 History 中 selected 为 true 的 iterBean 并转移到新的列表
                    val selectedBeans = history.list.filter { it.selected }
                    deleteIds.addAll(selectedBeans.map { it.id })

                    // 从当前 History 的列表中删除这些 iterBean
                    history.list.removeAll(selectedBeans)
                }

                for (history in historyList) {
                    // 从原始列表中删除同一批 id 的条目
                    history.list.removeAll { deleteIds.contains(it.id) }
                }
            }else{
                for (history in historyList) {
                    val selectedBeans = history.list.filter { it.selected }
                    deleteIds.addAll(selectedBeans.map { it.id })

                    // 从当前 History 的列表中删除这些 iterBean
                    history.list.removeAll(selectedBeans)
                }
            }

            // The ids are joined with commas and no spaces, for example {"12","15"} becomes
            // "12,15". With nothing selected the string is empty and no request is sent, though
            // the list is still redrawn.
            builder.append(deleteIds.joinToString(","))
            // noData turns true once every group is left empty, and the delete observer then clears
            // the whole list.
            noData = true
            for (bean in historyList) {
                if (bean.list.isNotEmpty()) {
                    // 仍有分组存在数据
                    noData = false
                }
            }


            val deleteIdsString = builder.toString()
            if (deleteIdsString.isNotEmpty()) {
                mViewModel.deletePlayHistory(deleteIdsString, DeleteAction.NORMAL, true)
            }
            historyAdapter.notifyDataSetChanged()

            // Groups are never removed here, so this is true only if historyList had no groups to
            // begin with. Groups left empty are handled through noData and the delete observer.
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

    fun checkBackPress() {
        //判断当前是否处于编辑状态,如果是则退出编辑状态
        if (historyAdapter.isEditing) {
            historyAdapter.isEditing = false
            mBinding.rlDeleteArea.visibility = View.GONE
            historyAdapter.notifyDataSetChanged()
            val params =
                mBinding.recyclerView.layoutParams as ViewGroup.MarginLayoutParams
            params.bottomMargin = DensityUtils.dip2px(context, 0f)
            mBinding.recyclerView.setLayoutParams(params)
            mBinding.recyclerView.requestLayout()
        }
    }

    fun setEditable(editable: Boolean) {
        // Any earlier selection count on the button is dropped when the mode changes.
        mBinding.btDelete.text = "删除 "
        if (editable) {
            historyAdapter.isEditing = true
            mBinding.rlDeleteArea.visibility = View.VISIBLE
            historyAdapter.notifyDataSetChanged()
            // 给 RecyclerView 添加 bottomMargin
            val params =
                mBinding.recyclerView.layoutParams as ViewGroup.MarginLayoutParams
            // The 86dp margin keeps the last rows visible above the delete area shown in edit
            // mode.
            params.bottomMargin = DensityUtils.dip2px(context, 86f)
            mBinding.recyclerView.setLayoutParams(params)
            mBinding.recyclerView.requestLayout()
        } else {
            historyAdapter.isEditing = false
            mBinding.rlDeleteArea.visibility = View.GONE
            historyAdapter.notifyDataSetChanged()

            val params =
                mBinding.recyclerView!!.layoutParams as ViewGroup.MarginLayoutParams
            params.bottomMargin = DensityUtils.dip2px(context, 0f)
            mBinding.recyclerView!!.setLayoutParams(params)
            mBinding.recyclerView!!.requestLayout()
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun onLoginClick() {
        //发送切换编辑状态通知
        sendEditModeEvent()
    }

    /**
     * 切换是否过滤掉已基本看完的记录
     */
    override fun onFilterClick(isFilter: Boolean) {

        lifecycleScope.launch {
            // The 100 ms wait is not explained in the code. The work runs in lifecycleScope, so it
            // is cancelled if the fragment's lifecycle ends first.
            delay(100)
            if (isFilter) {
                val gson = Gson()
                val listType = object : TypeToken<List<PlayHistoryBean>>() {}.type
                // 将 originalList 转换为 JSON 字符串
                val jsonString = gson.toJson(historyList)
                // 将 JSON 字符串转换回 List<History> 类型

                val filteredList = gson.fromJson<MutableList<PlayHistoryBean>>(jsonString, listType)
                val remainList: PlayHistoryBean = PlayHistoryBean("更早", mutableListOf())
                // 以播放时长的百分比达到n%时过滤
                val n = 99
                for (history in filteredList){
                    val iterator = history.list.iterator()
                    while (iterator.hasNext()) {
                        val movie = iterator.next()
                        // Integer percent of the item watched. With current_time 5940 and duration
                        // 6000, 594000 / 6000 = 99, so the item is hidden. With 5900 the result is
                        // 98, so it stays. A zero duration skips the division and keeps the item.
                        if (movie.duration != 0 && (movie.current_time * 100 / movie.duration) >= n) {
                            iterator.remove()
                        }
                    }
                }

                historyFilterList = filteredList
                // The adapter now shows the copies, while historyList keeps every item for when
                // the filter is turned off.
                historyAdapter.setNewInstance(filteredList)
            } else {
                // 过滤条件设置为 false 时，恢复原始数据
                LogUtil.d("originalList>>> ${historyList.toJson()}")
                // Shows the full list again. Selections made on the filtered copies are not
                // carried back.
                historyAdapter.setNewInstance(historyList)
            }
            historyAdapter.notifyDataSetChanged()
        }

    }

    override fun setListener() {
        super.setListener()
        mBinding.btDelete.setOnClickListener {
            onBtDeleteClick(it)
        }

        mBinding.tvDeleteAll.setOnClickListener {
            onTvDeleteAllClick(it)
        }

        //点击登录按钮
        mBinding.tvLogin.setOnClickListener {
            onLoginClick()
        }

        //点击加载失败时重新加载
        mBinding.emptyCl.setOnClickListener {
            // Retries only when the view shows the load-failure text. A tap on the plain empty
            // view does nothing.
            val msg = mBinding.noDataText.text
            if (msg.contains("加载失败")) {
                mBinding.emptyCl.visibility = View.GONE
                mBinding.loadingView.visibility = View.VISIBLE
                mViewModel.requestPlayHistory()
            }
        }

        //广告位
        if (AppConfigModel.isAdvertInitSuccess && AppConfigModel.advertData.play_record_up.isNotEmpty()) {
            //图片位数据
            val adsList: MutableList<AdsBean> = ArrayList()
            //播放记录图片位
            val imageList: MutableList<AdvertBean> =
                AppConfigModel.advertData.play_record_up.toMutableList()
            for (i in imageList.indices) {
                // Entries without data are skipped, so the grid can hold fewer ads than the
                // config.
                if (imageList[i].data == null) continue
                val ad = AdsBean()
                ad.content = imageList[i].data.image
                ad.req_content = imageList[i].data.url
                ad.name = imageList[i].remarks
                adsList.add(ad)
            }
            //随机排好序
            Collections.shuffle(adsList)
            adsAdapter = AdsAdapter(adsList)
            // The same five-column count is given to both the spacing decoration and the
            // GridLayoutManager below.
            val spacingDecoration = GridSpacingItemDecoration(5, 5, 15, false)
            mBinding.adImagesRV.addItemDecoration(spacingDecoration)
            // 创建GridLayoutManager并指定列数
            val layoutManager =
                GridLayoutManager(context, 5)
            mBinding.adImagesRV.layoutManager = layoutManager
            mBinding.adImagesRV.adapter = adsAdapter
            adsAdapter.notifyDataSetChanged()


            adsAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int ->
                val req_content =
                    adsList[position].req_content
                Router.openBrowser(context, req_content)

            }
            mBinding.adImagesRV.visibility = View.VISIBLE

        }
    }

    override fun setView() {
        super.setView()
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        // Attaches the adapter built in initData.
        mBinding.recyclerView.adapter = historyAdapter
    }
}
