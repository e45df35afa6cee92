/*
 * Shows a two-column staggered grid of short videos with a filter panel of four radio-button rows
 * for sort, type, area and year, whose options come from app config. initData fills the option
 * lists and creates the adapter, and setView sizes and adds the buttons and then makes the first
 * request. Each emission of shortVideoData replaces the grid contents. Picking a different option
 * updates the one-line filter summary, slides the panel up and requests the list again with the
 * four current values. When the slide-up ends the summary bar fades in, and tapping it slides the
 * panel back down.
 */
package com.privetia.app.ui.shortvideo

import android.animation.Animator
import android.animation.ObjectAnimator
import android.graphics.Paint
import android.os.Bundle
import android.text.Html
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.sylatro.library.base.fragment.BaseFragment
import com.privetia.app.R
import com.privetia.app.adapter.ShortVideoAdapter
import com.privetia.app.databinding.FgShortVideoFindBinding
import com.privetia.app.model.ShortVideoBean
import com.privetia.app.utils.UIUtil
import com.privetia.app.viewmodel.AppConfigModel
import com.privetia.app.viewmodel.ShortVideoViewModel

class ShortVideoFindFragment : BaseFragment<ShortVideoViewModel, FgShortVideoFindBinding>() {
    /**
     * Sort option names in config order; the first one also seeds sortText.
     */
    var sortlist: MutableList<String> = ArrayList<String>();
    var classList: List<String> = ArrayList<String>();
    var areaList: List<String> = ArrayList<String>();
    var yearList: List<String> = ArrayList<String>();
    var sortText = ""
    /**
     * Sent as the sort argument of each request; it keeps this initial value until a sort button
     * is picked, then takes the value mapped from the chosen name.
     */
    var sort = "by_default"
    /**
     * These hold the label text of the current choice and are sent unchanged in each request; a
     * click refreshes only when its label differs from the held value.
     */
    var classname = "类型"; //默认
    var area = "地区"; //默认
    var year = "年份"; //默认

    var sortRuleMap = mutableMapOf<String, String>();
    var typeRuleMap = mutableMapOf<String, Int>();
    var searchRuleMap = mutableMapOf<String, String>();

    /**
     * Base for button ids; every group numbers its buttons from here by position.
     */
    private val radioidIndex = 990000000;

    /**
     * One width shared by every filter button: the widest measured label across all four lists,
     * grown by measureMaxWidth.
     */
    private var maxItemWidth = 0;

    var page = 1;
    var pageSize = 21;

    private val videoList = mutableListOf<ShortVideoBean>()
    /**
     * Created in initData, so setListener and setView must run after it or the lateinit access
     * throws.
     */
    private lateinit var shortVideoAdapter: ShortVideoAdapter


    /**
     * 这里使用一个不需要参数的简单方法
     */
    companion object {
        fun newInstance() = ShortVideoFindFragment()
    }

