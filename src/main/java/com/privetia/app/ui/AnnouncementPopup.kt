/*
 * Shows cached announcements in a full-screen popup, with a row of category tabs on top, the
 * notices of the selected tab below, and the selected notice's Markdown content with an optional
 * action link. On construction it reads the cached list, computes red dots from update times,
 * builds the adapters and selects the first tab and first notice. Tab and notice clicks change
 * isSelected flags on the shared model objects, refill navList in place and redraw the text. A
 * notice click also writes the whole list back to the cache. The action link runs
 * handleExtendAction and then dismisses the popup.
 */
package com.privetia.app.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.PopupWindow
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sylatro.library.ext.appContext
import com.sylatro.library.ext.toJson
import com.sylatro.library.util.ActivityManagers
import com.sylatro.library.util.LogUtil
import com.sylatro.library.util.MMKVUtil
import com.privetia.app.App
import com.privetia.app.adapter.AnnounceNavAdapter
import com.privetia.app.adapter.AnnounceTopAdapter
import com.privetia.app.databinding.FragmentAnnounceDialogBinding
import com.privetia.app.ext.setOnDebouncedClickListener
import com.privetia.app.model.ExtendVO
import com.privetia.app.model.Notice
import com.privetia.app.model.NoticeData
import com.privetia.app.router.Router
import com.privetia.app.ui.integralgoods.IntegralTaskActivity
import com.privetia.app.ui.login.LoginActivity
import com.privetia.app.ui.share.ShareDetailNewActivity
import com.privetia.app.utils.CacheUtil
import com.privetia.app.utils.DateUtils
import com.privetia.app.utils.config.POINTS_MALL_GAME_URL
import io.noties.markwon.Markwon
import java.util.LinkedHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AnnouncementPopup(context: Activity, lifecycleOwner: LifecycleOwner) :
    PopupWindow(context) {
    private var mBinding: FragmentAnnounceDialogBinding? = null

    /**
     * Cached categories, each holding its notices. These same objects later carry the selection
     * and red-dot flags, so every list built from them sees those changes.
     */
    private var tabListAnnonce: List<NoticeData>? = null

    private var announceTopAdapter: AnnounceTopAdapter? = null
    private var announceNavAdapter: AnnounceNavAdapter? = null

    private var markWork: Markwon? = null
    private lateinit var  tovRv:RecyclerView
    private lateinit var  navRv:RecyclerView
    private lateinit var  closeButton:ImageButton
    private lateinit var  tvExtent:TextView
    private lateinit var  tvContent:TextView
    /**
     * The action of the notice last passed to updateData with a non-null value; the action link
     * reads it on click.
     */
    private var extVO: ExtendVO? = null
    /**
     * The backing list of the nav adapter. It is cleared and refilled in place rather than
     * replaced, so the adapter always shows the current tab's notices.
     */
    private val navList: MutableList<Notice> = ArrayList()
    private var mContext: Activity? = null
    private lateinit var lifecycleOwner: LifecycleOwner


    /**
     * 进行初始化视图和数据
     * */
    init {
        // The cache must be read before initView, because the coroutine started there reads
        // tabListAnnonce.
        mContext = context
        this.lifecycleOwner = lifecycleOwner
        loadTabList()
        initView()
    }

    /**
     * 处理公告扩展的跳转
     * */
    private fun handleExtendAction(extVO: ExtendVO) {
        // Only the page_type values external and internal lead anywhere; any other value is only
        // logged. External hands page_path, parsed as a URI, to an ACTION_VIEW intent.
        if (extVO.page_type == "external") {
            mContext!!.startActivity(Intent("android.intent.action.VIEW", Uri.parse(extVO.page_path)))
        } else if (extVO.page_type == "internal") {
            // topic_detail and any unmatched internal path do nothing here, but the caller still
            // dismisses the popup afterwards.
            when (extVO.page_path) {
                "invite_home" -> { // 邀请首页
                    ShareDetailNewActivity.startActivity(mContext)
                }
                "video_detail" -> {// 视频详情
                    val map: MutableMap<String, String> = LinkedHashMap()
                    // The video id from the extension parameters goes into the route map under the
                    // key id.
                    map["id"] = extVO.parameters.video_id
                    Router.gotoMoviePage(mContext, map)
                }
                "topic_detail" -> {//专题详情

                }

                "rankings" -> {// 排行
                    ActivityManagers.getInstance().removeElseSelf(MainActivity2::class.java)
                    App.eventViewModelInstance.changeMainFragmentData.postValue(1)
                }

                "points_lottery" -> {//积分商城(扭蛋)
                    // Both points pages need a login; without one the login screen opens instead.
                    if (MMKVUtil.isLogin()) {
                        Router.openIntegralGoodsWeb(
                            mContext,
                            "积分商城",
                            POINTS_MALL_GAME_URL
                        )
                    } else {
                        LoginActivity.startActivity(mContext)
                    }
                }

                "daily_task" -> {// 每日任务
                    if (MMKVUtil.isLogin()) {
                        IntegralTaskActivity.start(mContext!!.applicationContext)
                    } else {
                        LoginActivity.startActivity(mContext)
                    }
                }
            }
        } else {
            LogUtil.d("page-path-none -> ${extVO.page_path}")
        }
    }

    /**
     * 加载tab数据
     * */
    private fun loadTabList() {
        tabListAnnonce = CacheUtil.getNoticeList()
    }

    /**
     * 初始化view
     * */
    private fun initView() {
        // Inflated once per popup; every later mBinding!! read relies on this having run first.
        mBinding = FragmentAnnounceDialogBinding.inflate(LayoutInflater.from(mContext))

        contentView = mBinding!!.root
        // Full screen and focusable, and touches outside it do not dismiss it, so the close button
        // and the action link are the on-screen ways to close it.
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        isFocusable = true
        isOutsideTouchable = false
        isClippingEnabled = false
        // 初始化popup数据
        lifecycleOwner.lifecycleScope.launch {
            // A null cache ends the coroutine before any adapter or view field is assigned. An
            // empty list still builds everything.
            tabListAnnonce?.also {
                // A notice gets a red dot when its update_time falls on today, and a tab gets one
                // when any of its notices has one. map returns the same NoticeData objects, so
                // tabListAnnonce sees these flags too.
                val refreshList = it.asFlow()
                    .map { tabValue ->
                        tabValue.notices.forEach { notice ->
                            notice.hasRedDot = DateUtils.isUpdateTimeToday(notice.update_time)
                        }
                        tabValue.hasRedDot = tabValue.notices.any { it.hasRedDot }
                        tabValue
                    }
                    .flowOn(Dispatchers.Default)
                    .toList()

                // toMutableList copies the list but not its elements, so selection flags set
                // through tabListAnnonce appear in this adapter.
                announceTopAdapter = AnnounceTopAdapter(refreshList.toMutableList())
                announceNavAdapter = AnnounceNavAdapter(navList)

                markWork = Markwon.create(appContext)

                tovRv = mBinding!!.rvTop
                navRv = mBinding!!.rvNav
                // 初始化关闭按钮
                closeButton = mBinding!!.btnClose
                tvExtent = mBinding!!.tvExtend
                tvContent = mBinding!!.tvContent
                // One grid column per tab keeps all tabs in one row; for example, 3 tabs give 3
                // columns. With 0 tabs the span is raised to 1, because a grid needs at least one
                // column.
                tovRv.layoutManager = GridLayoutManager(mContext, refreshList.size.coerceAtLeast(1))
                navRv.layoutManager = LinearLayoutManager(mContext)

                // 点击关闭按钮
                closeButton.setOnDebouncedClickListener {
                    // 清空nav列表
                    navList.clear()
                    dismiss()
                }
                // 点击extend
                tvExtent.setOnDebouncedClickListener {
                    if (null != extVO) {
                        handleExtendAction(extVO!!)
                    }
                    // Dismisses whether or not an action was set.
                    dismiss()
                }

                // 重置tab和nav数据
                resetToDefault()
                tovRv.adapter = announceTopAdapter
                navRv.adapter = announceNavAdapter
                // top tab item click
                announceTopAdapter?.setOnItemClickListener { _, _, i ->
                    updateTabSelection(refreshList, i)
                }
                // 5. nav item click
                announceNavAdapter?.setOnItemClickListener { _, _, i ->
                    updateNavSelection(refreshList, i)
                }

            } ?: return@launch
        }
    }

    /**
     * 重置为默认选中第一个tab和第一个公告
     * */
    @SuppressLint("NotifyDataSetChanged")
    private fun resetToDefault() {
        // Marks tab 0 as selected and, in every tab, that tab's first notice. It then fills
        // navList from tab 0 and shows its first notice. If tab 0 has no notices, the content view
        // is left unchanged.
        lifecycleOwner.lifecycleScope.launch {
            tabListAnnonce ?: return@launch
            // 1. 重置tab和nav list
            if (tabListAnnonce!!.isNotEmpty()) {
                tabListAnnonce!!.forEachIndexed { index, noticeData ->
                    noticeData.isSelected = index == 0
                    noticeData.notices.forEachIndexed { index, notice ->
                        notice.isSelected = index == 0
                    }
                }
                navList.clear()
                navList.addAll(tabListAnnonce!![0].notices)
                // 默认显示第一个数据的第一个公告
                if (navList.isNotEmpty()) {
                    val currentNavData = navList[0]
                    // The views and adapters are touched only inside this main-dispatcher block.
                    withContext(Dispatchers.Main) {
                        updateData(currentNavData)
                        announceTopAdapter?.notifyDataSetChanged()
                        announceNavAdapter?.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    /**
     *  更新数据展示
     * */
    private fun updateData(data: Notice?) {
        if (null != data) {
            // Markwon renders the notice's Markdown straight into tvContent.
            markWork?.setMarkdown(tvContent,data.content)
            extVO = data.extend
            // The link is hidden only when page_type equals none. Any other value, including a
            // missing extend, keeps it visible.
            tvExtent.visibility =
                if (data.extend?.page_type == "none") View.GONE
                else View.VISIBLE
            tvExtent.text = data.extend?.page_name
        } else {
            // Without a notice, the content is blanked and the link is hidden.
            markWork?.setMarkdown(tvContent,"")
            tvExtent.visibility = View.GONE
        }
    }

    /**
     * 切换nav的选中item
     * */
    @SuppressLint("NotifyDataSetChanged")
    private fun updateNavSelection(data: List<NoticeData>, i: Int) {
        // Clicking the notice that is already selected does nothing. Example: with A selected
        // among A, B and C, a click on index 2 gives currentIndex 0, so rows 0 and 2 are redrawn.
        if (data.isEmpty() || navList[i].isSelected) return
        val currentIndex = navList.indexOfFirst { it.isSelected }
        navList.forEachIndexed { index, notice ->
            notice.isSelected = index == i
        }
        // Opening a notice clears its red dot. Its tab, found by matching the tab id to
        // category_id, then gets its dot recomputed from the remaining notices.
        navList[i].hasRedDot = false
        data.firstOrNull { it -> it.id == navList[i].category_id }?.also {
            val tabHasRedDot = it.notices.any { inner -> inner.hasRedDot }
            it.hasRedDot = tabHasRedDot
        }.also {
            // This runs even when no tab matches, because it is chained with also rather than
            // ?.also. The whole tab list is serialized back to the cache.
            CacheUtil.setNoticeList(data.toJson())
        }

        // 1. 点击了nav列表的数据，更新ui-数据
        updateData(navList[i])
        // 2. 刷新nav列表的ui
        announceNavAdapter?.notifyItemChanged(currentIndex)
        announceNavAdapter?.notifyItemChanged(i)
    }

    /**
     * 切换tab的选中item
     * */
    @SuppressLint("NotifyDataSetChanged")
    private fun updateTabSelection(data: List<NoticeData>, i: Int) {
        val currentIndex = data.indexOfFirst { it.isSelected }
        // 1. 点击了已选择的tab,则返回
        if (currentIndex == i) return
        // 2.切换选中的tab
        data.forEachIndexed { index, noticeData ->
            noticeData.isSelected = index == i
        }
        // 3. 切换nav的数据源
        navList.clear()
        val currentNoticeData = data[i]
        var currentNavData: Notice? = null
        // Each tab keeps its own notice selection: the new tab shows the notice flagged as
        // selected, or else its first one. A tab with no notices leaves currentNavData null, which
        // blanks the content.
        if (currentNoticeData.notices.isNotEmpty()) {
            navList.addAll(currentNoticeData.notices)

            // 找到正在被选中的nav列表，没有则取第一个
            currentNavData = navList.find { it.isSelected } ?: navList.first()

        }
        // 5.更新数据
        updateData(currentNavData)
        // 6.更新tab
        announceTopAdapter?.notifyItemChanged(currentIndex)
        // Only the old and new tab rows are redrawn, while the nav list is fully refreshed because
        // its contents were swapped.
        announceTopAdapter?.notifyItemChanged(i)
        // 6.更新nav
        announceNavAdapter?.notifyDataSetChanged()
    }
}
