/*
 * Shows one category of movies as a three-column grid that loads page by page, with filter rows
 * for sort, class, area and year. Each filter row exists twice: once in the collapsible app bar
 * and once in a floating panel that appears when the bar is fully collapsed. initData reads the
 * arguments and the config filter lists, and setView builds the ad grid and the radio buttons from
 * those lists. lazyLoadData asks the view model for the first page, and results come back through
 * movieListData into onMovieListData. A filter tap resets page to 1 and queries again, while the
 * adapter's load-more callback advances page.
 */
package com.privetia.app.ui.home

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.util.Property
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AlphaAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.appbar.AppBarLayout
import com.sylatro.library.base.fragment.BaseFragment
import com.sylatro.library.ext.appContext
import com.sylatro.library.network.AppException
import com.sylatro.library.util.Constants
import com.sylatro.library.util.MMKVUtil
import com.sylatro.library.util.image.GlideUtil
import com.privetia.app.R
import com.privetia.app.adapter.AdsAdapter
import com.privetia.app.common.GridSpaceItemDecoration
import com.privetia.app.databinding.FragmentMoiveListBinding
import com.privetia.app.model.AdsBean
import com.privetia.app.model.MovieBean
import com.privetia.app.model.MovieMap
import com.privetia.app.router.Router
import com.privetia.app.utils.GridSpacingItemDecoration
import com.privetia.app.utils.UIUtil
import com.privetia.app.utils.getColor
import com.privetia.app.viewmodel.AppConfigModel
import com.privetia.app.viewmodel.HomeViewModel
import com.privetia.app.ui.explore.boldCheckedButtons

