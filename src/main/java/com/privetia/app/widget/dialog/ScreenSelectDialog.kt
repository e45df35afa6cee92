/*
 * A full-height dialog docked to the end edge that lets the user pick an episode from a grid or
 * switch to another play source. Episodes are shown in pages of 100. onCreate builds "start-end"
 * labels in aList and exclusive end indices in aListRight, then copies the page holding select
 * into mData. screenSepSelectAdapter refills mData with another page when a label is tapped.
 * Picking an episode reports its absolute index through selectListener and posts
 * DISMISS_SELECT_DIALOG on RxBus, while picking a different source calls onSendListener. switchTab
 * animates between the episode tab (1) and the source tab (2) and tracks the visible one in
 * currentTab.
 */
package com.privetia.app.widget.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.transition.Slide
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.sylatro.library.rxbus.RxBus
import com.sylatro.library.rxbus.RxEvent
import com.privetia.app.R
import com.privetia.app.adapter.PlayResourceListAdapter
import com.privetia.app.adapter.ScreenSelectAdapter
import com.privetia.app.adapter.ScreenSepSelectAdapter
import com.privetia.app.ext.setOnDebouncedClickListener
import com.privetia.app.model.PlayResourceItemBean
import com.privetia.app.model.PlayResourceListBean
import com.privetia.app.utils.slideInFromLeft
import com.privetia.app.utils.slideInFromRight
import com.privetia.app.utils.slideOutToLeft
import com.privetia.app.utils.slideOutToRight
import com.privetia.app.videolist.DensityUtils

class ScreenSelectDialog : Dialog {

    /**
     * Feeds the source tab; resourcePosition is the source index already playing, so tapping that
     * row again does nothing.
     */
    var mPlayResourceList: List<PlayResourceListBean>
    var resourcePosition :Int
    var pointType: Int = 0;
    /**
     * Full episode list; each page is a slice of it holding at most 100 items.
     */
    var mSourceData: MutableList<PlayResourceItemBean>
    var selectListener: OnSelectItemClickListener
    /**
     * Index into mSourceData of the current episode; it picks the initial page and scroll row and
     * is passed unchanged to selectListener.
     */
    var select  = 0
    /**
     * Receives the index of the newly chosen source.
     */
    var onSendListener: (Int) -> Unit

    /**
     * Initialized only when mPlayResourceList is non-empty, and used only from its own item click
     * listener.
     */
    private lateinit var  playResourceListAdapter:PlayResourceListAdapter

    /**
     * Root view inflated in onCreate; the label click handler looks up views through it.
     */
    lateinit private  var m_view: View
    /**
     * Shows the label of the page being listed, e.g. "101-200 集".
     */
    lateinit var  tv_vod_count_sep : TextView

    constructor(
            context: Context,
             mSourceData : MutableList<PlayResourceItemBean>,
             mPlayResourceList :List<PlayResourceListBean>,
             resourcePosition :Int ,
             pointType :Int,
             select :Int=0,
             selectListener: OnSelectItemClickListener,
             onSendListener: (Int) -> Unit ) : super(context) {
        this.mSourceData = mSourceData
        this.mPlayResourceList = mPlayResourceList
        this.resourcePosition = resourcePosition
        this.pointType = pointType
        this.select = select
        this.selectListener = selectListener
        this.onSendListener = onSendListener
    }

    /**
     * Built on first access, which comes after onCreate has filled or reassigned mData, so the
     * adapter holds the list that later page switches refill in place.
     */
    private val screenSelectAdapter: ScreenSelectAdapter by lazy {
        val screenSelectAdapter = ScreenSelectAdapter(mData, select,locationPage,currentLocationPage)
        screenSelectAdapter.setOnItemClickListener{
            adapter, view, i ->
            selectListener.onItemClick(select, i + locationPage *100)
            currentLocationPage = locationPage
            screenSelectAdapter.notifyDataSetChanged()
            dismiss()
            // Broadcast after dismiss so other listeners learn the dialog closed; the outer-touch
            // path sends the same event.
            RxBus.getInstance().send(RxEvent.MainEvent.DISMISS_SELECT_DIALOG, null)
        }
        screenSelectAdapter
    }

