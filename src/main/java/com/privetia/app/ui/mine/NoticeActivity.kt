/*
 * Shows cached announcements in three linked parts: a top row of categories, a list of the chosen
 * category's notices, and the chosen notice's Markdown body with an optional action button.
 * setView loads the categories from CacheUtil, marks red dots for notices whose update_time is
 * today, and then selects the first category and notice. Selection is stored in the isSelected
 * flags of the model objects. navList is the list that the notice adapter shows, and it is
 * refilled in place when the category changes. Opening a notice clears its red dot and writes the
 * whole category list back to the cache as JSON. A shuffled ad grid appears when advert config is
 * ready.
 */
package com.privetia.app.ui.mine

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sylatro.library.base.activity.BaseVMActivity
import com.sylatro.library.ext.toJson
import com.sylatro.library.util.ActivityManagers
import com.sylatro.library.util.LogUtil
import com.sylatro.library.util.MMKVUtil
import com.privetia.app.App
import com.privetia.app.adapter.AdsAdapter
import com.privetia.app.adapter.AnnounceNavAdapter
import com.privetia.app.adapter.AnnounceTopAdapter
import com.privetia.app.databinding.ActivityNoticeBinding
import com.privetia.app.ext.setOnDebouncedClickListener
import com.privetia.app.model.AdsBean
import com.privetia.app.model.AdvertBean
import com.privetia.app.model.ExtendVO
import com.privetia.app.model.Notice
import com.privetia.app.model.NoticeData
import com.privetia.app.router.Router
import com.privetia.app.ui.MainActivity2
import com.privetia.app.ui.featrues.FeaturesDetailActivity
import com.privetia.app.ui.integralgoods.IntegralTaskActivity
import com.privetia.app.ui.newlogin.LoginSignupBottomSheetFragment
import com.privetia.app.ui.share.ShareDetailNewActivity
import com.privetia.app.utils.CacheUtil
import com.privetia.app.utils.DateUtils
import com.privetia.app.utils.GridSpacingItemDecoration
import com.privetia.app.utils.config.POINTS_MALL_GAME_URL
import com.privetia.app.utils.config.POINTS_MALL_URL
import com.privetia.app.viewmodel.AppConfigModel
import com.privetia.app.viewmodel.MessageViewModel
import io.noties.markwon.Markwon
import kotlin.system.exitProcess
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import np.IntegrityChecker

/**
 * 公告消息界面
 */
class NoticeActivity : BaseVMActivity<MessageViewModel, ActivityNoticeBinding>() {

    /**
     * Categories loaded in setView; while this is null or empty, resetToDefault does nothing.
     */
    private var tabList: List<NoticeData>? = null
    private var announceTopAdapter: AnnounceTopAdapter? = null
    private var announceNavAdapter: AnnounceNavAdapter? = null

    /**
     * Created only when categories exist; updateData calls it with ?. so nothing is rendered
     * before that.
     */
    private var markWork: Markwon? = null

    /**
     * Extend data of the notice that updateData last showed; the tvExtend click handler reads it.
     */
    private var extVO: ExtendVO? = null

    /**
     * Assigned only inside the ad branch of setListener.
     */
    private lateinit var adsAdapter: AdsAdapter


    override fun createObserver() {
        super.createObserver()
    }

    override fun getRootLayout(): View {
        // Also assigns tovRv and navRv, which setView later uses to attach adapters, so this must
        // run before setView.
        mBinding = ActivityNoticeBinding.inflate(layoutInflater)


        tovRv = mBinding.rvTop
        navRv = mBinding.rvNav

        return mBinding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // If verify returns false, the process exits before super.onCreate, so none of the base
        // setup runs.
        if (!IntegrityChecker.verify(this)) {
            exitProcess(0)
            finish()
            return
        }

        super.onCreate(savedInstanceState)
        mRootView.hideTitleBar()
    }

    override fun setListener() {
        super.setListener()

        // The ad grid is built only when advert init succeeded and notice_up has entries;
        // otherwise adImagesRV keeps its layout visibility.
        if (AppConfigModel.isAdvertInitSuccess == true && AppConfigModel.getAdvertData().notice_up.isNotEmpty()) {
            lifecycleScope.launch {

                val list = mutableListOf<AdsBean>()
                for (i in 0 until AppConfigModel.getAdvertData().notice_up.size) {
                    val bean = AdsBean()
                    // Each notice_up entry is cast to AdvertBean; an entry of another type throws
                    // ClassCastException inside this coroutine.
                    bean.content = (AppConfigModel.getAdvertData().notice_up[i] as AdvertBean).data.image
                    bean.req_content = (AppConfigModel.getAdvertData().notice_up[i] as AdvertBean).data.url
                    bean.name = (AppConfigModel.getAdvertData().notice_up[i] as AdvertBean).remarks
                    list.add(bean)
                }
                // The order is random on each visit; the click handler indexes this same shuffled
                // list, so a position still maps to the item shown.
                list.shuffle()


                adsAdapter = AdsAdapter(list)

                // Five columns with a 5 px spacing, applied through a decoration that this branch
                // adds.
                val spacingInPixels = 5
                val spanCount = 5

                // 添加自定义分隔线 带间距
                mBinding.adImagesRV.addItemDecoration(
                    GridSpacingItemDecoration(spanCount, spacingInPixels, 15, false)
                )

                mBinding.adImagesRV.layoutManager = GridLayoutManager(
                    this@NoticeActivity,
                    spanCount
                )

                mBinding.adImagesRV.adapter = adsAdapter
                adsAdapter.notifyDataSetChanged()
                // A tap opens the ad's req_content (its data.url) in a browser.
                adsAdapter.setOnItemClickListener { adapter, view, position ->
                    //跳转
                    Router.openBrowser(
                        this@NoticeActivity,
                        list[position].req_content
                    )
                }

                mBinding.adImagesRV.visibility = View.VISIBLE
            }
        }

        mBinding.backImg.setOnClickListener {
            finish()
        }
    }