class MoiveListFragment :
    BaseFragment<HomeViewModel, FragmentMoiveListBinding>() {
    /**
     * classname, area, year and sort are lateinit and are only set from arguments or a radio tap;
     * reading one that was never set, as requestMovieQuery and onRadioSelected do, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var classname: String
    lateinit var area: String
    lateinit var year: String
    lateinit var sort: String
    lateinit var recyclerView: RecyclerView
    lateinit var emptyView: ViewGroup


    lateinit var floating_text:TextView

    /**
     * itemWidth sizes each poster image in convertMovie; it stays 0 when no screen width is
     * stored.
     */
    var itemWidth: Int=0
    var itemHeight: Int=0
    var SCREENWIDTH: Int=0
    /**
     * Set true by a filter change and false by loadMore; while true, onMovieListData clears the
     * list before applying a response.
     */
    var shouldReset: Boolean = false

    lateinit var expandView: TextView
    lateinit var floatingLayout: FrameLayout
    lateinit var expendedLayout: LinearLayout

    lateinit var mPopWindow: PopupWindow

    private lateinit var adsAdapter: AdsAdapter

    /**
     * typeIndex is the category this fragment shows; it selects the config filter entry, is sent
     * with every query, and is used to drop responses meant for other categories.
     */
    var typeIndex = 1
    var page = 1
    /**
     * A response with fewer than pageSize items is treated as the last page.
     */
    var pageSize = 21

    /**
     * Display names for the sort row, filled from config in initData; sortRuleMap maps each name
     * to the value sent in queries.
     */
    var sortlist: MutableList<String> = ArrayList<String>()
    var classList: List<String> = ArrayList<String>()
    var areaList: List<String> = ArrayList<String>()
    var yearList: List<String> = ArrayList<String>()

    /**
     * Does nothing when the app bar offset is already 0; otherwise it jumps the list to its first
     * item, hides the selection tips and forces the bar back to offset 0. The cast throws if
     * toolbar2 is not a direct child of a CoordinatorLayout.
     */
    fun scrollToTop() {
        val params = mBinding.toolbar2.layoutParams
        val behavior = (params as CoordinatorLayout.LayoutParams).behavior
        if (behavior is AppBarLayout.Behavior) {
            val headerBehavior = behavior as AppBarLayout.Behavior
            if (headerBehavior.topAndBottomOffset != 0) {
                recyclerView.scrollToPosition(0)
                hideSelectionTips()
                headerBehavior.topAndBottomOffset = 0
            }
        }
    }
    var isAdvertAdded = false
    /**
     * Looks the status bar height up by its platform resource name and returns 0 when that
     * resource is not found.
     */
    @SuppressLint("DiscouragedApi", "InternalInsetResource")
    fun getStatusBarHeightInPixels(context: Context): Int {
        val resources = context.resources
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (resourceId > 0) {
            resources.getDimensionPixelSize(resourceId)
        } else {
            0
        }
    }
    /**
     * Every emission of movieListData goes through onMovieListData, including emissions for other
     * categories, which it drops.
     */
    override fun createObserver() {
        mViewModel.movieListData.observe(this) {
            onMovieListData(it)
        }
    }

    /**
     * Applies one page of results to the adapter. With shouldReset set the list is cleared and the
     * empty view shown, then page 1 data replaces the list and hides the empty view again, so the
     * empty view stays only when nothing came back. Later pages are appended instead.
     */
    private fun onMovieListData(map: MovieMap) {
        // Runs before the category check, so a response for another category also makes the list
        // visible again after showErrorView hid it.
        recyclerView.visibility = View.VISIBLE
        val datas = map.datas
        // 只处理当前分类的数据
        if (map.type != typeIndex) {
            return
        }
        // An empty page ends load-more; the empty view is only shown when this response follows a
        // filter change.
        if (datas.size == 0) {
            if (shouldReset) {
                mAdapter.setList(ArrayList())
                showEmptyView()
            }
            mAdapter.loadMoreModule.loadMoreEnd()
        } else {
            if (shouldReset) {
                mAdapter.setList(ArrayList())
                showEmptyView()
            }
            if (page == 1) {
                mAdapter.setList(datas)
                emptyView.visibility = View.INVISIBLE
            } else {
                mAdapter.addData(datas)
            }
            // With pageSize 21, a page of 15 items calls loadMoreEnd and stops further loads,
            // while a full page of 21 calls loadMoreComplete so scrolling can request the next
            // page.
            if (datas.size < pageSize) {
                mAdapter.loadMoreModule.loadMoreEnd()
            } else {
                mAdapter.loadMoreModule.loadMoreComplete()
            }
        }
    }

    /**
     * Exposes a view's layout height as an animatable property for expandLayout's ObjectAnimator.
     */
    private val heightProperty = object : Property<View, Int>(Int::class.java, "height") {
        override fun get(view: View): Int = view.layoutParams.height
        // Reassigning layoutParams, not just changing the height field, is what makes the view lay
        // itself out again; a null value is ignored.
        override fun set(view: View, value: Int?) {
            value?.let {
                val params = view.layoutParams
                params.height = it
                view.layoutParams = params
            }
        }
    }

    /**
     * Binds the view fields, derives the poster size, and sets up the three-column grid with its
     * adapter. The view fields must be bound here before setView and setListener use them.
     */
    override fun getRootLayout(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = FragmentMoiveListBinding.inflate(inflater, container, false)
        val context = requireContext()

        getStatusBarHeightInPixels(context)

        // 初始化 RecyclerView
        recyclerView = mBinding.videosListview
        expandView = mBinding.selectiontips
        floating_text = mBinding.floatingText
        floatingLayout = mBinding.floatingLayout
        expendedLayout = mBinding.expendedLayout
        emptyView = mBinding.emptyview.root

        adjustFloatingLayout(floatingLayout)
        // Worked example: a stored width of 1080 px at density 3 leaves 1080 - 144 = 936, so
        // itemWidth is 312 and itemHeight is 312 * 144 / 103 = 436 after integer division.
        MMKVUtil.getInt(Constants.KEY_SCREENWIDTH)?.let {
            SCREENWIDTH = it
            var wid=(SCREENWIDTH - UIUtil.dpToPx(appContext,48))
            itemWidth=wid/3
            itemHeight=(itemWidth*144)/103
        }


        // Spacing decoration for three columns, with 8 dp as its last argument.
        recyclerView.addItemDecoration(GridSpaceItemDecoration(3, 0,
            net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(mActivity, 8.0)))

        // 计算列数
        val numColumns = 3

        // 设置 GridLayoutManager
        val glm = GridLayoutManager(getContext(), numColumns)
        recyclerView.setLayoutManager(glm)
        recyclerView.setItemViewCacheSize(20)
        recyclerView.setHasFixedSize(true)
        // setupAdapter must run first, because attachLoadMore reads the lateinit mAdapter.
        setupAdapter()
        attachLoadMore()
        return mBinding.root
    }

    /**
     * Adapter that binds movies and exposes the library's load-more module. Items are typed Any
     * and cast in convert, so anything other than a MovieBean in the list throws
     * ClassCastException.
     */
    inner class LoadMoreAdapter() :
        BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_test), LoadMoreModule {

        override fun convert(holder: BaseViewHolder, item: Any) {
            convertMovie(holder,item as MovieBean)
        }

        protected fun convertMovie(holder: BaseViewHolder, item: MovieBean) {
            // An empty cover falls back to the default drawable; both paths load a shape with 8
            // passed as the last argument.
            if (TextUtils.isEmpty(item.cover)) {
                GlideUtil.loadOval(appContext,holder.getView(R.id.img), R.drawable.ic_default_big,8)
            } else {
                GlideUtil.loadOval(appContext,holder.getView(R.id.img), item.cover,8)
            }
            // Each poster gets the width computed in getRootLayout, and its height wraps the
            // loaded image.
            holder.getView<ImageView>(R.id.img).setLayoutParams(ViewGroup.MarginLayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT))
            holder.setText(R.id.typeTv, item.type_name)
            holder.setText(R.id.moviename, item.name)
            val typeLabel = holder.getView<TextView>(R.id.typeTv)
            if (TextUtils.isEmpty(item.type_name)) {
                typeLabel.visibility = View.GONE
            } else {
                typeLabel.visibility = View.VISIBLE
                typeLabel.text = item.type_name
                // Truncation rewrites the bean itself and only happens when type_name is
                // non-empty. For example, "abcdefgh" becomes "abcde...", and binding the same item
                // again yields "abcde..." again, so repeated binds do not shorten it further.
                if (item.dynamic.length > 5) {
                    item.dynamic = item.dynamic.substring(0, 5) + "..."
                }
            }
            holder.setText(R.id.desc1, item.dynamic)
            val moviehuabao = holder.getView<TextView>(R.id.labeTv)
            if (TextUtils.isEmpty(item.label)) {
                moviehuabao.visibility = View.GONE
            } else {
                moviehuabao.visibility = View.VISIBLE
                moviehuabao.text = item.label
            }
            val img = holder.getView<ImageView>(R.id.img)
            // Tapping the poster opens the movie page with the movie id as its only parameter.
            img.setOnClickListener {
                val map: MutableMap<String, String> = LinkedHashMap()
                map["id"] = item.id
                Router.gotoMoviePage(context, map)
            }
            holder.setTextColor(
                R.id.moviename,
                getColor("KEY_Recomd2Frag_Moviename_color")
            )
        }


    }



    /**
     * Maps a sort option's display name to the value that requestMovieQuery sends.
     */
    var sortRuleMap = mutableMapOf<String, String>()

    override fun initData() {
        // Every argument is applied only when present; classname, area, year
        // and sort are read by requestMovieQuery, so they must be supplied here.
        arguments?.getString("index")?.let {
            // toInt throws NumberFormatException if the "index" argument is not a number.
            typeIndex = it.toInt()
        }
        arguments?.getString("sort")?.let {
            sort = it
        }
        arguments?.getString("class")?.let {
            classname = it
        }
        arguments?.getString("area")?.let {
            area = it
        }
        arguments?.getString("year")?.let {
            year = it
        }
        // A missing key keeps the field's default page and pageSize.
        arguments?.getInt("page", page)?.let {
            page = it
        }
        arguments?.getInt("pagesize", pageSize)?.let {
            pageSize = it
        }
        // Config lists are only loaded when app config initialised. Otherwise all four lists stay
        // empty and setView adds no buttons.
        if (AppConfigModel.isAppConfigInitSuccess()) {
            // 取当前分类的筛选条件
            for (filter in AppConfigModel.appConfig.movie_screen.filter) {
                // Takes the first filter entry whose id matches the category. With no match,
                // class, area and year lists stay empty.
                if (filter.id==typeIndex) {
                    classList=filter.classname
                    areaList=filter.area
                    yearList=filter.year
                    break
                }
            }
            // Duplicate sort names are both added to sortlist, but sortRuleMap keeps only the last
            // value for that name.
            AppConfigModel.appConfig.movie_screen.sort.forEach {
                sortlist.add(it.name)
                sortRuleMap[it.name] = it.value
            }
        }
    }

    /**
     * The cast requires the floating layout's parent to be a CoordinatorLayout, or it throws
     * ClassCastException; the same params are then set back on the view.
     */
    private fun adjustFloatingLayout(floatingLayout: View) {
        val context = floatingLayout.context
        val screenHeight = context.resources.displayMetrics.heightPixels

        // 获取布局参数
        val params = floatingLayout.layoutParams as CoordinatorLayout.LayoutParams

        // 重新应用布局参数
        floatingLayout.layoutParams = params
    }

    /**
     * expanded tracks whether the floating panel was last opened by expandLayout; scrolling is
     * true while the list is in any non-idle scroll state.
     */
    private var expanded = false
    private var scrolling = false


    /**
     * Adds one button per item to both groups, the toolbar group and the floating-panel group, so
     * the two rows mirror each other. Every button uses the shared buttonWidth, so
     * measureButtonWidth must have run for all lists first.
     */
    private fun addRadioButtons(
        datas: List<String>,
        isTwoLine: Boolean
        , parentLayout: RadioGroup
        , subLayout: RadioGroup
    ) {

        // 将 dp 转换为 px
        val buttonHeight = UIUtil.dip2px(context,32)

        // Shows the current selection text in the app bar tips before any filter is tapped.
        expandView.setText(selectionText.toString())
        var i = 0
        for (tab in datas) {
            val tabBtn = RadioButton(mActivity)
            val linesBtn = RadioButton(mActivity)
            val layoutParams = LinearLayout.LayoutParams(
                buttonWidth,
                buttonHeight
            )
            layoutParams.weight = 1f
            // In two-line mode, with buttonWidth 150 and a height of 96 px, odd items get a left
            // margin of -150 so they overlap their neighbour. Every item after the first is also
            // pushed down by 96 px.
            if (isTwoLine) {
                layoutParams.setMargins(
                    if (i % 2 == 0) 0 else -buttonWidth,  // margin to overlap
                    if (i == 0) 0 else buttonHeight,
                    0,
                    0
                )
            }
            // The pair of buttons for an item share the id baseId + i, the same text and the same
            // initial state, and the first item starts checked and bold.
            for (btn in listOf(tabBtn, linesBtn)) {
                btn.id = (baseId + i)
                // 移除默认Drawable
                btn.setButtonDrawable(
                    resources.getDrawable(
                        android.R.color.transparent)
                )

                // 设置居中内容
                btn.gravity = Gravity.CENTER
                btn.setBackgroundResource(R.drawable.radio_bg)
                btn.text = datas[i]

                var color = resources.getColorStateList(R.color.white)

                btn.setTextColor(color)
                btn.isChecked = (i == 0)
                btn.typeface =
                    if (btn.isChecked) Typeface.defaultFromStyle(Typeface.BOLD) else Typeface.defaultFromStyle(
                        Typeface.NORMAL
                    )
                // The click handler always receives the toolbar group, so onRadioSelected
                // identifies the row by that group's id even when the floating-panel button is
                // tapped.
                val clickListener = RadioButtonClickDelegate(
                    btn,
                    tabBtn,
                    linesBtn,
                    this,
                    parentLayout
                )
                btn.setOnClickListener(clickListener)
            }
            // Both buttons of the pair are added with the same LayoutParams instance.
            parentLayout.addView(tabBtn, layoutParams)
            subLayout.addView(linesBtn, layoutParams)
            i++
        }

    }
    private var buttonWidth:Int = 0

    /**
     * Raises buttonWidth to the widest entry's text width plus 16 dp, with a floor of 50 dp, and
     * never lowers it. At density 3, text measuring 120 px gives 120 + 48 = 168, which beats the
     * 150 px floor.
     */
    private fun measureButtonWidth(datas: List<String>) {
        val dp = UIUtil.dip2px(context, 16.0f)
        var minimumDp = UIUtil.dip2px(context, 50.0f)

        val paintBold = Paint().apply {
            textSize = UIUtil.dip2px(context, 14.0f).toFloat()
        }

        // 找出最宽的文字宽度
        for (str in datas) {
            // Text is measured at 14 dp after trimming surrounding spaces.
            val width = paintBold.measureText(str.trim()).toInt() + dp
            if (width > minimumDp) {
                minimumDp = width
            }
        }

        // Update the button width if the computed one is greater than the previous max
        if (minimumDp > buttonWidth) {
            buttonWidth = minimumDp
        }
    }

    /**
     * Radio button ids are this value plus the item's index within its list.
     */
    private val baseId = 990000000

    /**
     * Fades the selection tips in and centres them; this requires the tips view to sit directly in
     * the AppBarLayout.
     */
    fun showToolbar() {
        expandView.startAnimation(fadeInAnimation)
        expandView.visibility = View.VISIBLE
        val className = expandView.layoutParams as AppBarLayout.LayoutParams
        className.gravity = Gravity.CENTER
        expandView.layoutParams = className
    }

    fun hideToolbar() {
        expandView.startAnimation(fadeOutAnimation)
        expandView.visibility = View.INVISIBLE
    }


    /**
     * Durations for both fades are set in setView, at 500 ms each.
     */
    private val fadeInAnimation = AlphaAnimation(0f, 1f)

    private val fadeOutAnimation = AlphaAnimation(1f, 0f)


    /**
     * Initial text for the tips and floating header; updateSelectionText rewrites it after the
     * first filter tap.
     */
    private val selectionText = StringBuffer("类型 • 地区 • 年份")

    fun hideSelectionTips() {
        mBinding.selectiontips.visibility = View.INVISIBLE
    }

    private lateinit var mAdapter: LoadMoreAdapter

    /**
     * Handles a tap in any filter row. It stores the new value, mirrors the check to the paired
     * button, refreshes the summary text, then restarts the query from page 1 with shouldReset so
     * the old list is replaced. Finally it expands the app bar, collapses the floating panel and
     * scrolls to the top.
     */
    private fun onRadioSelected(
        selectedButton: RadioButton,
        otherButton: RadioButton,
        radioGroup: RadioGroup
    ) {
        var sourceStr = selectedButton.text.toString()
        when (radioGroup.id) {
            R.id.typeradiogroup -> {
                if(sourceStr!=classname) {
                    classname = sourceStr
                }
            }

            R.id.arearadiogroup -> {
                if(sourceStr!=area) {
                    // 地区逻辑...
                    area = sourceStr
                }
            }

            R.id.sortradiogroup -> {
                // Sort stores the mapped value rather than the label. A label missing from
                // sortRuleMap becomes the string "null", because toString is called on the null
                // lookup.
                if(sourceStr!=sort) {
                    // 排序逻辑...
                    sort = sortRuleMap[sourceStr].toString()
                }
            }

            R.id.yearradiogroup -> {
                if(sourceStr!=year) {
                    // 年份逻辑...
                    year = sourceStr
                }
            }
        }

        // 更新另一个radiobutton的状态
        otherButton.isChecked = true
        // Checking the paired button keeps both rows showing the same choice; the bold styling is
        // then applied to the two buttons.
        boldCheckedButtons(selectedButton, otherButton)
        updateSelectionText()
        // 重新通过接口获取当前类型的数据
        page = 1
        shouldReset = true
        requestMovieQuery(true)

        // Re-expanding the app bar with animation brings the inline filter rows back into view
        // after the query restarts.
        val appBarLayout = mBinding.toolbar2
        appBarLayout.setExpanded(true, true)
        collapseLayout(this.floatingLayout, expendedLayout,true)
        // 滚动到 RecyclerView 的顶部
        recyclerView.scrollToPosition(0)


    }
    /**
     * Joins the non-empty parts with " • ", e.g. class "A", area "B", year "C" gives "A • B • C".
     */
    private fun updateSelectionText() {
        // Sort is not part of the summary. For example, empty class and area with year "2020"
        // gives just "2020", with no leading separator, because a separator is only added after
        // existing text.
        selectionText.setLength(0)
        if (!TextUtils.isEmpty(classname)) {
            selectionText.append(classname)
        }
        if (!TextUtils.isEmpty(area)) {
            selectionText.append(if (selectionText.isEmpty()) "" else " • ").append(area)
        }
        if (!TextUtils.isEmpty(year)) {
            selectionText.append(if (selectionText.isEmpty()) "" else " • ").append(year)
        }
        expandView.text = selectionText.toString()
        floating_text.text = selectionText.toString()
    }
    /**
     * Animates the view's height from its measured height to targetView's current height over 300
     * ms. At the end it hides the panel header and shows targetView. expanded is cleared as soon
     * as the animation starts.
     */
    private fun collapseLayout(view: View, targetView: View,need:Boolean) {
        // 目标高度为 targetView 的高度
        val targetHeight = targetView.height

        // 获取 FrameLayout 的当前高度
        val currentHeight = view.measuredHeight

        // 创建 ValueAnimator 来动画过渡高度
        val animator = ValueAnimator.ofInt(currentHeight, targetHeight)

        // 设置动画时长
        animator.duration = 300
        // 使用 AccelerateDecelerateInterpolator() 可以让动画开始和结束时的速度都比较平缓，中间部分的速度稍快。
        animator.interpolator = AccelerateDecelerateInterpolator()
        // 添加动画监听器以更新 View 的高度
        animator.addUpdateListener { valueAnimator ->
            val params = view.layoutParams
            // Each frame writes the animated height back through layoutParams so the view resizes
            // as the value changes.
            params.height = valueAnimator.animatedValue as Int
            view.layoutParams = params
            view.requestLayout()
        }
        // 添加动画监听器以在动画结束时调整显示状态
        animator.addListener(
            object :
                Animator.AnimatorListener {
        override fun onAnimationEnd(animation: Animator) {

            floatingLayout.findViewById<View>(R.id.expended_selection_header).visibility = View.GONE
            expendedLayout.visibility = View.VISIBLE
            // Because expanded is cleared right after start, the fade-out here only runs when need
            // is true and expandLayout was called again while this animation ran.
            if(need) {
                if (expanded) {
                    hideLayoutWithAnimation(recyclerView, expendedLayout)
                }
            }
        }

        override fun onAnimationCancel(animation: Animator) {
        }

        override fun onAnimationRepeat(animation: Animator) {
        }

        override fun onAnimationStart(animation: Animator) {
        }
    })

        // 启动动画
        animator.start()
        expanded = false
    }

    /**
     * Fades the view to transparent over 300 ms, then removes it from layout with GONE.
     */
    fun hideLayoutWithAnimation(recyclerView: RecyclerView, layoutToHide: View) {
        // 开始逐渐变透明的动画
        layoutToHide.animate()
            .alpha(0f)
            .setDuration(300)
            .withEndAction { layoutToHide.visibility = View.GONE }
            .start()
    }

    /**
     * Grows the floating panel to 24% of the screen height over 300 ms. For a 2400 px screen the
     * target is 576 px. expanded is set as soon as the animation starts.
     */
    private fun expandLayout(view: View) {
        val currentHeight = view.height
        val screenHeight = view.context.resources.displayMetrics.heightPixels
        val targetHeight = (screenHeight * 0.24).toInt()

        val heightAnimator =
            ObjectAnimator.ofInt(view, heightProperty, currentHeight, targetHeight).apply {
                duration = 300
                interpolator = AccelerateDecelerateInterpolator()
            }

        heightAnimator.addListener(object : Animator.AnimatorListener {
            // At the start the header is shown and the collapsed row is hidden, so only the
            // expanded content is visible while the panel grows.
            override fun onAnimationStart(animation: Animator) {
                floatingLayout.findViewById<View>(R.id.expended_selection_header).visibility = View.VISIBLE
                expendedLayout.visibility = View.GONE
            }

            override fun onAnimationEnd(animation: Animator) {
                floatingLayout.findViewById<View>(R.id.expended_selection_header).visibility = View.VISIBLE
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })

        heightAnimator.start()
        expanded = true
    }

    /**
     * Requests the next page. If the request fails, page is stepped back, so a failed request for
     * page 3 leaves page at 2 and the next load-more asks for 3 again.
     */
    fun loadMore() {
        page++
        shouldReset = false
        requestMovieQuery(true) {
            page--
            mAdapter.loadMoreModule.loadMoreFail()
        }
    }

    /**
     * The default failure handler marks the load-more as failed; callers replace it when they need
     * their own recovery.
     */
    private fun requestMovieQuery(
        append: Boolean, message: (AppException) -> Unit = {
            mAdapter.loadMoreModule.loadMoreFail()}
    ) {
        // The view model receives the inverse of append along with the current category, filters
        // and paging values.
        mViewModel.getMovieQueryList(typeIndex, sort, classname, area, year, page, pageSize, !append, message)
    }

    /**
     * First load for the fragment. On failure with an empty list it shows the error view and makes
     * the empty view a retry button. The retry uses the default failure handler.
     */
    override fun lazyLoadData() {
        requestMovieQuery(false) {
            // 如果请求失败并且没有一个结果, 则显示错误页
            if (mAdapter.itemCount == 0) {
                showErrorView()
                emptyView.setOnClickListener {
                    requestMovieQuery(false)
                }
            }
        }
    }

    /**
     * Unlike showEmptyView, this also hides the list; onMovieListData makes the list visible again
     * on the next response.
     */
    private fun showErrorView() {
        emptyView.findViewById<TextView>(R.id.errorhint).text = "加载失败,点击重试"
        emptyView.findViewById<ImageView>(R.id.errorImg)
            .setImageResource(R.drawable.icon_load_error)
        // 显示空白页
        emptyView.visibility = View.VISIBLE
        recyclerView.visibility = View.INVISIBLE
    }

    /**
     * Reuses the same empty-view layout as the error state, swapping in the no-data text and
     * image.
     */
    private fun showEmptyView() {
        emptyView.findViewById<TextView>(R.id.errorhint).text = "这里什么都没有..."
        emptyView.findViewById<ImageView>(R.id.errorImg)
            .setImageResource(R.drawable.icon_load_nodata_new)
        emptyView.visibility = View.VISIBLE
    }

    override fun onResume() {
        super.onResume()
        mViewModel.postBannerStatus(false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The floating button scrolls back to the top. Tapping the collapsed row opens or closes the
     * floating panel, depending on expanded.
     */
    override fun setListener() {
        mBinding.fab.setOnClickListener { scrollToTop() }
        expendedLayout.setOnClickListener {
            if (expanded) {
                collapseLayout(floatingLayout, expendedLayout, false)
            } else {
                expandLayout(floatingLayout)
            }
        }
    }

    /**
     * Click listener holding the tapped button (self1) and the item's button pair (self2 from the
     * toolbar group, self3 from the floating group). From these it works out which paired button
     * to mirror the selection to.
     */
    class RadioButtonClickDelegate(
        private val self1: RadioButton,
        private val self2: RadioButton,
        private val self3: RadioButton,
        private val self4: MoiveListFragment,
        private val radioGroup: RadioGroup,
    ) : View.OnClickListener {

        /**
         * The button passed as "other" is whichever member of the pair is not the tapped one.
         */
        override fun onClick(view: View) {
            // 被点击的按钮与另一组中对应的按钮保持同步
            self4.onRadioSelected(self1, if(self1==self2) self3 else self2, radioGroup)
        }
    }


    private fun setupAdapter() {
        mAdapter = LoadMoreAdapter()
        mAdapter.animationEnable = false
        recyclerView.adapter = mAdapter
    }
    /**
     * Auto load-more fires when the list nears its end, but not when the first page does not fill
     * the screen.
     */
    private fun attachLoadMore() {
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            loadMore()
        }
        mAdapter.loadMoreModule.isAutoLoadMore = true
        mAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
    }

    /**
     * Runs after the lists from initData are filled, because the button rows are built from
     * whatever those lists hold at this point.
     */
    override fun setView() {
        fadeInAnimation.duration = 500 // 动画持续时间，单位毫秒

        fadeOutAnimation.duration = 500 // 动画持续时间，单位毫秒

        // The ad grid is only built when ad config initialised and has at least one screen_index
        // entry.
        if(AppConfigModel.isAdvertInitSuccess()&&AppConfigModel.advertData.screen_index.isNotEmpty())
        {
            val List = mutableListOf<AdsBean>()

            for (i in AppConfigModel.advertData.screen_index.indices) {
                var ads=AdsBean().apply {
                    content=AppConfigModel.advertData.screen_index[i].data.image
                    req_content=AppConfigModel.advertData.screen_index[i].data.url
                    name=AppConfigModel.advertData.screen_index[i].remarks
                }
                List.add(ads)
            }
            // The list is shuffled before the adapter gets it, and the click handler indexes the
            // same shuffled list, so a tapped position opens that ad's own URL.
            List.shuffle()
            adsAdapter=AdsAdapter(List)
            val itemDecoration= GridSpacingItemDecoration(5, 5,15, false)
            mBinding.adImagesRV.addItemDecoration(itemDecoration)
            val layoutManager= GridLayoutManager(requireContext(), 5)
            mBinding.adImagesRV.layoutManager=layoutManager
            mBinding.adImagesRV.adapter=adsAdapter
            adsAdapter.notifyDataSetChanged()
            adsAdapter.setOnItemClickListener { _, _, position ->
                // 处理广告点击，打开对应广告的 URL
                Router.openBrowser(requireContext(), List[position].req_content)
            }
            mBinding.adImagesRV.visibility=View.VISIBLE

        }
        // All four lists are measured before any buttons are added, so every filter button shares
        // the widest label's width.
        measureButtonWidth(sortlist)
        measureButtonWidth(classList)
        measureButtonWidth(areaList)
        measureButtonWidth(yearList)

        addRadioButtons(sortlist, false ,
            mBinding.toolbar2.findViewById<RadioGroup>(R.id.sortradiogroup),
            mBinding.floatingLayout.findViewById<RadioGroup>(R.id.sortradiogroup))
        addRadioButtons(classList, false,
            mBinding.toolbar2.findViewById<RadioGroup>(R.id.typeradiogroup),
            mBinding.floatingLayout.findViewById<RadioGroup>(R.id.typeradiogroup))
        addRadioButtons(areaList, false,
            mBinding.toolbar2.findViewById<RadioGroup>(R.id.arearadiogroup),
            mBinding.floatingLayout.findViewById<RadioGroup>(R.id.arearadiogroup))
        addRadioButtons(yearList, false,
            mBinding.toolbar2.findViewById<RadioGroup>(R.id.yearradiogroup),
            mBinding.floatingLayout.findViewById<RadioGroup>(R.id.yearradiogroup))


        // When the bar is fully collapsed, for example at offset -300 with a total scroll range of
        // 300, the floating filter bar replaces the inline tips. Any smaller offset hides it
        // again.
        mBinding.toolbar2.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            // 完全收起时显示悬浮筛选栏
            if (Math.abs(verticalOffset) == appBarLayout!!.totalScrollRange) {
                floatingLayout.visibility = View.VISIBLE
                expandView.visibility = View.GONE
            } else {
                floatingLayout.visibility = View.GONE
            }
        })
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // The cast holds because the list uses a GridLayoutManager, which is a
                // LinearLayoutManager.
                val layoutManager = mBinding.videosListview.layoutManager as LinearLayoutManager

                val firstVisibleItemPosition: Int =
                    layoutManager.findFirstCompletelyVisibleItemPosition()
                // When the first item is fully visible while the panel is open, the floating panel
                // is hidden, since the inline filters are back in view.
                if (firstVisibleItemPosition == 0 && expanded) {
                    floatingLayout.visibility = View.GONE
                }
                // Any state other than idle, dragging or settling, counts as scrolling and
                // collapses an open panel.
                scrolling = newState != RecyclerView.SCROLL_STATE_IDLE
                // 你可以在这里处理滚动状态的变化
                if (this@MoiveListFragment.scrolling&& expanded) {
                    // Scrolling the list closes an open panel without running the fade-out.
                    collapseLayout(floatingLayout, expendedLayout,false)
                }
            }
        })
    }
}
