/*
 * Runs the search screen in two states. Before a search it shows hot words, a horizontal ranking
 * and the local history, each list refilled in place by a view model observer; after a search it
 * shows a two-page result pager whose fragments receive the keyword. Typing is debounced by
 * posting a marked keyword runnable 300 ms later, and runKeywordSearch requests suggestions only
 * if the box still holds that text. Every source of a keyword (keyboard, hot word, history,
 * suggestion, ranking tap, intent extra) goes through search, which stores the keyword and the
 * history and switches the state. Changing a filter reruns the title page.
 */
package com.privetia.app.ui.home

import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.privetia.app.adapter.SearchHistoryAdapter
import com.privetia.app.adapter.SearchHotKeyAdapter
import com.privetia.app.adapter.SearchRecAdapter
import com.privetia.app.adapter.SearchRecItemAdapter
import com.privetia.app.adapter.SearchTextAdapter
import com.privetia.app.databinding.ActivitySearchBinding
import com.privetia.app.model.RankingItemBean
import com.privetia.app.model.SearchCompleteBean
import com.privetia.app.model.SearchRankingBean
import com.privetia.app.utils.CacheUtil
import com.privetia.app.viewmodel.AppConfigModel
import com.privetia.app.viewmodel.SearchViewModel
import com.sylatro.library.base.activity.BaseVMActivity
import com.sylatro.library.util.showToast
import kotlinx.coroutines.Job
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

/**
 * Search: hot words, the search ranking and the local history before a search; suggestions while
 * typing; then two result pages (by title and by member name) with filters for type, category and
 * sort. An empty keyword is refused with a toast.
 */
class SearchActivity : BaseVMActivity<SearchViewModel, ActivitySearchBinding>() {

    /**
     * Backing lists shared with their adapters. Observers clear and refill them in place, so each
     * adapter keeps the same list object.
     */
    private val hotList = mutableListOf<RankingItemBean>()
    private val historyList = mutableListOf<String>()
    private val textList = mutableListOf<SearchCompleteBean>()
    private val rankList = mutableListOf<SearchRankingBean>()
    private val hotAdapter = SearchHotKeyAdapter(hotList)
    private val historyAdapter = SearchHistoryAdapter(historyList)
    private val textAdapter = SearchTextAdapter(textList)
    /**
     * Built in setView, because its click callback calls search; touching it before setView would
     * throw.
     */
    private lateinit var recAdapter: SearchRecAdapter
    private val fragments = mutableListOf<Fragment>()
    /**
     * Tab labels, whose order must match the fragments added in setView: the title page first,
     * then the name page.
     */
    private val titles = listOf("影片", "演员")
    /**
     * The running suggestion request. It is cancelled on every edit and on every search, so a late
     * answer from older text is dropped.
     */
    private var textJob: Job? = null
    /**
     * Holds the intent extra until the first search, then the last searched keyword. A filter
     * change reruns the search only while this is non-empty.
     */
    private var keyword = ""
    /**
     * Filter values sent with each title search. fillRow checks the first button before it
     * attaches its listener, so these defaults stay until the user picks another button.
     */
    private var resType = "by_movie_name"
    private var sort = "by_default"
    private var category = 0

    // Set while the edit text is filled in by code, so no suggestion request follows.
    private var fillingText = false

    override fun getRootLayout(): View {
        mBinding = ActivitySearchBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun initData() {
        super.initData()
        mRootView.hideTitleBar()
        // Read here, before setView, because setView posts a search when this is non-empty.
        keyword = intent.getStringExtra("keyword") ?: ""
    }

    override fun setView() {
        super.setView()
        val binding = mBinding
        binding.hotRecyclerView.layoutManager = GridLayoutManager(this, 3)
        binding.hotRecyclerView.adapter = hotAdapter
        binding.historyRecyclerView.layoutManager = GridLayoutManager(this, 3)
        binding.historyRecyclerView.adapter = historyAdapter
        binding.associationRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.associationRecyclerView.adapter = textAdapter
        recAdapter = SearchRecAdapter(rankList, object : SearchRecItemAdapter.OnTextClick {
            override fun onClick(text: String) {
                search(text)
            }
        })
        binding.searchRecRecyclerView.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.searchRecRecyclerView.adapter = recAdapter

        fragments.add(SearchResultFragment.newInstance())
        fragments.add(SearchNameResultFragment.newInstance())
        // The resume-only behaviour keeps the page that is not shown from reaching RESUMED.
        binding.viewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int = fragments.size
            override fun getItem(position: Int): Fragment = fragments[position]
        }
        // A limit equal to the page count keeps both result pages attached, so updateItems can
        // reach each fragment right after a search.
        binding.viewPager.offscreenPageLimit = fragments.size
        bindSearrchResult()
        bindFilters(binding)
        // Starts in the pre-search state; the result area stays laid out but invisible.
        showResult(false)

        // Cached hot words and ranking (preloaded at start) show until the requests answer.
        hotList.addAll(CacheUtil.getSearchHotKey())
        rankList.addAll(CacheUtil.getSearchRec())
        hotAdapter.notifyDataSetChanged()
        recAdapter.notifyDataSetChanged()
        mViewModel.getHistoryData_2()
        mViewModel.requestTipListData()
        mViewModel.requestSearchRankingData()
        if (keyword.isNotEmpty()) {
            // Posted to the root view's queue, so the search runs after the current setup call
            // returns rather than in the middle of it.
            binding.root.post(SearchActivityKeywordTask(this, keyword))
        }
    }