    /**
     * Lists the page labels from aList; tapping label i loads page i into the episode grid and
     * returns from the label panel to it.
     */
    private val screenSepSelectAdapter: ScreenSepSelectAdapter by lazy {
        val screenSepSelectAdapter = ScreenSepSelectAdapter(aList, locationPage)
        screenSepSelectAdapter.setOnItemClickListener {
            adapter, view, i ->
            locationPage = i;
            // Passes both the newly shown page and currentLocationPage, the page last picked from,
            // to the episode adapter.
            screenSelectAdapter.updatePage(locationPage, currentLocationPage)
            mData.clear()
            // Page i spans indices i*100 up to aListRight[i], exclusive; with 250 episodes page 2
            // is subList(200, 250). mData is cleared and refilled in place because the episode
            // adapter holds this same list.
            mData.addAll(mSourceData.subList(i * 100, aListRight.get(i)))
            screenSelectAdapter.notifyDataSetChanged()
            this@ScreenSelectDialog.screenSepSelectAdapter.updatePage(locationPage)
            this@ScreenSelectDialog.screenSepSelectAdapter.notifyDataSetChanged()
            tv_vod_count_sep.setText(aList.get(locationPage)+" 集")
            // Hides the label panel and its back arrow and shows the grid again, the same state
            // showMainPanel sets.
            m_view.findViewById<ImageView>(R.id.iv_back).setVisibility(View.GONE)
            m_view.findViewById<RecyclerView>(R.id.recyclerView_sep).setVisibility(View.GONE)
            m_view.findViewById<RecyclerView>(R.id.recyclerView).setVisibility(View.VISIBLE)
        }
        screenSepSelectAdapter
    }

    var locationPage = 0 //选中的集数的分页页码
    var currentLocationPage = 0 //当前列表显示的分页页码

    /**
     * Current page's episodes; with a single page it becomes mSourceData itself.
     */
    var mData: MutableList<PlayResourceItemBean> = ArrayList()
    /**
     * Page labels such as "1-100", one per page, built only when there are at least two pages.
     */
    var aList : ArrayList<String> = ArrayList();
    /**
     * Exclusive end index in mSourceData for each page, parallel to aList.
     */
    var aListRight: ArrayList<Int> = ArrayList()