    override fun getRootLayout(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FgShortVideoFindBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    /**
     * 从应用配置中读取筛选条件（id 为 1 的分类）和排序规则
     */
    override fun initData() {
        super.initData()
        if (AppConfigModel.isAppConfigInitSuccess) {
            // Only the first filter entry with id 1 is used; if none matches, the three lists stay
            // empty and those rows get no buttons.
            for (video in AppConfigModel.appConfig.movie_screen.filter) {
                if (video.id == 1) {
                    classList = video.classname;
                    areaList = video.area;
                    yearList = video.year;
                    break;
                }
            }
            // Without initialized config nothing here runs: there are no sort buttons and sortText
            // stays empty in the summary.
            for (item in AppConfigModel.appConfig.movie_screen.sort) {
                sortRuleMap.put(item.name,item.value);
                sortlist.add(item.name);
                if(sortText.isEmpty()){
                    sortText = item.name;
                }
            }
        }
        // Runs even without config, so the summary still shows the default labels.
        updateFilterText()
        mRootView.hideTitleBar()

        shortVideoAdapter = ShortVideoAdapter(videoList)
    }

    private fun refreshVideoList() {
        // Reads the filter fields when called, so click handlers assign the new value before
        // calling this.
        mViewModel.requestShortVideoList(10, sort, classname, area, year, false);
    }

    override fun lazyLoadData() {

    }

    override fun createObserver() {
        super.createObserver()
        // Each emission replaces the whole list rather than appending, and stops the refresh
        // indicator whether the request came from a pull or a filter change.
        mViewModel.shortVideoData.observe(this, Observer {
            mBinding.refreshLayout.finishRefresh();
            videoList.clear();
            videoList.addAll(it);
            shortVideoAdapter.notifyDataSetChanged();
        });
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    override fun setListener() {
        super.setListener()
        shortVideoAdapter.setOnItemClickListener { adapter, view, index ->
            handleItemClick(adapter, view, index)
        }

        mBinding.refreshLayout.setOnRefreshListener {
            refreshVideoList()
        }
        // Hides the summary bar and brings the panel back; the end listener in slideUp does the
        // reverse.
        mBinding.searchResultLy.setOnClickListener { it ->
            mBinding.searchResultLy.visibility = View.GONE;
            slideDown(mBinding.filterLy, 400);
        }
    }

    override fun setView() {
        super.setView()
        mBinding.recycleView.layoutManager = StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL);
        mBinding.recycleView.adapter = shortVideoAdapter

        // Must come before addRadioButtons: measuring all four lists first makes maxItemWidth the
        // widest label of any row, so buttons in every row get the same width.
        measureMaxWidth(sortlist);
        measureMaxWidth(classList);
        measureMaxWidth(areaList);
        measureMaxWidth(yearList);

        addRadioButtons(
            sortlist, false,
            mBinding.expendedSelectionHeader.sortradiogroup
        );

        addRadioButtons(
            classList, false,
            mBinding.expendedSelectionHeader.typeradiogroup);

        addRadioButtons(
            areaList, false,
            mBinding.expendedSelectionHeader.arearadiogroup);

        addRadioButtons(
            yearList, false,
            mBinding.expendedSelectionHeader.yearradiogroup);

        // The first load happens here, after the buttons exist.
        refreshVideoList()
    }

    private fun addRadioButtons(
        datas: List<String>,
        isTwoLine: Boolean,
        radioGroup: RadioGroup
    ) {
        val itemHeight = UIUtil.dip2px(this.requireContext(), 32)
        for (i in 0 until datas.size) {
            val button = RadioButton(this.requireContext())
            val lp = LinearLayout.LayoutParams(maxItemWidth, itemHeight);
            lp.weight = 1.0f;
            // Ids restart at the same base in every group; the click handler tells groups apart by
            // radioGroup.id, not by button id.
            button.id = radioidIndex + i;
            button.buttonDrawable = this.resources.getDrawable(android.R.color.transparent);
            button.gravity = Gravity.CENTER;
            button.setBackgroundResource(R.drawable.short_radio_bg)
            button.text = datas.get(i);
            button.setTextColor(this.resources.getColorStateList(R.color.white));
            button.setPadding(15, 5, 15, 5);
            // The first option is shown checked. The held area, type and year start as the default
            // labels, so clicking the first option in those rows still counts as a change.
            if (i == 0) {
                button.isChecked = true;
            }
            button.setOnClickListener {
                val selected = button.text as String
                // 选中项变化时更新筛选文字、收起筛选面板并按新条件刷新列表
                when (radioGroup.id) {
                    R.id.arearadiogroup -> {
                        if (selected != area) {
                            area = selected
                            updateFilterText()
                            hideFilterPanel()
                            refreshVideoList()
                        }
                    }
                    R.id.sortradiogroup -> {
                        if (selected != sortText) {
                            sortText = selected
                            // Turns the display name into the value the request expects.
                            sort = sortRuleMap[selected].toString()
                            updateFilterText()
                            hideFilterPanel()
                            refreshVideoList()
                        }
                    }
                    R.id.typeradiogroup -> {
                        if (selected != classname) {
                            classname = selected
                            updateFilterText()
                            hideFilterPanel()
                            refreshVideoList()
                        }
                    }
                    R.id.yearradiogroup -> {
                        if (selected != year) {
                            year = selected
                            updateFilterText()
                            hideFilterPanel()
                            refreshVideoList()
                        }
                    }
                }
            }
            radioGroup.addView(button, lp);
        }
    }

    private fun updateFilterText(){
        val text = StringBuilder();
        // Each value is escaped before it goes into the HTML, so characters such as < or & in
        // config names show literally; the separators are fixed span markup.
        text.append(Html.escapeHtml(sortText)).append("<span> • </span>")
            .append(Html.escapeHtml(classname)).append("<span> • </span>")
            .append(Html.escapeHtml(area)).append("<span> • </span>")
            .append(Html.escapeHtml(year));
        val highLightText = Html.fromHtml(text.toString(), Html.FROM_HTML_MODE_LEGACY)
        mBinding.fileterTxt.text = highLightText;
    }

    private fun handleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

    }

