/*
 * Shows paged search results for a keyword, with an empty-result tip, favourite toggling, playback
 * and a feedback entry. The host calls requestSearch once setView has built the adapter; it stores
 * the query and asks SearchViewModel for page 1 of 10. The searchData observer then merges each
 * page into searchResultList and sets the load-more state. Pull-to-refresh, load-more and the
 * collect-change preload reuse the stored keyword, res_type, sort and category. Favourite changes
 * come back either from favData or from the player screen's activity result, and update items in
 * place.
 */
package com.privetia.app.ui.home

import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sylatro.library.base.fragment.BaseFragment
import com.sylatro.library.util.MMKVUtil
import com.sylatro.library.util.showToast
import com.privetia.app.App
import com.privetia.app.R
import com.privetia.app.adapter.SearchResultAdapter
import com.privetia.app.databinding.FgSearchResultBinding
import com.privetia.app.model.AdvertBean
import com.privetia.app.model.ResultItemBean
import com.privetia.app.ui.newlogin.LoginSignupBottomSheetFragment
import com.privetia.app.ui.player.DetailFeedbackWindow
import com.privetia.app.ui.player.VideoPlayerActivity4
import com.privetia.app.viewmodel.AppConfigModel
import com.privetia.app.viewmodel.SearchViewModel

class SearchResultFragment : BaseFragment<SearchViewModel, FgSearchResultBinding>() {
    private lateinit var searchResultAdapter: SearchResultAdapter
    lateinit var recyclerView: RecyclerView
    /**
     * One-based number of the last page requested; loadMore raises it and the searchData observer
     * lowers it again when a later page fails.
     */
    var page = 1
    /**
     * The list handed to the adapter; the code changes it and then calls the adapter's notify
     * methods to redraw.
     */
    private val searchResultList = mutableListOf<ResultItemBean>()
    /**
     * The query fields are set only by requestSearch and are reused by refresh, load-more and the
     * preload.
     */
    private var res_type = "by_movie_name"
    private var sort = "by_default"
    private var category = 0
    private var keyWord = ""
    /**
     * Null unless ads were initialised and search_result_up has an entry; it is read only once,
     * when setView builds the adapter.
     */
    private var advert: AdvertBean? = null

    companion object {
        fun newInstance(): SearchResultFragment {
            return SearchResultFragment()
        }

        @JvmStatic
        fun handleActivityResult(fragment: SearchResultFragment, result: ActivityResult) {
            // Cancelled or other non-OK results leave the list untouched.
            if (result.resultCode != Activity.RESULT_OK) return
            try {
                val data = result.data ?: return
                val id = data.getStringExtra("movieId")
                // Matches by the "movieId" extra; if no item matches, nothing changes, and a
                // missing "favstate" counts as not collected.
                fragment.searchResultList.firstOrNull { it.id == id }?.run {
                    is_collect = data.getBooleanExtra("favstate", false)
                    fragment.searchResultAdapter.notifyItemChanged(fragment.searchResultList.indexOf(this))
                }
            } catch (_: Exception) {
            }
        }

        @JvmStatic
        fun onAdminClick(fragment: SearchResultFragment, view: View) = with(fragment) {
            // Does nothing while keyWord is empty, that is, before any search has run.
            if (!TextUtils.isEmpty(keyWord)) {
                if (MMKVUtil.isLogin()) {
                    // The window is shown at the bottom of the activity's decor view, with the
                    // current keyword in its text.
                    val detailFeedback =
                        DetailFeedbackWindow(mActivity, "用户搜索 搜索词-$keyWord", mActivity, mActivity)
                    detailFeedback.showAtLocation(
                        mActivity.window?.decorView,
                        Gravity.BOTTOM,
                        0,
                        0
                    )
                } else {
                    showToast(R.string.str_please_login)
                    callLogin()
                }
            }
        }
    }

    override fun createObserver() {
        super.createObserver()
        // A bean with total > 0 is a page of results; a null bean or a total of 0 is treated as no
        // data or a failed request.
        mViewModel.searchData.observe(this) { bean ->
            if (bean != null && bean.total > 0) {
                mBinding.loadingView.visibility = View.GONE

                // Page 1 replaces the list and later pages append to it.
                if (page == 1) {
                    searchResultList.clear()
                }
                searchResultList.addAll(bean.list)
                searchResultAdapter.notifyDataSetChanged()
                // A full page of 10 means more may follow; a shorter page ends loading. For
                // example, 23 results arrive as 10, 10 and 3, and the third page calls
                // loadMoreEnd.
                if (bean.list.size == 10) {
                    searchResultAdapter.loadMoreModule.loadMoreComplete()
                } else {
                    searchResultAdapter.loadMoreModule.loadMoreEnd()
                }
                mBinding.refreshLayout.finishRefresh()
                // Shows the total count and sets searchResultAd to true, then returns before the
                // empty-state code below.
                if (searchResultList.isNotEmpty()) {
                    mBinding.tvSearchResultCount.visibility = View.VISIBLE
                    mBinding.tvSearchResultCount.text = "共 ${bean.total} 条搜索结果"
                    mBinding.emptyCl.visibility = View.GONE
                    mViewModel.searchResultAd.value = true
                    return@observe
                }
            } else {
                mBinding.refreshLayout.finishRefresh()
                // When items are already shown, a failed later page undoes the page++ from
                // loadMore and marks the load as failed. If page is 1, the existing items stay and
                // no empty view appears.
                if (searchResultList.isNotEmpty()) {
                    if (page > 1) {
                        page--
                        searchResultAdapter.loadMoreModule.loadMoreFail()
                    }
                    return@observe
                }
                // Reached only when nothing is listed; the code falls through to the empty state.
                mBinding.loadingView.visibility = View.GONE
            }
            mBinding.tvSearchResultCount.visibility = View.GONE
            mBinding.emptyCl.visibility = View.VISIBLE
            // The keyword replaces the placeholder inside the highlighted font tag of the HTML
            // tip.
            val tip =
                "<font color='#959596'>抱歉，没有找到</font>“<font color='#F54100'>\$</font>”<font color='#959596'>的搜索结果<br><br>建议您：缩短关键词 或 更换关键词</font>".replace(
                    "\$",
                    keyWord
                )
            mBinding.tvSearchNoDataTip.text = Html.fromHtml(tip)
        }

        mViewModel.favData.observe(this, Observer {
            // A null value is ignored; otherwise the adapter applies the favourite result itself.
            it?.run {
                searchResultAdapter.updateFavSuccess(this)
            }
        })

        // A change in collected items re-requests from page 1 as a preload, and only for a
        // logged-in user. It is posted to the root view so it runs on the next UI frame.
        App.eventViewModelInstance.collectChangeData.observe(this) {
            mBinding.root.post {
                if (MMKVUtil.isLogin()) {
                    page = 1
                    mViewModel.requestSearch(
                        keyWord,
                        page,
                        10,
                        resType = res_type,
                        sort = sort,
                        category = category,
                        isPreload = true
                    )
                }
            }
        }
    }

