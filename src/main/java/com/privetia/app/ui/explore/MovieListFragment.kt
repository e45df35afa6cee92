/*
 * Shows a filterable three-column grid of movies for one type index, with paging as the user
 * scrolls. initData reads the starting filters from the arguments and the option lists from
 * AppConfigModel. setView builds each option list twice, once in the collapsing toolbar and once
 * in the floating panel. A tap on either copy checks the matching button in the other copy,
 * updates the filter fields and asks HomeViewModel for page 1 again. The results arrive through
 * movieListData and applyMovieData, where page and shouldReset decide whether the adapter is
 * replaced or appended to.
 */
package com.privetia.app.ui.explore

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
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
import com.chad.library.adapter.base.listener.OnLoadMoreListener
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
import com.privetia.app.common.GridSpaceItemDecoration
import com.privetia.app.databinding.FragmentMovieListBinding
import com.privetia.app.model.MovieBean
import com.privetia.app.model.MovieMap
import com.privetia.app.router.Router
import com.privetia.app.utils.UIUtil
import com.privetia.app.utils.getColor
import com.privetia.app.viewmodel.AppConfigModel
import com.privetia.app.viewmodel.HomeViewModel

/**
 * 影片筛选列表页面
 */
class MovieListFragment : BaseFragment<HomeViewModel, FragmentMovieListBinding>() {
    /**
     * Set by the list's scroll listener: true in any state other than SCROLL_STATE_IDLE. Read only
     * by the collapse check that follows it.
     */
    private var isScrolling = false
    /**
     * True from the start of expandLayout until collapse starts, not until the animations end. A
     * tap during the expand animation therefore already collapses the panel.
     */
    private var isExpanded = false
    /**
     * Must equal MovieMap.type for applyMovieData to use a result, and picks the matching filter
     * entry in initData.
     */
    private var typeIndex: Int = 1
    /**
     * These four lateinit filters are read by requestMovieQuery and onFilterSelected, so the
     * arguments must supply sort, class, area and year before the first query.
     */
    lateinit var area: String
    lateinit var classname: String
    lateinit var sort: String
    lateinit var year: String
    /**
     * Filled once from the app config in initData and turned into radio buttons in setView.
     * Replacing a list later does not rebuild the buttons.
     */
    private var sortList: MutableList<String> = ArrayList()
    private var classList: MutableList<String> = ArrayList()
    private var areaList: MutableList<String> = ArrayList()
    private var yearList: MutableList<String> = ArrayList()
    /**
     * One-based page sent with each query. loadMore increments it, onFilterSelected resets it to
     * 1, and applyMovieData replaces the list only when it is 1.
     */
    private var page = 1
    /**
     * A returned page shorter than this ends paging. With 21, a page fills exactly seven rows of
     * the three-column grid.
     */
    private var pageSize = 21
    private var screenWidth = 0
    private var itemWidth = 0
    private var itemHeight = 0
    /**
     * Shared pixel width of every option button. measureOptionWidths only ever raises it, so all
     * four categories end up with the width of the widest option.
     */
    private var optionWidth = 0
    /**
     * True after a filter change, false after loadMore. It tells applyMovieData to clear the
     * current list before showing the new page.
     */
    private var shouldReset = false
    private var advertAdded: Boolean = false
    private lateinit var mAdapter: LoadMoreAdapter
    private var fadeInAnimation = AlphaAnimation(0.0f, 1.0f)
    private var fadeOutAnimation = AlphaAnimation(1.0f, 0.0f)
    /**
     * Option button ids are baseId plus the option index. The ids repeat across categories and
     * between the two copies, but they are unique within one RadioGroup.
     */
    private val baseId = 990000000
    /**
     * Label shown in the toolbar and floating text. updateFilterLabel rewrites it in place from
     * the class, area and year filters.
     */
    private var labelBuffer: StringBuffer = StringBuffer("类型 • 地区 • 年份")
    lateinit var mPopWindow: PopupWindow
    /**
     * Maps each sort option's display name to the value sent in queries.
     */
    private var sortRuleMap = mutableMapOf<String, String>()
    lateinit var recyclerView: RecyclerView
    lateinit var expandView: TextView
    lateinit var floating_text: TextView
    lateinit var floatingLayout: FrameLayout
    lateinit var emptyView: ViewGroup
    lateinit var expendedLayout: LinearLayout
    /**
     * Runs before setView, so the lists it fills decide which radio buttons exist. If the app
     * config is not initialised, every list stays empty and no options are shown.
     */
    override fun initData() {
        // The index arrives as a string and is parsed with toInt, so a non-numeric value throws
        // here.
        arguments?.getString("index")?.let { typeIndex = it.toInt() }
        arguments?.getString("sort")?.let { sort = it }
        arguments?.getString("class")?.let { classname = it }
        arguments?.getString("area")?.let { area = it }
        arguments?.getString("year")?.let { year = it }
        // getInt falls back to the current field value, so page stays 1 and pageSize stays 21 when
        // the keys are absent.
        arguments?.getInt("page", page)?.let { page = it }
        arguments?.getInt("pagesize", pageSize)?.let { pageSize = it }
        if (AppConfigModel.isAppConfigInitSuccess()) {
            // The first filter whose id equals typeIndex supplies the class, area and year
            // options. If no filter matches, those lists stay empty.
            for (filter in AppConfigModel.getAppConfig().movie_screen.filter) {
                if (filter.id == typeIndex) {
                    classList = filter.classname.toMutableList()
                    Log.i("FILTER", "Filters classname:::${filter.classname.size}")
                    areaList = filter.area.toMutableList()
                    yearList = filter.year.toMutableList()
                    break
                }
            }
            // Sort options are shared by every type. Each name goes into sortList for display, and
            // its value goes into sortRuleMap for the query.
            AppConfigModel.getAppConfig().movie_screen.sort.forEach { sort ->
                sortRuleMap[sort.name] = sort.value

                sortList.add(sort.name)
            }
        }

    }