    override fun setListener() {
        super.setListener()
        val binding = mBinding
        binding.backImg.setOnClickListener(SearchActivityClickListener(this))
        binding.clearImg.setOnClickListener(SearchActivityClickListener2(this))
        binding.historyClearImg.setOnClickListener(SearchActivityTapListener(this))
        binding.hotRefresh.setOnClickListener(SearchActivityButtonListener(this))
        binding.fileterTxt.setOnClickListener(SearchClickListener(binding, this))
        hotAdapter.setOnItemClickListener(SearchItemClickListener(this, binding))
        historyAdapter.setOnItemClickListener(SearchItemClickListener(this, binding))
        textAdapter.setOnItemClickListener(SearchResultItemClickListener(this, binding))
        // The keyboard's search action runs search; any other action returns false and keeps its
        // default handling.
        binding.searchEt.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search(v.text.toString())
                true
            } else false
        }
        binding.searchEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Text written by search itself is skipped here, so choosing a keyword does not
                // start a suggestion request.
                if (fillingText) return
                val text = s?.toString()?.trim() ?: ""
                textJob?.cancel()
                // Clearing the box hides the suggestions and returns to the pre-search state;
                // keyword keeps its last value.
                if (text.isEmpty()) {
                    binding.llSearchText.visibility = View.GONE
                    showResult(false)
                } else {
                    // Debounce: each edit removes the pending runnable and posts a new one, so
                    // only text left unchanged for 300 ms reaches runKeywordSearch. For example,
                    // typing a, ab and abc within 300 ms posts a single request, for abc.
                    binding.root.removeCallbacks(pendingSuggest)
                    // The SUGGEST prefix tells runKeywordSearch that this is a suggestion request,
                    // not a full search.
                    pendingSuggest = SearchActivityKeywordTask(this@SearchActivity, SUGGEST + text)
                    binding.root.postDelayed(pendingSuggest, 300)
                }
            }
        })
    }

    /**
     * The current debounce runnable. search removes it, so a suggestion panel cannot open on top
     * of results.
     */
    private var pendingSuggest: Runnable? = null

    override fun createObserver() {
        super.createObserver()
        mViewModel.hotData.observe(this, SearchActivityObserver { list: Any? ->
            hotList.clear()
            @Suppress("UNCHECKED_CAST")
            hotList.addAll(list as List<RankingItemBean>)
            // The fresh list is stored as JSON, and setView reads it on the next screen open.
            CacheUtil.setSearchHotKey(Gson().toJson(hotList))
            hotAdapter.notifyDataSetChanged()
        })
        mViewModel.historyData.observe(this, SearchActivityStateObserver { list: Any? ->
            historyList.clear()
            @Suppress("UNCHECKED_CAST")
            historyList.addAll(list as List<String>)
            historyAdapter.notifyDataSetChanged()
            // History stays hidden while results show, even when the list changes, for example
            // after saveHistory during a search.
            mBinding.historyCl.visibility =
                if (historyList.isEmpty() || mBinding.rlSearchResult.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        })
        mViewModel.searchText.observe(this, SearchActivityResourceObserver { list: Any? ->
            textList.clear()
            @Suppress("UNCHECKED_CAST")
            textList.addAll(list as List<SearchCompleteBean>)
            // Passes the current trimmed box text to the adapter together with the new list.
            textAdapter.searchData = mBinding.searchEt.text.toString().trim()
            textAdapter.notifyDataSetChanged()
            // An empty answer hides the panel instead of showing an empty list.
            mBinding.llSearchText.visibility = if (textList.isEmpty()) View.GONE else View.VISIBLE
        })
        mViewModel.searchRankData.observe(this, SearchActivityLocaleObserver { list: Any? ->
            rankList.clear()
            @Suppress("UNCHECKED_CAST")
            rankList.addAll(list as List<SearchRankingBean>)
            CacheUtil.setSearchRec(Gson().toJson(rankList))
            recAdapter.notifyDataSetChanged()
        })
    }

    /** Tabs of the two result pages; the navigator is its own class, see its onBindResultClick. */
    private fun bindSearrchResult() {
        val navigator = CommonNavigator(this)
        // Adjust mode spreads the two tabs evenly over the whole width.
        navigator.isAdjustMode = true
        navigator.adapter = `SearchActivity$bindSearrchResult$1`(this, titles)
        mBinding.magicIndicator.navigator = navigator
        // Binding to the pager makes the strip follow swipes as well as tab taps.
        ViewPagerHelper.bind(mBinding.magicIndicator, mBinding.viewPager)
    }

    private fun bindFilters(binding: ActivitySearchBinding) {
        // Without a loaded app config there are no filter options, so the filter button is hidden
        // and the field defaults are used.
        if (!AppConfigModel.isAppConfigInitSuccess) {
            binding.fileterTxt.visibility = View.GONE
            return
        }
        val screen = AppConfigModel.appConfig.movie_search_screen
        fillRow(binding.fristRowLy, screen.res_type.map { it.name to it.value }) { resType = it }
        // Category ids travel as text tags; an id that does not parse as a number becomes 0.
        fillRow(binding.secondRowLy, screen.type.map { it.name to it.id.toString() }) { category = it.toIntOrNull() ?: 0 }
        fillRow(binding.thirdRowLy, screen.sort.map { it.name to it.value }) { sort = it }
    }

    private fun fillRow(group: RadioGroup, items: List<Pair<String, String>>, pick: (String) -> Unit) {
        // Cleared first, so calling this again does not add a second set of buttons.
        group.removeAllViews()
        items.forEachIndexed { index, item ->
            val button = RadioButton(this)
            // Each button needs a unique id for the group's single choice and for the findViewById
            // lookup in the listener.
            button.id = View.generateViewId()
            button.text = item.first
            button.tag = item.second
            group.addView(button)
            // This check happens before the listener below is set, so it marks the first option
            // without calling pick.
            if (index == 0) button.isChecked = true
        }
        group.setOnCheckedChangeListener { g, checkedId ->
            val value = g.findViewById<View>(checkedId)?.tag as? String ?: return@setOnCheckedChangeListener
            pick(value)
            // Only page 0 is rerun, since the name page takes no filters.
            if (keyword.isNotEmpty()) {
                mBinding.root.post(SearchUpdateRunnable(this, 0, mBinding))
            }
        }
    }

    /** Before a search: hot words, ranking and history; after it: the result pages. */
    private fun showResult(show: Boolean) {
        // Kept laid out (INVISIBLE, not GONE) so the result pages exist before the first search.
        mBinding.rlSearchResult.visibility = if (show) View.VISIBLE else View.INVISIBLE
        mBinding.hotCl.visibility = if (show) View.GONE else View.VISIBLE
        mBinding.searchRecRecyclerView.visibility = if (show) View.GONE else View.VISIBLE
        // History reappears only when it has entries.
        mBinding.historyCl.visibility = if (show || historyList.isEmpty()) View.GONE else View.VISIBLE
        if (show) {
            // Fades the result area from 0 to full alpha over 200 ms through applyAnimatedAlpha.
            val animator = ValueAnimator.ofFloat(0f, 1f).setDuration(200)
            animator.addUpdateListener(SearchActivityAnimatorUpdateListener(this, 1f))
            animator.start()
        }
    }

    /** Runs a search for the text; an empty text is refused. */
    fun search(text: String) {
        val key = text.trim()
        if (TextUtils.isEmpty(key)) {
            showToast("请输入搜索内容")
            return
        }
        // Order matters here: the keyword is stored before updateItems reads it, and the pending
        // suggestion is removed before the box is rewritten.
        keyword = key
        textJob?.cancel()
        pendingSuggest?.let { mBinding.root.removeCallbacks(it) }
        // setText calls afterTextChanged synchronously, so the flag is up while it runs and the
        // watcher skips the programmatic text.
        fillingText = true
        mBinding.searchEt.setText(key)
        // Puts the cursor at the end of the keyword.
        mBinding.searchEt.setSelection(key.length)
        fillingText = false
        mBinding.llSearchText.visibility = View.GONE
        saveHistory(key)
        showResult(true)
        // Both pages search the same keyword; page 0 also gets the filters.
        updateItems(this, 0, mBinding)
        updateItems(this, 1, mBinding)
    }

    private fun saveHistory(key: String) {
        // Keeps the history most-recent-first, without duplicates, at no more than 10 entries. For
        // example, saving b to [a, b, c] gives [b, a, c]; with 10 entries already stored, a new
        // key pushes out the oldest.
        val history = CacheUtil.getSearchHistory()
        history.remove(key)
        history.add(0, key)
        while (history.size > 10) history.removeAt(history.size - 1)
        CacheUtil.setSearchHistory(Gson().toJson(history))
        // Reloads through the view model, so the historyData observer redraws the list.
        mViewModel.getHistoryData_2()
    }

    companion object {
        /**
         * Prefix that marks a posted keyword as a suggestion request for runKeywordSearch.
         */
        private const val SUGGEST = "\u0000"

        @JvmStatic
        fun startActivity(context: Context?, keyword: String?) {
            val intent = Intent(context, SearchActivity::class.java)
            // A null keyword is stored as an empty string, which setView treats as no search.
            intent.putExtra("keyword", keyword ?: "")
            context?.startActivity(intent)
        }

        @JvmStatic
        fun applyAnimatedAlpha(activity: SearchActivity, alpha: Float, it: ValueAnimator) {
            // Scales the target alpha by the animation's current value; with alpha 1 the area goes
            // from 0 to 1.
            activity.mBinding.rlSearchResult.alpha = alpha * (it.animatedValue as Float)
        }

        /** Back. */
        @JvmStatic
        fun onAdClick(activity: SearchActivity, view: View) {
            activity.finish()
        }

        /** Clears the search history. */
        @JvmStatic
        fun onAdTap(activity: SearchActivity, view: View) {
            // Overwrites the stored history, then reloads it so the observer redraws the list and
            // updates the section's visibility.
            CacheUtil.setSearchHistory("")
            activity.mViewModel.getHistoryData_2()
        }

        /** Reloads the hot words. */
        @JvmStatic
        fun onAdButtonClick(activity: SearchActivity, view: View) {
            activity.mViewModel.requestTipListData()
        }

        /** The search button: searches the typed text. */
        @JvmStatic
        fun onSearchClick(activity: SearchActivity, view: View) {
            activity.search(activity.mBinding.searchEt.text.toString())
        }

        /** The filter button: shows or hides the filter rows. */
        @JvmStatic
        fun onSearchClick(binding: ActivitySearchBinding, activity: SearchActivity, view: View) {
            binding.searchFilterLy.visibility =
                if (binding.searchFilterLy.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }

        /** A posted keyword: a suggestion request (marked) or a full search. */
        @JvmStatic
        fun runKeywordSearch(activity: SearchActivity, keyword: String) {
            if (keyword.startsWith(SUGGEST)) {
                val text = keyword.substring(SUGGEST.length)
                // Suggestions are requested only if the box still holds the same trimmed text, so
                // a runnable that outlived its text does nothing.
                if (text == activity.mBinding.searchEt.text.toString().trim()) {
                    // The job is kept so a later edit or a search can cancel it.
                    activity.textJob = activity.mViewModel.requestSearchText(text)
                }
            } else {
                activity.search(keyword)
            }
        }

        /**
         * These four forwarders invoke the observer lambda that the observer classes pass to them,
         * with the LiveData value.
         */
        @JvmStatic
        fun onObserved(function: Function1<Any?, Unit>, value: Any?) {
            function.invoke(value)
        }

        @JvmStatic
        fun onStateChanged(function: Function1<Any?, Unit>, value: Any?) {
            function.invoke(value)
        }

        @JvmStatic
        fun onResourceChanged(function: Function1<Any?, Unit>, value: Any?) {
            function.invoke(value)
        }

        @JvmStatic
        fun onSearchRankChanged(function: Function1<Any?, Unit>, value: Any?) {
            function.invoke(value)
        }

        /** A hot word or history entry: search it. */
        @JvmStatic
        fun onSearchItemClick(
            activity: SearchActivity, binding: ActivitySearchBinding,
            adapter: BaseQuickAdapter<*, *>, view: View, position: Int
        ) {
            // Hot words carry their text in word and history entries are plain strings; any other
            // item type is ignored.
            when (val item = adapter.getItem(position)) {
                is RankingItemBean -> activity.search(item.word)
                is String -> activity.search(item)
            }
        }

        /** A suggestion: search its name. */
        @JvmStatic
        fun onSearchResultItemClick(
            activity: SearchActivity, binding: ActivitySearchBinding,
            adapter: BaseQuickAdapter<*, *>, view: View, position: Int
        ) {
            // The suggestion list holds only SearchCompleteBean items, so this cast matches
            // textAdapter's data.
            val item = adapter.getItem(position) as SearchCompleteBean
            activity.search(item.name)
        }

        /** Runs the current keyword and filters on result page index. */
        @JvmStatic
        fun updateItems(activity: SearchActivity, index: Int, binding: ActivitySearchBinding) {
            // getOrNull turns an out-of-range index into a no-op, and a page of any other type is
            // skipped as well.
            when (val page = activity.fragments.getOrNull(index)) {
                is SearchResultFragment -> page.requestSearch(activity.keyword, activity.resType, activity.sort, activity.category)
                is SearchNameResultFragment -> page.requestSearch(activity.keyword)
            }
        }
    }
}