    override fun getRootLayout(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the container for layout parameters but does not attach, since the
        // fragment framework adds the root view.
        mBinding = FgSearchResultBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun initData() {
        mBinding.adminTv.setOnClickListener { onAdminClick(this, it) }
        // A pull-to-refresh restarts at page 1 with the stored query and hides the empty view
        // while it loads.
        mBinding.refreshLayout.setOnRefreshListener {
            page = 1
            mBinding.emptyCl.visibility = View.GONE
            mViewModel.requestSearch(
                keyWord,
                page,
                10,
                resType = res_type,
                sort = sort,
                category = category,
                isPreload = false
            )
        }
    }

    override fun lazyLoadData() {

    }

    /**
     * Does nothing until setView has created the adapter, so a call made before the view exists is
     * lost.
     */
    fun requestSearch(
        key: String,
        resType: String = "by_movie_name",
        sort: String = "by_default",
        category: Int = 0
    ) {
        if (::searchResultAdapter.isInitialized) {
            // The old results are cleared and redrawn before the new query is stored, so the
            // loading view shows over an empty list. isPreload is left at the view model's
            // default.
            searchResultList.clear()
            searchResultAdapter.notifyDataSetChanged()
            mBinding.tvSearchResultCount.visibility = View.GONE
            keyWord = key
            res_type = resType
            this.sort = sort
            this.category = category
            page = 1
            mBinding.loadingView.visibility = View.VISIBLE
            mViewModel.requestSearch(
                keyWord,
                page,
                10,
                resType = resType,
                sort = sort,
                category = category
            )
            // Passes the keyword to the adapter.
            searchResultAdapter.searchData = keyWord
            mBinding.tvSearchResultCount.visibility = View.GONE
            mBinding.emptyCl.visibility = View.GONE
        }
    }

    // Updates the favourite state of the item returned from the player screen
    var activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { handleActivityResult(this, it) }

    /**
     * The advert has to be chosen before the adapter is built, because it is passed in as ads.
     */
    override fun setView() {
        super.setView()
        val binding = mBinding
        if (AppConfigModel.isAdvertInitSuccess) {
            if (AppConfigModel.advertData.search_result_up.isNotEmpty()) {
                advert = AppConfigModel.advertData.search_result_up[0]
            }
        }
        searchResultAdapter =
            SearchResultAdapter(searchResultList,
                object : SearchResultAdapter.OnButtonClick {
                    override fun onFavClick(item: ResultItemBean, position: Int) {
                        // Sends the item's current is_collect and its position, so the favourite
                        // result can be matched back to that row.
                        if (MMKVUtil.isLogin()) {
                            mViewModel.requestFavData(
                                item.id,
                                item.is_collect,
                                position,
                                needToast = true
                            )
                        } else {
                            callLogin()
                        }
                    }

                    override fun onPlayClick(item: ResultItemBean) {
                        // The player is started through activityResultLauncher, so its result
                        // comes back to handleActivityResult. The launcher is registered in a
                        // field initializer, which meets the AndroidX rule that it is registered
                        // before the fragment starts.
                        val intent = Intent(mActivity, VideoPlayerActivity4::class.java)
                        intent.putExtra("id", item.id)
                        activityResultLauncher.launch(intent)
                    }
                }, ads = advert
            )
        binding.searchRecyclerView.layoutManager = LinearLayoutManager(mActivity)
        binding.searchRecyclerView.adapter = searchResultAdapter
        // Assigning the flags replaces all other paint flags with underline alone.
        binding.adminTv.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        setupLoadMore()
    }

    private fun callLogin() {
        val sheet =
            LoginSignupBottomSheetFragment.newLoginSignupBottomSheetFragment("mineFrgment2")
        // Closing the login sheet calls this fragment's onResume directly.
        sheet.setOnDismissListener {
            onResume()
        }
        sheet.show(childFragmentManager, "mineFrgment2")
    }

    private fun setupLoadMore() {
        searchResultAdapter.loadMoreModule.setOnLoadMoreListener {
            loadMore()
        }
        // Loads the next page automatically at the end of the list, but not when the first page
        // does not fill the screen.
        searchResultAdapter.loadMoreModule.isAutoLoadMore = true
        searchResultAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
    }

    private fun loadMore() {
        // The page number goes up before the request and is rolled back if the request fails.
        page++
        mViewModel.requestSearch(
            keyWord,
            page,
            10,
            resType = res_type,
            sort = sort,
            category = category,
            isPreload = false
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