    private fun setupFloatingLayoutParams(floatingLayout: View) {
        // 获取屏幕高度
        val screenHeight = floatingLayout.context.resources.displayMetrics.heightPixels

        // 重新设置 CoordinatorLayout.LayoutParams
        val layoutParams = floatingLayout.layoutParams as CoordinatorLayout.LayoutParams
        floatingLayout.layoutParams = layoutParams
    }


    /**
     * 触发加载更多数据请求
     * 当页面滚动到底部时调用此函数，加载下一页的数据
     */
    private fun handleLoadMore() {
        // 调用loadMore方法，启动加载下一页数据的操作
        loadMore()
    }

    /**
     * 设置筛选面板和FloatingActionButton（悬浮按钮）的点击监听器
     */
    override fun setListener() {
        // 为筛选按钮设置点击监听器，根据展开状态切换筛选面板的显示或隐藏
        expendedLayout.setOnClickListener {
            // The bar toggles the panel: collapse when isExpanded is true, otherwise expandLayout.
            // The false argument means the bar is not faded out afterwards.
            if (isExpanded) {
                collapse(
                    floatingLayout,
                    expendedLayout,
                    false
                )
            } else {
                expandLayout(floatingLayout)
            }
        }

        // 为FloatingActionButton设置点击监听器，点击后滚动到页面顶部
        mBinding.fab.setOnClickListener {
            onFabClick(it)
        }
    }