    private fun measureMaxWidth(datas: List<String>) {
        // Example: if padding comes to 40, the minimum to 100 and the longest label measures 75,
        // the width is 115; a list whose labels are all shorter than 60 leaves 100.
        val padding = UIUtil.dip2px(getContext(), 16.0f);
        val minItemWidth = UIUtil.dip2px(getContext(), 50.0f);
        var maxWidth = minItemWidth;
        val paint = Paint();
        paint.textSize = UIUtil.dip2px(getContext(), 14.0f).toFloat();
        for (value in datas) {
            // Trimmed so leading or trailing spaces in config names don't widen the button.
            val itemWidth = paint.measureText(value.trim()).toInt() + padding;
            if (itemWidth > maxWidth) {
                maxWidth = itemWidth;
            }
        }
        // Only grows across calls, so the result is the maximum over every list measured so far.
        if (maxWidth > maxItemWidth) {
            maxItemWidth = maxWidth;
        }
    }

    private fun fadeIn(v: View) {
        // Visibility becomes VISIBLE again in the same call; the alpha animation starting from 0
        // is what makes the view appear gradually.
        v.visibility = View.INVISIBLE;
        val fadeInAnimation: Animation = AlphaAnimation(0.0f,1.0f);
        fadeInAnimation.duration = 500;
        v.startAnimation(fadeInAnimation);
        v.visibility = View.VISIBLE;
    }

    private fun hideFilterPanel() {
        // Uses the panel's current height as the distance, so it moves fully above its own top
        // edge.
        slideUp(mBinding.filterLy, mBinding.filterLy.height, 400);
    }

    fun slideDown(view: View, duration: Long = 300) {
        view.visibility = View.VISIBLE;
        // Starts one full height above its place and animates back to 0; if the view has not been
        // laid out its height is 0, so it appears without sliding.
        view.translationY = -view.height.toFloat();
        val objectAnimator = ObjectAnimator.ofFloat(view, "translationY", 0f);
        objectAnimator.run {
            this.duration = duration
            start()
        }

    }

    fun slideUp(view: View, layoutHeight: Int, duration: Long = 300) {
        val objectAnimator =
            ObjectAnimator.ofFloat(view, "translationY", 0f, -layoutHeight.toFloat());
        objectAnimator.run {
            this.duration = duration
            start();
        }
        // The durations used are 300 or 400 ms, so the end callback comes on a later frame, and
        // attaching the listener after start() still catches it.
        objectAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                // The panel is removed from layout only after it has slid away, and then the
                // summary bar fades in where it was.
                view.visibility = View.GONE;
                fadeIn(mBinding.searchResultLy);
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })
    }
}