    private lateinit var tovRv: RecyclerView

    private lateinit var navRv: RecyclerView
    /**
     * The notice adapter keeps this list reference, so it is cleared and refilled in place rather
     * than replaced.
     */
    private val navList: MutableList<Notice> = mutableListOf() // 数据持有者，避免重复创建

    override fun setView() {
        super.setView()

        lifecycleScope.launch {
            tabList = CacheUtil.getNoticeList()
            tabList?.let { tabList ->
                if ((this@NoticeActivity.tabList as ArrayList<NoticeData>).isNotEmpty()) {

                    // 设置是否有新通知
                    tabList.forEach { tabList ->
                        tabList.notices.forEach { notice ->
                            notice.hasRedDot = DateUtils.isUpdateTimeToday(notice.update_time)
                        }
                        tabList.hasRedDot = tabList.notices.any {
                            it.hasRedDot
                        }
                    }

                    announceTopAdapter = AnnounceTopAdapter(tabList.toMutableList())
                    announceNavAdapter = AnnounceNavAdapter(navList);
                    markWork = Markwon.create(this@NoticeActivity)

                    with(mBinding) {
                        // One column per category puts them all in one row; three categories give
                        // three columns.
                        rvTop.layoutManager = GridLayoutManager(this@NoticeActivity, tabList.size)
                        rvNav.layoutManager = LinearLayoutManager(this@NoticeActivity)


                        // Runs the action of the notice that is showing; does nothing when that
                        // notice had no extend.
                        tvExtend.setOnDebouncedClickListener {
                            extVO?.let {
                                handleExtendAction(it)
                            }
                        }


                        // 默认选择第一个
                        resetToDefault()

                        tovRv.adapter = announceTopAdapter
                        navRv.adapter = announceNavAdapter


                        // 设置 item 点击监听器
                        announceTopAdapter?.setOnItemClickListener { adapter, view, position ->
                            updateTabSelection(tabList, position)
                        }

                        // 设置右侧列表点击监听器
                        announceNavAdapter?.setOnItemClickListener { adapter, view, position ->
                            updateNavSelection(tabList, position)
                        }
                    }

                } else {
                    // An empty cached list hides both lists and the content area and shows a plain
                    // title instead; a null list hides nothing.
                    mBinding.rvTop.visibility = View.GONE
                    mBinding.rvNav.visibility = View.GONE
                    mBinding.titleTv.text = "系统消息"
                    mBinding.titleTv.visibility = View.VISIBLE
                    mBinding.mainCl.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Selects the first category and the first notice of every category, then loads the first
     * category's notices into navList and renders its first notice.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun resetToDefault() {
        // 在主线程执行计算
        CoroutineScope(Dispatchers.Main).launch {

            tabList?.takeIf { it.isNotEmpty() }?.let { tabList ->
                tabList.forEachIndexed { index, data ->
                    data.isSelected = (index == 0)
                    data.notices.forEachIndexed { index, notice ->
                        notice.isSelected = (index == 0)
                    }

                }

                navList.clear()
                navList.addAll(tabList[0].notices)


                // If the first category has no notices, no content is rendered and neither adapter
                // is notified.
                if (navList.isNotEmpty()) {

                    // 设置默认数据
                    updateData(navList[0])

                    try {
                        // Refresh errors are only logged.
                        announceTopAdapter?.notifyDataSetChanged()
                        announceNavAdapter?.notifyDataSetChanged()
                    } catch (e: Exception) {
                        LogUtil.d("Exception>>>> ${e.message}")
                    }
                }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun updateNavSelection(tabs: List<NoticeData>, position: Int) {
        if (tabs.isEmpty()) return
        // Tapping the notice that is already selected does nothing.
        if (navList[position]!!.isSelected) return

        // Found before the flags change, so the previously highlighted row can be redrawn.
        val oldPosition = navList.indexOfFirst { it.isSelected }

        // 更新选中状态
        navList.forEachIndexed { index, data ->
            data.isSelected = (index == position)
        }

        // 设置红点
        navList[position]!!.hasRedDot = false
        // The parent category is found by category_id and its dot is recomputed; if no category
        // matches, only the notice's dot changes.
        val data = tabs.firstOrNull {
            it.id == navList[position]!!.category_id
        }
        data?.apply {
            hasRedDot = notices.any {
                it.hasRedDot
            }
        }
        // 持久化红点
        CacheUtil.setNoticeList(tabs.toJson())

        // 设置数据
        updateData(navList[position])

        // 精准刷新高亮
        announceNavAdapter?.notifyItemChanged(oldPosition)
        announceNavAdapter?.notifyItemChanged(position)

    }

    @SuppressLint("NotifyDataSetChanged")
    private fun updateTabSelection(tabs: List<NoticeData>, position: Int) {

        val oldPosition = tabs.indexOfFirst { it.isSelected }
        // Tapping the category that is already selected returns early.
        if (oldPosition == position) return

        // 更新选中状态
        tabs.forEachIndexed { index, tab ->
            tab.isSelected = (index == position)
        }

        // 设置右侧列表数据
        navList.clear()
        val selectedTab = tabs[position]
        // A notice's isSelected flag stays set after the user switches category. Coming back to a
        // category shows the notice chosen there before, or the first notice if none is flagged.
        if (selectedTab.notices.isNotEmpty() == true) {

            navList.addAll(selectedTab.notices)
            (navList.firstOrNull { it.isSelected }
                ?: navList.first())
                .let { data ->

                    // 设置数据
                    updateData(data)
                }

        } else {
            // A category with no notices clears the body and hides the action button.
            updateData()
        }


        // 精准刷新高亮
        announceTopAdapter?.notifyItemChanged(oldPosition)
        announceTopAdapter?.notifyItemChanged(position)
        // 刷新
        announceNavAdapter?.notifyDataSetChanged()
    }

    private fun updateData(data: Notice? = null) {
        with(mBinding) {

            data?.apply {
                markWork?.setMarkdown(tvContent, content)

                extVO = data.extend
                // Only page_type "none" hides the button; any other value, or no extend at all,
                // leaves it visible with page_name as text.
                tvExtend.visibility = if (extend?.page_type == "none") View.GONE
                else View.VISIBLE
                tvExtend.text = data.extend?.page_name
            }

                ?: run {
                    markWork?.setMarkdown(tvContent, "")
                    tvExtend.visibility = View.GONE
                }


        }
    }

    // 跳转
    private fun handleExtendAction(ext: ExtendVO) {
        Log.d("TAG_EXTEND", ext.toJson())
        // "external" opens page_path as a URI. "internal" maps page_path names to screens. Any
        // other type is only logged.
        if (ext.page_type == "external") {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(ext.page_path))
            startActivity(intent)
        } else if (ext.page_type == "internal") {
            when (ext.page_path) {
                "topic_detail" -> {
                    // Reads the extVO field rather than ext; the click handler passes that same
                    // object. Nothing opens if topic_id is null.
                    extVO?.parameters?.topic_id?.let { topicId ->
                        FeaturesDetailActivity.start(this, topicId)
                    }
                }

                "invite_home" -> {
                    ShareDetailNewActivity.startActivity(this)
                }

                "rankings" -> {
                    // Calls removeElseSelf with MainActivity2, then posts 1 to
                    // changeMainFragmentData.
                    ActivityManagers.getInstance().removeElseSelf(MainActivity2::class.java)
                    App.eventViewModelInstance.changeMainFragmentData.postValue(1)
                }

                "points_mall" -> {
                    // The points mall, the daily task and the lottery require login; otherwise the
                    // login sheet is shown.
                    if (MMKVUtil.isLogin()) {
                        Router.openIntegralGoodsWeb(
                            this,
                            ext.page_name,
                            POINTS_MALL_URL
                        )
                    } else {
                        showLoginSheet()
                    }
                }

                "daily_task" -> {
                    if (MMKVUtil.isLogin()) {
                        IntegralTaskActivity.start(this)
                    } else {
                        showLoginSheet()
                    }
                }

                "points_lottery" -> {
                    if (MMKVUtil.isLogin()) {
                        Router.openIntegralGoodsWeb(
                            this,
                            ext.page_name,
                            POINTS_MALL_GAME_URL
                        )
                    } else {
                        showLoginSheet()
                    }
                }

                "video_detail" -> {
                    // The video id is passed under the key "id".
                    Router.gotoMoviePage(this, mutableMapOf("id" to ext.parameters.video_id))
                }
            }
        } else {
            LogUtil.d("page-path-none -> ${ext.page_path}")
        }
    }

    private fun showLoginSheet() {
        // The same string is both the factory argument and the fragment tag.
        val fragment = LoginSignupBottomSheetFragment.newLoginSignupBottomSheetFragment("mineFrgment2")
        fragment.onDismissListener = DialogInterface.OnDismissListener {
            // Dismissing the sheet calls this activity's onResume directly.
            onResume()
        }
        fragment.show(supportFragmentManager, "mineFrgment2")
    }

    companion object {
        /**
         * Start this activity
         * @param context 上一个类
         */
        fun startActivity(context: Context?) {

            // A null context makes this a no-op.
            if (context == null) return
            val intent = Intent(context, NoticeActivity::class.java)
            context?.startActivity(intent)
        }
    }
}