    /**
     * Widths must be measured for all four lists before any buttons are built.
     * populateRadioOptions sizes every button with optionWidth.
     */
    override fun setView() {
        fadeInAnimation.duration = 500
        fadeOutAnimation.duration = 500

        measureOptionWidths(sortList)
        measureOptionWidths(classList)
        measureOptionWidths(areaList)
        measureOptionWidths(yearList)

        // Each call fills the toolbar group (first) and the floating group (second) with twin
        // buttons. Click handling relies on that order.
        populateRadioOptions(sortList,
            false,
            mBinding.toolbar2.findViewById<RadioGroup>(R.id.sortradiogroup),
            mBinding.floatingLayout.findViewById<RadioGroup>(R.id.sortradiogroup))

        // 处理类名选择的单选按钮
        populateRadioOptions(classList,
            false,
            mBinding.toolbar2.findViewById<RadioGroup>(R.id.typeradiogroup),
            mBinding.floatingLayout.findViewById<RadioGroup>(R.id.typeradiogroup))

        populateRadioOptions(areaList,
            false,
            mBinding.toolbar2.findViewById<RadioGroup>(R.id.arearadiogroup),
            mBinding.floatingLayout.findViewById<RadioGroup>(R.id.arearadiogroup))

        populateRadioOptions(yearList,
            false,
            mBinding.toolbar2.findViewById<RadioGroup>(R.id.yearradiogroup),
            mBinding.floatingLayout.findViewById<RadioGroup>(R.id.yearradiogroup))

        // Switches between the toolbar filters and the floating bar as the app bar collapses and
        // expands.
        mBinding.toolbar2.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                onAppBarOffsetChanged(appBarLayout, verticalOffset)
            }

        })

        // The grid uses a GridLayoutManager, which extends LinearLayoutManager, so the cast in
        // this listener holds.
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // 获取 LinearLayoutManager
                val layoutManager = mBinding.videosListview.layoutManager as LinearLayoutManager

                // 检查是否滑动到第一个元素
                if (layoutManager.findFirstCompletelyVisibleItemPosition() == 0 && isExpanded) {
                    // Hides the floating panel when the first item is fully visible while the
                    // panel is expanded.
                    floatingLayout.visibility = View.GONE
                }

                // 更新滚动状态
                isScrolling = newState != RecyclerView.SCROLL_STATE_IDLE

                // 如果开始滚动且浮动布局是展开的，则折叠浮动布局
                if (isScrolling && isExpanded) {
                    // Any drag or fling folds an open panel back to the bar without hiding the
                    // bar.
                    collapse(floatingLayout, expendedLayout, false)
                }
            }
        })
    }


    /**
     * Animatable height for ObjectAnimator. set writes the value into layoutParams and reassigns
     * them so the view is laid out again; a null height is ignored.
     */
    private val heightProperty: Property<View, Int> =
        object : Property<View, Int>(Int::class.java, "height") {
            override fun get(view: View): Int {
                return view.layoutParams.height
            }

            override fun set(view: View, height: Int?) {
                if (height != null) {
                    val layoutParams = view.layoutParams
                    layoutParams.height = height
                    view.layoutParams = layoutParams
                }
            }
        }


    /**
     * 展开布局
     *
     * @param view 要展开的视图
     */
    private fun expandLayout(view: View) {
        // 设置属性动画目标
        val initialHeight = view.height
        val displayMetrics = view.context.resources.displayMetrics
        val screenHeight = displayMetrics.heightPixels
        // The panel opens to 24% of the screen height. For example, a 2400 px tall screen gives
        // (2400 × 0.24).toInt() = 576 px, animated from the current height.
        val targetHeight = (screenHeight * 0.24).toInt() // 按比例计算展开高度
        val animator = ObjectAnimator.ofInt(view, heightProperty, initialHeight, targetHeight)
        animator.duration = 300
        animator.interpolator = AccelerateDecelerateInterpolator()
        // On start, the expanded header is shown and the collapsed bar is removed, so only the
        // growing panel is visible while it animates.
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                floatingLayout.findViewById<View>(R.id.expended_selection_header).visibility =
                    View.VISIBLE
                expendedLayout.visibility = View.GONE
            }

            override fun onAnimationEnd(animation: Animator) {
                // 显示展开区域的头部布局
                floatingLayout.findViewById<View>(R.id.expended_selection_header).visibility =
                    View.VISIBLE
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        animator.start()
        // Set right after start, before the animation has run.
        isExpanded = true
    }

    /**
     * 属性动画更新监听器，用于动态更新View的高度
     *
     * @param view 要更新的视图
     */
    private inner class MovieListFragmentAnimatorUpdateListener(private val view: View) :
        ValueAnimator.AnimatorUpdateListener {
        /**
         * Writes each animated value into the view's layout height and requests a layout, so the
         * view shrinks frame by frame during collapse.
         */
        override fun onAnimationUpdate(animation: ValueAnimator) {
            val layoutParams = view.layoutParams
            layoutParams.height = animation.animatedValue as Int
            view.layoutParams = layoutParams
            view.requestLayout()
        }
    }

    /**
     * 收起布局
     *
     * @param view1 执行高度动画的视图
     * @param view  提供目标高度的视图
     * @param ifhide 动画结束后是否淡出隐藏展开布局
     */
    private fun collapse(view1: View, view: View, ifhide: Boolean) {
        // Animates view1 from its measured height down to the current height of view. The floating
        // panel therefore ends as tall as the collapsed bar.
        val heightAnimation = ValueAnimator.ofInt(view1.measuredHeight, view.height)
        heightAnimation.duration = 300
        heightAnimation.interpolator = AccelerateDecelerateInterpolator()
        heightAnimation.addUpdateListener(MovieListFragmentAnimatorUpdateListener(view1))
        heightAnimation.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            // When the collapse ends, the header is hidden again and the bar comes back. The
            // fade-out is asked for only when ifhide is true.
            override fun onAnimationEnd(animation: Animator) {
                // 在动画结束时，隐藏展开区域的头部并显示展开布局
                floatingLayout.findViewById<View>(R.id.expended_selection_header).visibility =
                    View.GONE
                expendedLayout.visibility = View.VISIBLE
                // 隐藏布局
                if (ifhide && isExpanded) {
                    hideLayoutWithAnimation(recyclerView, expendedLayout)
                }
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        heightAnimation.start()
        // Cleared right after the animation starts, so toggles and scroll checks treat the panel
        // as closed at once.
        isExpanded = false
    }

    /**
     *  隐藏布局
     * */
    private inner class MovieListFragmentViewRunnable(private val view: View) : Runnable {
        /**
         * Runs as the end action of the fade in hideLayoutWithAnimation and takes the faded view
         * out of layout.
         */
        override fun run() {
            view.visibility = View.GONE
        }
    }

    /**
     * 隐藏动画
     * */
    fun hideLayoutWithAnimation(recyclerView: RecyclerView, layoutToHide: View) {
        // Fades alpha to 0 over 300 ms, then sets the view to GONE.
        layoutToHide.animate().alpha(0f).setDuration(300).withEndAction(MovieListFragmentViewRunnable(layoutToHide))
            .start()
    }

    /**
     * genres[0] must be the toolbar group and genres[1] the floating group. For each option it
     * adds one button to each group, with the same id, text and checked state.
     */
    private fun populateRadioOptions(datas: List<String>, isTwo: Boolean,vararg genres: RadioGroup) {
        val itemHeightInDp = 32
        val itemHeightInPx = UIUtil.dip2px(context, itemHeightInDp)

        // Shows the initial label before any filter is chosen.
        expandView.setText(labelBuffer.toString())
        for (index in datas.indices) {
            // Each option gets a twin button for each panel. The two are passed together to the
            // click listener so either one can update the other.
            val radioButton = RadioButton(mActivity)
            val floatingRadioButton = RadioButton(mActivity)

            // Weight 1 with optionWidth as the base width lets the buttons share leftover row
            // space evenly.
            val layoutParams = LinearLayout.LayoutParams(optionWidth, itemHeightInPx).apply {
                weight = 1.0f
            }

            if (isTwo) {
                layoutParams.setMargins(
                    if (index % 2 == 0) 0 else -optionWidth,
                    if (index == 0) 0 else itemHeightInPx,
                    0,
                    0
                )

            }

            // Both twins get the same setup, and each gets a listener that knows itself, its twin
            // and the toolbar group. The toolbar group's id picks the category in
            // onFilterSelected.
            for (button in listOf(radioButton, floatingRadioButton)) {
                button.id = baseId + index
                button.buttonDrawable = resources.getDrawable(android.R.color.transparent)
                button.gravity = Gravity.CENTER
                button.setBackgroundResource(R.drawable.radio_explore_bg)
                button.text = datas[index]
                button.setTextColor(resources.getColorStateList(R.color.white))
                // The first option of every category starts checked and bold; onFilterSelected
                // moves the bold typeface with the selection.
                button.isChecked = index == 0
                // Starting the first option bold matches the initial checked state that
                // boldCheckedButtons later keeps in step.
                button.typeface = if (button.isChecked) Typeface.defaultFromStyle(Typeface.BOLD) else Typeface.defaultFromStyle(Typeface.NORMAL)
                button.setOnClickListener(MovieListFragmentRadioClickListener(button, radioButton, floatingRadioButton, this , genres[0]))
            }

            // The first option is already checked when added, so the RadioGroup treats it as its
            // checked child.
            genres[0].addView(radioButton, layoutParams)
            genres[1].addView(floatingRadioButton, layoutParams)


        }
    }


    /**
     * 处理选项点击事件
     * 当用户选择一个选项时调用此函数，用于切换另一个互斥的选项并更新UI状态
     *
     * @param clickedRadioButton 用户点击的单选按钮
     * @param radioButton        第一个互斥单选按钮
     * @param radioButton1       第二个互斥单选按钮
     * @param fragment         当前Fragment实例，用于调用Fragment中的方法和访问其属性
     * @param group            选项所属的单选组
     */
    private class MovieListFragmentRadioClickListener(
        private val clickedRadioButton: RadioButton,
        private val radioButton: RadioButton,
        private val radioButton1: RadioButton,
        private val fragment: MovieListFragment,
        private val group :RadioGroup,
    ) : View.OnClickListener {
        /**
         * Forwards to the fragment so that picking the twin and updating the filters happen in one
         * place.
         */
        override fun onClick(view: View) {
            fragment.dispatchOptionSelection(
                clickedRadioButton, radioButton, radioButton1, fragment ,group
            )
        }
    }

    /**
     * The twin is whichever of the two buttons was not clicked. Clicking the floating button, for
     * example, passes the toolbar button as the one to check.
     */
    private fun dispatchOptionSelection(
        clickedRadioButton: RadioButton,
        radioButton: RadioButton,
        radioButton1: RadioButton,
        fragment: MovieListFragment,
        group :RadioGroup,
    ) {
        // 切换并处理另一个互斥的选择按钮
        onFilterSelected(
            clickedRadioButton,
            if (radioButton === clickedRadioButton) radioButton1 else radioButton,
            group
        )
    }


    /**
     * 测量每个选项的宽度，并更新最大宽度
     * 该函数计算给定文本列表中每个文本的宽度，通过与默认宽度和现有最大宽度的比较，确定并更新最大宽度
     *
     * @param options 选项列表，每个选项是一个字符串
     */
    private fun measureOptionWidths(options: List<String>) {
        // 获取默认宽度和最大宽度，并转换为像素单位
        val defaultWidth = UIUtil.dip2px(context, 16f)
        // Starts from a 50 dp floor, so short labels still get that width.
        var maxWidth = UIUtil.dip2px(context, 50f)

        // 创建一个Paint对象用于测量文本宽度，并设置文本大小
        val textPaint = Paint()
        // Text is measured at 14 dp in pixels. Each trimmed label's width plus 16 dp of padding is
        // compared with the floor. For example, if 16 dp is 32 px and 50 dp is 100 px, a label
        // measuring 80 px needs 112 px and raises the width to 112.
        textPaint.textSize = UIUtil.dip2px(context, 14f).toFloat()

        // 遍历选项列表，测量每个选项的宽度，并更新最大宽度
        for (text in options) {
            // 去除文本首尾的空格，计算文本宽度，并加上默认宽度
            val currentWidth = textPaint.measureText(text.trim { it <= ' ' }).toInt() + defaultWidth
            // 如果当前宽度大于最大宽度，则更新最大宽度
            if (currentWidth > maxWidth) {
                maxWidth = currentWidth
            }
        }

        // 如果计算出的最大宽度大于当前选项宽度，则更新选项宽度
        if (maxWidth > optionWidth) {
            // Never lowers the width, so the width that wins is the widest across all calls.
            optionWidth = maxWidth
        }
    }


    /**
     * 收到影片列表数据时回调
     */
    private fun onMovieDataChanged(
        fragment: MovieListFragment,
        movieMap: MovieMap
    ) {
        // Observer entry point. It forwards every emission of movieListData to applyMovieData.
        fragment.applyMovieData(fragment, movieMap)
    }

    /**
     * 根据当前index 过滤数据
     */
    private fun applyMovieData(fragment: MovieListFragment, movieMap: MovieMap) {
        // The list is made visible before the type check, so a result for another type still
        // reveals it.
        fragment.recyclerView.visibility = View.VISIBLE
        val movies = movieMap.datas
        // Results tagged with a different type are ignored, and paging state is left untouched.
        if (movieMap.type != fragment.typeIndex) {
            return  // Early return on type mismatch
        }

        val size = movies.size
        // Empty pages end paging. Non-empty pages either replace the list (page 1) or are appended
        // (later pages).
        when {
            size == 0 -> {
                // An empty page clears the list only on a reset; an empty load-more page leaves
                // the list as it was. Either way paging ends.
                if (fragment.shouldReset) {
                    // On a reset with no results, the old items are cleared and the empty message
                    // is shown.
                    fragment.mAdapter.setList(ArrayList())
                    fragment.showEmptyState()
                }
                fragment.mAdapter.loadMoreModule.loadMoreEnd()
            }

            else -> {
                // The empty state shown here is hidden again just below when page is 1, which is
                // always the case after a filter change.
                if (fragment.shouldReset) {
                    fragment.mAdapter.setList(ArrayList())
                    fragment.showEmptyState()
                }
                // Page 1 replaces the adapter contents; later pages are appended after the
                // existing items.
                if (fragment.page == 1) {
                    fragment.mAdapter.setList(movies)
                    fragment.emptyView.visibility = View.INVISIBLE
                } else {
                    fragment.mAdapter.addData(movies)
                }
                // A short page means no more data. With pageSize 21, a page of 15 ends paging,
                // while a page of 21 lets the next scroll to the bottom call loadMore.
                if (movies.size < fragment.pageSize) {
                    fragment.mAdapter.loadMoreModule.loadMoreEnd()
                } else {
                    fragment.mAdapter.loadMoreModule.loadMoreComplete()
                }
            }
        }
    }

    /**
     * 显示无数据
     * */
    private fun showEmptyState() {
        // Reuses the shared empty view with the no-data text and icon. The list's visibility is
        // left as it is.
        val errorHintText = emptyView.findViewById<TextView>(R.id.errorhint)
        val errorIcon = emptyView.findViewById<ImageView>(R.id.errorImg)
        errorHintText.text = "这里什么都没有..."
        errorIcon.setImageResource(R.drawable.icon_load_nodata_new)
        emptyView.visibility = View.VISIBLE
    }

    /**
     * 显示错误状态
     * */
    private fun showErrorView() {
        // Same view as the empty state, but with the error text and icon, and the list is also
        // hidden.
        val errorHintText = emptyView.findViewById<TextView>(R.id.errorhint)
        val errorIcon = emptyView.findViewById<ImageView>(R.id.errorImg)
        errorHintText.text = "加载失败,点击重试"
        errorIcon.setImageResource(R.drawable.icon_load_error)
        emptyView.visibility = View.VISIBLE
        recyclerView.visibility = View.INVISIBLE
    }


    /**
     * 选中过滤选项
     */
    private fun onFilterSelected(
        selectedRadioButton: RadioButton,
        otherRadioButton: RadioButton,
        radioGroup: RadioGroup
    ) {
        // The clicked button's text is the display value. It becomes the filter directly for
        // class, area and year, and goes through sortRuleMap for sort.
        val text = selectedRadioButton.text.toString()
        // The toolbar group's id identifies the category. The floating twins use the same resource
        // ids, so either panel resolves the same way.
        when (radioGroup.id) {
            R.id.typeradiogroup -> {
                if (text != classname) {
                    classname = text
                }
            }
            R.id.arearadiogroup -> {
                if (text != area) {
                    area = text
                }
            }
            R.id.yearradiogroup -> {
                if (text != year) {
                    year = text
                }
            }
            R.id.sortradiogroup -> {
                if (text != sort) {
                    // Stores the mapped query value, not the display name.
                    sort = sortRuleMap[text].toString()
                }
            }
        }
        // Checking the twin in its own RadioGroup unchecks its siblings, so both panels show the
        // same choice.
        otherRadioButton.isChecked = true
        // Bolds the clicked button and its twin, and sets every other option in both groups to
        // normal weight.
        boldCheckedButtons(selectedRadioButton, otherRadioButton)
        updateFilterLabel()
        // A filter change always restarts from page 1 and marks the next result as a reset, so
        // applyMovieData replaces the list rather than appending.
        page = 1
        shouldReset = true
        requestMovieQuery(true)
        // Expands the app bar, collapses the floating panel and scrolls to the first row, so the
        // new results are seen from the top.
        mBinding.toolbar2.setExpanded(true, true)
        collapse(floatingLayout, expendedLayout, true)
        recyclerView.scrollToPosition(0)
    }


    /**
     * 更新筛选标签
     */
    private fun updateFilterLabel() {
        // Rebuilds the label from scratch on every change.
        labelBuffer.setLength(0)

        // Empty filters are skipped and the rest are joined with " • ". For example, class "A",
        // area "" and year "2020" give "A • 2020". Sort is never part of the label.
        val conditions = listOf(classname, area, year)
        conditions.forEachIndexed() { index, condition ->
            if (TextUtils.isEmpty(condition))
                return@forEachIndexed
            if (labelBuffer.isEmpty())
                labelBuffer.append(condition)
            else
                labelBuffer.append(" • ").append(condition)
        }
        expandView.setText(labelBuffer.toString())
        floating_text.setText(labelBuffer.toString())
    }

    /**
     * 滚动到顶部
     */
    fun scrollToTop() {
        // Works through the AppBarLayout behavior, so the toolbar's layout params must be
        // CoordinatorLayout params.
        val layoutParams = mBinding.toolbar2.layoutParams as CoordinatorLayout.LayoutParams
        val behavior = layoutParams.behavior

        // When the offset is already 0, nothing happens at all; the list is not scrolled either.
        if (behavior is AppBarLayout.Behavior) {
            val appBarLayoutBehavior = behavior as AppBarLayout.Behavior
            val topAndBottomOffset = appBarLayoutBehavior.topAndBottomOffset

            // 偏移不为0时回到顶部
            if (topAndBottomOffset != 0) {
                recyclerView.scrollToPosition(0)
                hideSelectionTips()
                // Setting the offset directly expands the app bar at once, without animation.
                appBarLayoutBehavior.topAndBottomOffset = 0
            }
        }
    }

    /**
     * 隐藏选项提示
     */
    fun hideSelectionTips() {
        mBinding.selectiontips.visibility = View.INVISIBLE
    }


    /**
     * 加载movie内容
     */
    fun loadMore() {
        // Moves to the next page before asking for it. The failure block moves back one, so a
        // retry asks for the same page; for example, page 3 becomes 4 and returns to 3 on failure.
        page += 1
        shouldReset = false
        requestMovieQuery(true) {
            page -= 1
            mAdapter.loadMoreModule.loadMoreFail()
        }
    }

    /**
     * 请求数据
     * */
    private fun requestMovieQuery(isLoadMore: Boolean, block: (AppException) -> Unit = { mAdapter.loadMoreModule.loadMoreFail() }) {
        // Sends the current filters and paging. The eighth argument is the inverse of isLoadMore.
        // block is called with the error; by default it marks the load-more as failed.
        mViewModel.getMovieQueryList(typeIndex,
            sort,
            classname,
            area,
            year,
            page,
            pageSize,
            !isLoadMore,
            block)
    }

    private fun onFabClick(view: View) {
        // Scroll to the top of RecyclerView
        scrollToTop()
    }

    /**
     * The app bar is fully collapsed when the absolute offset equals totalScrollRange. Only then
     * does the floating bar replace the toolbar label.
     */
    private fun onAppBarOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // Hide toolbar when fully scrolled up
        if (Math.abs(verticalOffset) == appBarLayout.totalScrollRange) {
            floatingLayout.visibility = View.VISIBLE
            expandView.visibility = View.GONE
        } else {
            // Hide floating layout when top is not reached
            floatingLayout.visibility = View.GONE
        }
    }

    fun hideToolbar() {
        // The fade lasts 500 ms, as set in setView. Visibility changes at once, and the animation
        // only covers the fade.
        expandView.startAnimation(fadeOutAnimation)
        expandView.setVisibility(View.INVISIBLE)
    }

    fun showToolbar() {
        expandView.startAnimation(fadeInAnimation)
        expandView.setVisibility(View.VISIBLE)
        // The cast requires expandView's parent to be an AppBarLayout. Gravity is reset to centre
        // on each show.
        val layoutParams = expandView.layoutParams as AppBarLayout.LayoutParams
        layoutParams.gravity = Gravity.CENTER
        expandView.layoutParams = layoutParams
    }


    /**
     * 使用 LoadMoreModule 实现加载更多的影片列表适配器。
     */
    private inner class LoadMoreAdapter : BaseQuickAdapter<MovieBean, BaseViewHolder>(
        R.layout.item_test), LoadMoreModule {
        private var loadEnabled: Boolean = true

        /**
         * Binds one grid cell. Images, texts, visibility and the click action are all set on every
         * bind, because holders are reused.
         */
        override fun convert(holder: BaseViewHolder, item: MovieBean) {
            // 加载图片
            if (TextUtils.isEmpty(item.cover)) {
                // An empty cover falls back to the bundled default image. Both branches pass the
                // same 8 to GlideUtil.loadOval.
                GlideUtil.loadOval(appContext, holder.getView<View>(R.id.img) as ImageView,
                    R.drawable.ic_default_big, 8)
            } else {
                GlideUtil.loadOval(appContext, holder.getView<View>(R.id.img) as ImageView,
                    item.cover, 8)
            }
            // 设置图片尺寸
            (holder.getView<View>(R.id.img) as ImageView).layoutParams =
                ViewGroup.MarginLayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
            // 设置图片类型、电影名等文本内容
            holder.setText(R.id.typeTv, item.type_name)
            // The same type_name is written again below when it is non-empty, and that tag is
            // hidden when it is empty.
            holder.setText(R.id.moviename, item.name)
            // 设置类型标签可见性，若type_name为空则隐藏
            val imgTypeView = holder.getView<View>(R.id.typeTv) as TextView
            // The description is shortened only when a type tag is shown.
            if (TextUtils.isEmpty(item.type_name)) {
                imgTypeView.visibility = View.GONE
            } else {
                imgTypeView.visibility = View.VISIBLE
                imgTypeView.text = item.type_name
                // 简写超过5个字符的描述
                if (item.dynamic.length > 5) {
                    // Changes item.dynamic itself, so the bean keeps the short text. For example,
                    // "abcdefgh" becomes "abcde...", which is also 8 characters, and shortening it
                    // again on a later bind gives "abcde..." once more.
                    val afterString = item.dynamic.substring(0, 5)
                    item.dynamic = "$afterString..."
                }
            }
            // 设置影片描述
            holder.setText(R.id.desc1, item.dynamic)
            // 根据标签内容设置标签可见性
            val labelView = holder.getView<View>(R.id.labeTv) as TextView
            // The label tag is hidden when the label is empty and shown with the label text
            // otherwise.
            if (TextUtils.isEmpty(item.label)) {
                labelView.visibility = View.GONE
            } else {
                labelView.visibility = View.VISIBLE
                labelView.text = item.label
            }
            // 图片点击事件，跳转到电影页面
            (holder.getView<View>(R.id.img) as ImageView).setOnClickListener { view -> openMoviePage(item, this, view) }

            // 设置电影名文本颜色
            holder.setTextColor(R.id.moviename, getColor("KEY_Recomd2Frag_Moviename_color"))
        }


        /**
         * Only the movie id is passed to the movie page; the adapter's context is used to start
         * it.
         */
        private fun openMoviePage(movieBean: MovieBean, adapter: LoadMoreAdapter, view: View) {
            val params: MutableMap<String, String> = LinkedHashMap()
            // 构建参数映射
            params["id"] = movieBean.id
            Router.gotoMoviePage(adapter.context, params)
        }
    }

    fun isAdvertAdded(): Boolean {
        return advertAdded
    }

    fun setAdvertAdded(advertAdded: Boolean) {
        this.advertAdded = advertAdded
    }

    /**
     * 设置适配器，初始化 RecyclerView 的适配器，并设置动画为不启用。
     */
    private fun setupAdapter() {
        // Item animations are off, so new pages appear without running item animations.
        mAdapter = LoadMoreAdapter()
        mAdapter.animationEnable = false
        recyclerView.setAdapter(mAdapter)
    }

    /**
     * 设置加载更多监听器，用于在滚动到RecyclerView底部时触发加载更多数据。
     */
    private fun setupLoadMore() {
        // BaseQuickAdapter's load-more module calls this when the user reaches the bottom.
        // applyMovieData then marks the load as complete or ended.
        mAdapter.loadMoreModule.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore() {
                handleLoadMore()
            }
        })
        // isEnableLoadMoreIfNotFullPage false stops a short first page that does not fill the
        // screen from triggering loadMore on its own.
        mAdapter.loadMoreModule.isAutoLoadMore = true
        mAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
    }


    /**
     * 初始化视图绑定器，设置根布局，初始化RecyclerView和GridLayoutManager。
     *
     * @param inflater           布局填充器，用于将XML布局文件转换为View对象。
     * @param container          包含此片段UI的父视图。可能为null。
     * @param savedInstanceState 如果片段被重新创建，此处将包含之前保存的状态。
     * @return 返回片段的根布局视图。
     */
    override fun getRootLayout(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        // 初始化视图绑定
        mBinding = FragmentMovieListBinding.inflate(inflater, container, false)
        getStatusBarHeightInPixels(requireContext())
        // 设置RecyclerView
        recyclerView = mBinding.videosListview
        // Keeps direct references to the views that the animations, scroll listeners and state
        // methods use throughout the fragment.
        expandView = mBinding.selectiontips
        floating_text = mBinding.floatingText
        floatingLayout = mBinding.floatingLayout
        expendedLayout = mBinding.expendedLayout
        emptyView = mBinding.emptyview.root
        setupFloatingLayoutParams(floatingLayout)

        // 根据屏幕宽度计算条目尺寸
        MMKVUtil.getInt(Constants.KEY_SCREENWIDTH)?.let {
            screenWidth = it
            // Cell width is the stored screen width minus 48 dp, split across three columns. For
            // example, 1080 px with 48 dp at 144 px gives (1080 − 144) / 3 = 312 px.
            itemWidth = (screenWidth - UIUtil.dpToPx(
                appContext, 48
            )) / 3
            // Height keeps a 103:144 shape using integer maths. For example, 312 × 144 / 103 = 436
            // px.
            itemHeight = itemWidth * 144 / 103
        }

        // Adds 8 dp gaps across the three columns, matching the span count of the layout manager
        // below.
        recyclerView.addItemDecoration(
            GridSpaceItemDecoration(
                3, 0, net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(
                    mActivity, 8.0
                )
            )
        )
        val layoutManager = GridLayoutManager(context, 3)
        recyclerView.layoutManager = layoutManager
        // Keeps up to 20 off-screen cells bound. setHasFixedSize tells RecyclerView that adapter
        // changes do not resize the list view itself.
        recyclerView.setItemViewCacheSize(20)
        recyclerView.setHasFixedSize(true)
        setupAdapter()
        setupLoadMore()


        return mBinding.root
    }

    /**
     * 获取状态栏的高度，单位为像素。
     *
     * @param context 用于访问资源的上下文环境。
     * @return 状态栏的高度，若找不到对应资源则为0。
     */
    @SuppressLint("InternalInsetResource", "DiscouragedApi")
    fun getStatusBarHeightInPixels(context: Context): Int {
        // 尝试获取状态栏高度的资源ID
        val resourceId = context.resources.getIdentifier("status_bar_height", "dimen", "android")

        // 如果资源ID有效，则返回状态栏高度
        return if (resourceId > 0) {
            // Reads the platform's status_bar_height dimension and returns 0 when the lookup finds
            // no resource id.
            context.resources.getDimensionPixelSize(resourceId)
        } else {
            0
        }
    }


    fun getClassList(): MutableList<String> {
        return classList
    }

    /**
     * Radio buttons are built from these lists only in setView, so setting a list afterwards
     * changes no buttons already shown.
     */
    fun setClassList(classList: MutableList<String>) {
        this.classList = classList
    }


    fun getAreaList(): MutableList<String> {
        return areaList
    }

    fun setAreaList(areaList: MutableList<String>) {
        this.areaList = areaList
    }

    fun getYearList(): MutableList<String> {
        return yearList
    }

    fun setYearList(yearList: MutableList<String>) {
        this.yearList = yearList
    }

    fun getPage(): Int {
        return page
    }

    /**
     * loadMore increments from whatever value is set here, and applyMovieData treats 1 as a
     * replacing page.
     */
    fun setPage(page: Int) {
        this.page = page
    }

    fun getPageSize(): Int {
        return pageSize
    }

    fun setPageSize(pageSize: Int) {
        this.pageSize = pageSize
    }

    fun getSCREENWIDTH(): Int {
        return screenWidth
    }

    fun setSCREENWIDTH(screenWidth: Int) {
        this.screenWidth = screenWidth
    }

    fun getItemWidth(): Int {
        return itemWidth
    }

    fun setItemWidth(itemWidth: Int) {
        this.itemWidth = itemWidth
    }

    fun getItemHeight(): Int {
        return itemHeight
    }

    fun setItemHeight(itemHeight: Int) {
        this.itemHeight = itemHeight
    }

    fun getShouldReset(): Boolean {
        return shouldReset
    }

    fun setShouldReset(shouldReset: Boolean) {
        this.shouldReset = shouldReset
    }

    fun getSortlist(): MutableList<String> {
        return sortList
    }

    fun setSortlist(sortlist: MutableList<String>) {
        this.sortList = sortlist
    }

    fun getSortRuleMap(): MutableMap<String, String> {
        return sortRuleMap
    }

    /**
     * Sort clicks resolve through whichever map is current at click time.
     */
    fun setSortRuleMap(sortRuleMap: MutableMap<String, String>) {
        this.sortRuleMap = sortRuleMap
    }

    fun getTypeIndex(): Int {
        return typeIndex
    }

    fun setTypeIndex(typeIndex: Int) {
        this.typeIndex = typeIndex
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun lazyLoadData() {
        // First load. On failure the error view is shown only when the list is still empty, so a
        // failure with items on screen changes nothing visible.
        requestMovieQuery(false) { e ->
            if (mAdapter.itemCount == 0) {
                showErrorView()
                // Tapping the error view retries with the default failure block, which only marks
                // the load-more as failed and does not show the error view again.
                emptyView.setOnClickListener { view ->
                    requestMovieQuery(false)
                }
            }

        }
    }


    override fun createObserver() {
        // Bound to the fragment's lifecycle, so results arrive only while the fragment is active.
        mViewModel.movieListData.observe(this) { movieMap ->
            onMovieDataChanged(this, movieMap)
        }
    }

    override fun onResume() {
        super.onResume()
        // Calls postBannerStatus(false) on the view model each time the fragment resumes.
        mViewModel.postBannerStatus(false)
    }
}

/** Bolds the checked buttons and sets the other buttons of their radio groups in the normal typeface. */
internal fun boldCheckedButtons(vararg checked: RadioButton) {
    // Each checked button's parent RadioGroup is visited. Children found among the checked buttons
    // are made bold, and all others are set to normal. Called with a button and its twin, it
    // updates both panels; for example, picking "2020" bolds both "2020" buttons and sets every
    // other year to normal in both groups.
    for (group in checked.map { it.parent }) {
        (group as? RadioGroup)?.let { g ->
            for (j in 0 until g.childCount) {
                (g.getChildAt(j) as? RadioButton)?.let { b ->
                    b.typeface = Typeface.defaultFromStyle(if (b in checked) Typeface.BOLD else Typeface.NORMAL)
                }
            }
        }
    }
}