    //用于标记是否选中了第一个tab 默认为选中
    var selectTab1=true
    // 当前选香档tab  默认选中第一个
    private var currentTab = 1

    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Window features must be requested before setContentView, so this runs before the inflate
        // below.
        window?.requestFeature(Window.FEATURE_NO_TITLE)//无标题
        window?.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )//全屏显示
        
        val contentView1 = LayoutInflater.from(context).inflate(R.layout.dialog_screen_select, null)
        m_view = contentView1
        setContentView(contentView1)

        val window1 = this.window
        if (window1 != null) {
            val layoutParams = window1.attributes
            // Fixed 340dp panel at full height on the end edge, with a transparent background and
            // no dim behind it.
            layoutParams.width= DensityUtils.dip2px(window1.context,340f)// 设置宽度
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT// 占满屏幕高度
            layoutParams.gravity = Gravity.TOP or Gravity.END    //设置对话框置顶显示
            window1.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))//隐藏底色
            layoutParams.dimAmount = 0f    // 设置背景透明
            window1.attributes = layoutParams
            //设置过渡动画
            val enter = Slide(Gravity.END) // 进入动画：从右侧滑入
            enter.duration = 200
            window1.enterTransition = enter
            
            val exit = Slide(Gravity.END) // 退出动画：滑出到右侧
            exit.duration = 200

            exit.mode = Slide.MODE_OUT
            window1.exitTransition = exit
            
        }

        val recyclerView   = findViewById<RecyclerView>(R.id.recyclerView)
        val rvSwitchSource   = findViewById<RecyclerView>(R.id.rvSwitchSource)
        val iv_back = findViewById<ImageView>(R.id.iv_back)
        val vod_sep = findViewById<LinearLayout>(R.id.vod_sep)
        val tvChangeSource = findViewById<TextView>(R.id.tvChangeSource)
        val numberTv = findViewById<TextView>(R.id.numberTv)
         tv_vod_count_sep = findViewById<TextView>(R.id.tv_vod_count_sep)
        val recyclerView_sep = findViewById<RecyclerView>(R.id.recyclerView_sep)
        val loading_ly = findViewById<RelativeLayout>(R.id.loading_ly)

        //点击外围服务关闭
        m_view.setOnTouchListener(View.OnTouchListener { v, event ->
          onOuterTouch(v, event)
        })

        // Source tab button; the label panel and back arrow are hidden first so switching tabs
        // never leaves them showing.
        tvChangeSource.setOnDebouncedClickListener{
            recyclerView_sep.visibility = View.GONE
            iv_back.visibility = View.GONE
            switchTab(2)
        }

        numberTv.setOnDebouncedClickListener{
            recyclerView_sep.visibility = View.GONE
            iv_back.visibility = View.GONE
            switchTab(1)
        }

        val tv_vod_count = findViewById<TextView>(R.id.tv_vod_count)
        // The source list and its adapter are set up only when there is at least one source.
        if (mPlayResourceList.size>0){
            playResourceListAdapter=PlayResourceListAdapter(mPlayResourceList.toMutableList(),resourcePosition,pointType);
            playResourceListAdapter.setOnItemClickListener { adapter, view, i ->
                onSourceItemClick(loading_ly, recyclerView, adapter, view, i)
            }

            rvSwitchSource.layoutManager = LinearLayoutManager(rvSwitchSource.context)
            rvSwitchSource.adapter = playResourceListAdapter
            // Change animations last 10 ms, so the highlight moves almost at once when
            // notifyDataSetChanged runs.
            rvSwitchSource.getItemAnimator()!!.setChangeDuration(10)
        }
        // Number of 100-item pages, rounded up: 250 episodes give 3 pages, 200 give 2, and 0 give
        // 0.
        var size  = if (mSourceData.size % 100 != 0) mSourceData.size / 100 + 1 else mSourceData.size / 100
        if (size >= 2) {
            vod_sep.visibility = View.VISIBLE
            for (i in 0 until size) {
                val start = i * 100 + 1
                // The last page ends at the list size, so for 250 items the labels are "1-100",
                // "101-200", "201-250" and the ends are 100, 200, 250.
                val min = if ((i + 1) * 100 > mSourceData.size) mSourceData.size else (i + 1) * 100
                aList.add(i, "$start-$min")
                aListRight.add(i, min)
            }
            val remainder = (select + 1) % 100;
            val localtion = (select + 1) / 100
            // Equals select / 100, the zero-based page holding select: select 150 gives 151 % 100
            // = 51 and 151 / 100 = 1, so page 1; select 199 gives remainder 0 and 200 / 100 = 2,
            // so page 1 as well.
            locationPage = (if (remainder != 0) localtion + 1 else localtion) - 1
            currentLocationPage = locationPage;
            tv_vod_count_sep.setText(aList.get(locationPage) + " 集")
            val right = aListRight.get(locationPage);

            mData.clear()
            mData.addAll(mSourceData.subList(locationPage * 100, right))
            // First access to screenSelectAdapter; it is created here with the filled mData and
            // told that the shown page and the selected page are the same.
            screenSelectAdapter.updatePage(locationPage, locationPage);
            vod_sep.setOnClickListener { showSeparatorPanel(iv_back, recyclerView_sep, recyclerView) }

            iv_back.setOnClickListener { showMainPanel(iv_back, recyclerView_sep, recyclerView) }

            recyclerView_sep.layoutManager = GridLayoutManager(context, 1)
            recyclerView_sep.adapter = screenSepSelectAdapter
        }  else {   //只有一个分页
            // With one page the grid shows the whole list, and the lazy adapter wraps mSourceData
            // directly.
            mData = mSourceData
        }
        
        // 检测标题长度，如果过长使用单列显示
        val useSingleColumn = mData.isNotEmpty() && mData[0].episode_name.length > 10
        val spanCount = if (useSingleColumn) 1 else 2
        
        recyclerView.layoutManager = GridLayoutManager(context, spanCount)
        recyclerView.adapter = screenSelectAdapter
        // Scrolls to select's row within its page, e.g. select 150 on page 1 scrolls to row 50.
        recyclerView.scrollToPosition(select % 100)
        
    }

    /**
     * Dismisses on a finger lift whose x lies left of rl_content's left edge inside the root.
     * Returning true makes the root consume every touch it receives.
     */
    private fun onOuterTouch(v: View, event: MotionEvent): Boolean {
            val left = m_view.findViewById<View>(R.id.rl_content).getLeft()
            //Android中的点击坐标
            val x = event.getX().toInt()
            if (event.getAction() == MotionEvent.ACTION_UP) {
                if (x < left) {
                    dismiss()
                    RxBus.getInstance().send(RxEvent.MainEvent.DISMISS_SELECT_DIALOG,null)
                }
            }
            return true
    }

    /**
     * Label panel state: back arrow and label grid shown, episode grid gone.
     */
    private fun showSeparatorPanel(iv_back: ImageView, recyclerView_sep: RecyclerView, recyclerView: RecyclerView) {
            iv_back.visibility = View.VISIBLE
            recyclerView_sep.visibility = View.VISIBLE
            recyclerView.visibility = View.GONE
    }

    /**
     * Episode panel state, the reverse of showSeparatorPanel.
     */
    private fun showMainPanel(iv_back: ImageView, recyclerView_sep: RecyclerView, recyclerView: RecyclerView) {
        iv_back.visibility = View.GONE
        recyclerView_sep.visibility = View.GONE
        recyclerView.visibility = View.VISIBLE
    }

    /**
     * Switches to a different source: returns to the episode tab, shows the loading overlay over a
     * hidden grid, marks the new source, reports it through onSendListener and dismisses.
     */
    private fun onSourceItemClick(loading_ly: RelativeLayout, recyclerView: RecyclerView, adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        if (resourcePosition == i) {
            return
        }
        switchTab(1)
        loading_ly.visibility = View.VISIBLE
        recyclerView.visibility = View.INVISIBLE
        playResourceListAdapter.setSelect(i)
        adapter.notifyDataSetChanged()
        onSendListener(playResourceListAdapter.select)
        // The overlay is hidden 200 ms later on the clicking thread's looper, after dismiss has
        // already run.
        Handler().postDelayed({ hideLoadingPanel(loading_ly, recyclerView) }, 200)
        dismiss()
    }

    private fun hideLoadingPanel(loading_ly: RelativeLayout, recyclerView: RecyclerView) {
        loading_ly.visibility = View.GONE
        recyclerView.visibility = View.VISIBLE
    }

    /**
     * Receives the select value the dialog was opened with and the absolute index of the tapped
     * episode.
     */
    interface OnSelectItemClickListener {
        fun onItemClick(select: Int, position: Int)
    }


    /**
     * Tab 1 is the episode grid and tab 2 the source list; re-selecting the current tab only
     * forces the grid visible.
     */
    fun switchTab( selectedTab: Int) {
        val previousTab = currentTab
        if (selectedTab == previousTab) {
            findViewById<RecyclerView>(R.id.recyclerView).visibility = View.VISIBLE
            return
        }

        currentTab = selectedTab

        //生成动画
        val isTab1 = selectedTab == 1
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        // Tab 1 slides the grid in from the left while the source list leaves to the right; tab 2
        // does the reverse.
        if (isTab1) {
            recyclerView.slideInFromLeft()
            findViewById<RecyclerView>(R.id.rvSwitchSource).slideOutToRight()
        } else {
            recyclerView.slideOutToLeft()
            findViewById<RecyclerView>(R.id.rvSwitchSource).slideInFromRight()
        }


        var  size = if (mSourceData.size % 100 != 0) mSourceData.size/ 100+1 else mSourceData.size/ 100
        // The page label bar is shown only on the episode tab, and only when there are at least
        // two pages.
        if (size >= 2) {
            val vodSep =  findViewById<LinearLayout>(R.id.vod_sep)
            vodSep.visibility = if (selectedTab== 1) View.VISIBLE else View.GONE
        }


        // 更新指示器
        findViewById<View>(R.id.indicator1).visibility = if (isTab1) View.VISIBLE else View.INVISIBLE
        findViewById<View>(R.id.indicator2).visibility = if (isTab1) View.INVISIBLE else View.VISIBLE


    }
}
