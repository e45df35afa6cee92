/*
 * Shows paged search results for a keyword matched by member name, and keeps each row's favourite
 * state in sync. requestSearch resets the page and list and asks the view model for page 1. The
 * searchData observer then fills the shared searchResultList, which the adapter displays.
 * Load-more, pull-to-refresh and collect-change events request further pages or page 1 again.
 * setView must run before requestSearch, because the adapter is created there and requestSearch
 * drops the call until it exists.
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
import android.view.Window
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.sylatro.library.base.fragment.BaseFragment
import com.sylatro.library.util.MMKVUtil
import com.sylatro.library.util.showToast
import com.privetia.app.App
import com.privetia.app.adapter.SearchResultAdapter
import com.privetia.app.databinding.FgSearchResultBinding
import com.privetia.app.model.ResultItemBean
import com.privetia.app.ui.newlogin.LoginSignupBottomSheetFragment
import com.privetia.app.ui.player.DetailFeedbackWindow
import com.privetia.app.ui.player.VideoPlayerActivity4
import com.privetia.app.viewmodel.SearchViewModel

class SearchNameResultFragment : BaseFragment<SearchViewModel, FgSearchResultBinding>() {

    private lateinit var searchResultAdapter: SearchResultAdapter
    /**
     * One-based page index sent with each request. Refresh, a new keyword and collect-change
     * events reset it to 1, and the observer only replaces the list, rather than appending to it,
     * when it is 1.
     */
    private var page = 1
    /**
     * The same list instance is handed to the adapter, so changing it and then calling a notify
     * method is what updates the rows.
     */
    private val searchResultList: MutableList<ResultItemBean> = mutableListOf()
    lateinit var recyclerView: RecyclerView
    /**
     * Sent with every request and compared with response.res_type, so the observer ignores
     * responses of any other type.
     */
    private var resType = "by_member_name"
    /**
     * Stays empty until requestSearch receives a new key; while it is empty the feedback window
     * does nothing.
     */
    private var keyWord = ""

    /**
     * The page is incremented before the request, and the page size of 10 here must match the
     * full-page check in the searchData observer.
     */
    private fun loadMore() {
        page++
        mViewModel.requestSearch(keyWord, page, 10, resType, isCollect = false)
    }

    private fun showFeedbackWindow() {
        if (keyWord.isEmpty()) return
        // Feedback needs a logged-in user; otherwise a toast is shown and the login sheet opens.
        if (MMKVUtil.isLogin()) {
            val content = "用户搜索 搜索词-" + keyWord
            val pop = DetailFeedbackWindow(mActivity, content, mActivity, mActivity)
            var window: Window? = mActivity.window
            pop.showAtLocation(window?.decorView, Gravity.BOTTOM, 0, 0)

        } else {
            showToast(com.privetia.app.R.string.str_please_login)
            showLoginSheet()
        }
    }

    // 播放页返回后同步收藏状态
    var activityResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            try {
                val intentResult = result.data
                val mId = intentResult?.getStringExtra("movieId")
                val favState = intentResult?.getBooleanExtra("favstate", false)
                // favState is null only when the result carries no data, because getBooleanExtra
                // falls back to false. The loop updates the first row whose id matches and redraws
                // just that row. Any exception is swallowed.
                if (searchResultList.size > 0 && favState != null) {
                    for (r in searchResultList) {
                        if (r.id == mId) {
                            r.is_collect = favState
                            searchResultAdapter.notifyItemChanged(
                                searchResultList.indexOf(r)
                            )
                            break
                        }
                    }
                }
            } catch (e: Exception) {
            }
        }
    }

    private fun showLoginSheet() {
        val fragment =
            LoginSignupBottomSheetFragment.newLoginSignupBottomSheetFragment("mineFrgment2")
        // When the sheet is dismissed it calls onResume directly, so the page state is refreshed
        // whether or not the login succeeded.
        fragment.setOnDismissListener { dialog ->
            onResume() // 弹窗关闭后刷新页面状态
        }
        fragment.show(childFragmentManager, "mineFrgment2")
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.searchData.observe(this) { response ->
            if (response != null && response.res_type == resType){
                mBinding.loadingView.visibility = View.GONE
                if (page == 1) searchResultList.clear()
                searchResultList.addAll(response.list)
                searchResultAdapter.notifyDataSetChanged()
                if (response.list.size == 10) {
                    searchResultAdapter.loadMoreModule.loadMoreComplete()
                } else {
                    searchResultAdapter.loadMoreModule.loadMoreEnd()
                }
                mBinding.refreshLayout.finishRefresh()
                // Emptiness is checked on the whole accumulated list, not on this response, so an
                // empty later page keeps the existing rows.
                if (searchResultList.isEmpty()) {
                    mBinding.tvSearchResultCount.visibility = View.GONE
                    mBinding.emptyCl.visibility = View.VISIBLE
                    val htmlText =
                        "<font color='#959596'>抱歉，没有找到</font>“<font color='#F54100'>$</font>”<font color='#959596'>的搜索结果<br><br>建议您：缩短关键词 或 更换关键词</font>"

                    // 把占位符 $ 替换为转义后的搜索词
                    val finalText = htmlText.replace("$", TextUtils.htmlEncode(keyWord))

                    mBinding.tvSearchNoDataTip.text = Html.fromHtml(
                        finalText
                    )

                }else{
                    mBinding.tvSearchResultCount.visibility = View.VISIBLE
                    // The count comes from response.total, not from the number of rows loaded so
                    // far.
                    mBinding.tvSearchResultCount.text = "共 ${response.total} 条搜索结果"
                    mBinding.emptyCl.visibility = View.GONE
                    mViewModel.searchResultAd.value = true
                }
            }
        }

        // The adapter is told which position's favourite request succeeded and updates that row.
        mViewModel.favData.observe(this) { position ->
            position?.let {
                searchResultAdapter.updateFavSuccess(it)
            }
        }

        // 收藏状态变更时，已登录则从第一页重新请求
        App.eventViewModelInstance.collectChangeData.observe(this) {
            // The reload is posted to the root view's message queue, so it runs after the current
            // event has been handled. This request passes isCollect = true, unlike the others.
            mBinding.root.post {
                if(MMKVUtil.isLogin()){
                    // This reloads from page 1, so the observer replaces the list rather than
                    // appending a page that is already shown.
                    page = 1
                    mViewModel.requestSearch(keyWord, page, 10, resType, isCollect = true)
                }

            }

        }
    }


    override fun getRootLayout(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FgSearchResultBinding.inflate(
            inflater, container, false
        )
        return mBinding.root
    }

    override fun initData() {
        mBinding.adminTv.setOnClickListener {
            showFeedbackWindow()
        }
        // Only the page is reset here; the old rows stay visible until the page 1 response arrives
        // and the observer clears them.
        mBinding.refreshLayout.setOnRefreshListener {
            page = 1
            mBinding.emptyCl.visibility = View.GONE
            mViewModel.requestSearch(keyWord, page, 10, resType, isCollect = false)
        }
    }

    override fun lazyLoadData() {

    }

    override fun setView() {
        super.setView()
        searchResultAdapter = SearchResultAdapter(searchResultList, object : SearchResultAdapter.OnButtonClick {
            override fun onFavClick(item: ResultItemBean, position: Int) {
                //收藏
                if (MMKVUtil.isLogin()) {
                    // The item's id, its current is_collect value and its adapter position are all
                    // passed to the view model.
                    mViewModel.requestFavData(item.id, item.is_collect, position, true)
                } else {
                    showLoginSheet()
                }
            }

            override fun onPlayClick(item: ResultItemBean) {
                //播放
                val intent = Intent(mActivity, VideoPlayerActivity4::class.java).apply {
                    putExtra("id", item.id)
                }
                // Launching through activityResultLauncher lets the player's returned movieId and
                // favstate reach the callback that syncs the row.
                activityResultLauncher.launch(intent)
            }
        })
        mBinding.searchRecyclerView.layoutManager = LinearLayoutManager(mActivity)
        mBinding.searchRecyclerView.adapter = searchResultAdapter
        mBinding.adminTv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        setupLoadMoreListener()
    }


    private fun setupLoadMoreListener() {
        // 加载更多监听
        searchResultAdapter.loadMoreModule.setOnLoadMoreListener(
            OnLoadMoreListener {
                loadMore()
            }
        )
        // Loading starts automatically near the end of the list, but not when the first page does
        // not fill the screen.
        searchResultAdapter.loadMoreModule.isAutoLoadMore = true
        searchResultAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false // 数据不足一页不加载

    }

    companion object {
        fun newInstance(): SearchNameResultFragment {
            return SearchNameResultFragment()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun requestSearch(key: String) {
        // Repeating the current keyword is ignored, so switching back to this fragment does not
        // reload the same results.
        if(key == keyWord){
            return
        }
        // Before setView has created the adapter, the call is dropped and keyWord keeps its old
        // value. The list is cleared straight away and the loading view is shown until the
        // searchData observer hides it.
        if (::searchResultAdapter.isInitialized) {
            searchResultList.clear()
            searchResultAdapter.notifyDataSetChanged()
            mBinding.tvSearchResultCount.visibility = View.GONE
            keyWord = key
            page = 1
            mBinding.loadingView.visibility = View.VISIBLE
            mViewModel.requestSearch(keyWord, page, 10, resType)
            searchResultAdapter.searchData = keyWord
            mBinding.tvSearchResultCount.visibility = View.GONE
            mBinding.emptyCl.visibility = View.GONE

        }
    }
}
