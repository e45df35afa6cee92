/*
 * Shows one tab of a paged social post feed and keeps its list in step with server pages, login
 * state and changes made on other screens. The tab id given to newInstance is read back in
 * onCreate and picks both the LiveData observed and the tab sent with each request.
 * refreshPostList and loadNextPage ask the view model for pages of ten. The results come back
 * through the observer in observeTabData, which fills postListData, the same list the adapter
 * holds. On resume, shared config flags let a changed post be written back into that list.
 */
package com.privetia.app.ui.social

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sylatro.library.base.fragment.BaseFragment
import com.sylatro.library.util.MMKVUtil
import com.sylatro.library.util.showToast
import com.privetia.app.App
import com.privetia.app.R
import com.privetia.app.adapter.SocialPostLoadMoreAdapter
import com.privetia.app.databinding.FragmentSocialFeedBinding
import com.privetia.app.model.social.Post
import com.privetia.app.model.social.SocialPostBean
import com.privetia.app.ui.newlogin.LoginSignupBottomSheetFragment
import com.privetia.app.ui.social.interfaces.OnFollowClickListener
import com.privetia.app.ui.social.interfaces.OnLikeClickListener
import com.privetia.app.utils.config.CLICK_POSITION
import com.privetia.app.utils.config.HAVE_ACTION
import com.privetia.app.utils.config.IS_FOLLOW_ACTION
import com.privetia.app.utils.config.POST
import com.privetia.app.viewmodel.SocialViewModel

class SocialFeedFragment :
    BaseFragment<SocialViewModel, FragmentSocialFeedBinding>(),
    OnLikeClickListener,
    OnFollowClickListener {
    private lateinit var socialPostListAdapter: SocialPostLoadMoreAdapter
    private lateinit var noDataView: View
    private lateinit var noLoginView: View
    /**
     * Number of the last page requested, starting at 1; it is set back to 1 on refresh and rolled
     * back when a next-page request fails.
     */
    private var page = 1
    private val postListData: MutableList<Post> = mutableListOf()
    private var loading = false
    private lateinit var recyclerView: RecyclerView
    /**
     * Expected to be 0, 1 or 2; it is read from the arguments in onCreate, and getPostLiveData
     * throws on any other value.
     */
    private var tabId: Int = 0

    companion object {
        fun newInstance(tabId: Int): SocialFeedFragment {
            val args = Bundle().apply { putInt("tab_id", tabId) }
            return SocialFeedFragment().apply { arguments = args }
        }
    }

    override fun getRootLayout(
        inflater: LayoutInflater,
        root: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = FragmentSocialFeedBinding.inflate(inflater, root, false).also {
        mBinding = it
        // Binding and view model are set before setupRecyclerView, which reads mBinding and hands
        // viewLifecycleOwner to the adapter.
        mViewModel = viewModels<SocialViewModel>().value
        setupRecyclerView()
    }.root

    override fun lazyLoadData() {
        page = 1 // Start with page 1
        loadData(isShowDialog = true)
    }

    fun loadData(isShowDialog: Boolean) {
        // Only tab 0 needs a login; for a guest it shows the login prompt instead of requesting
        // posts.
        if (!MMKVUtil.isLogin() && tabId == 0) {
            showNoLoginView()
        } else {
            refreshPostList(isShowDialog)
        }
    }

    override fun setView() {
        super.setView()
        noDataView = mBinding.emptyview.root
        noLoginView = mBinding.noLoginView.root
        val refreshLayout = mBinding.refreshLayout
        refreshLayout.setColorSchemeColors(resources.getColor(R.color.color_new))
        // A swipe refresh reloads page 1 without the loading dialog.
        refreshLayout.setOnRefreshListener { loadData(isShowDialog = false) }
    }

    override fun createObserver() {
        super.createObserver()
        val liveData = getPostLiveData()
        observeTabData(liveData)

        // Fires when the login sheet closes (see showLoginSheet), so the feed reloads, or shows
        // the prompt again if the user is still logged out.
        App.eventViewModelInstance.refreshHistoryLogin.observe(
            viewLifecycleOwner,
            Observer { isLogin ->
                loadData(isShowDialog = true)
                Log.i("ISLOGIN", "isLogin::$isLogin")
            },
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun loginStatusChange() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        tabId = arguments?.getInt("tab_id") ?: 0
    }

    private fun showNoLoginView() {
        noLoginView.visibility = View.VISIBLE
        recyclerView.visibility = View.GONE
        mBinding.refreshLayout.isRefreshing = false
        mBinding.noLoginView.tvLogin.setOnClickListener { showLoginSheet() }
    }

    fun showLoginSheet() {
        showToast(R.string.str_please_login)
        val loginSheet =
            LoginSignupBottomSheetFragment.newLoginSignupBottomSheetFragment("mineFrgment2")
        // Closing the sheet, whether or not login succeeded, posts true to refreshHistoryLogin,
        // and createObserver answers that with loadData.
        loginSheet.setOnDismissListener {
            App.eventViewModelInstance.refreshHistoryLogin.value = true
        }
        if (MMKVUtil.isLogin()) {
            loadData(isShowDialog = false)
        }
        loginSheet.show(childFragmentManager, "mineFrgment2")
    }

    private fun checkForNoData() {
        // Only ever shows the empty view; refreshPostList hides it again before a new request.
        if (postListData.isEmpty()) {
            noDataView.visibility = View.VISIBLE
            recyclerView.visibility = View.GONE
        }
    }

    private fun getPostLiveData(): LiveData<SocialPostBean> =
        when (tabId) {
            0 -> mViewModel.socialPostFollowList
            1 -> mViewModel.socialRecommendPostList
            2 -> mViewModel.socialPostBeanList
            else -> throw IllegalArgumentException("Invalid tab ID")
        }

    override fun onResume() {
        super.onResume()
        handlePostAction()
    }

    private fun handlePostAction() {
        // HAVE_ACTION, CLICK_POSITION, POST and IS_FOLLOW_ACTION are shared config values; the
        // flag is cleared straight away so each change is applied only once.
        if (HAVE_ACTION) {
            Log.d("SocialFeedFragment", "Handling post action")
            // Replaces the item in place, so CLICK_POSITION must be a valid index in postListData
            // and POST must be non-null.
            postListData[CLICK_POSITION] = POST!!
            HAVE_ACTION = false
            if (IS_FOLLOW_ACTION) {
                updateFollowState()
                IS_FOLLOW_ACTION = false
            } else {
                socialPostListAdapter.setData(CLICK_POSITION, POST!!)
            }
        }
    }

    private fun updateFollowState() {
        val size = postListData.size
        for (i in 0 until size) {
            // postListData[CLICK_POSITION] already holds POST, so its follow state is copied to
            // every post by the same user id. For example, if posts 0 and 4 are by one user and
            // post 4 was clicked, both rows are redrawn.
            if (postListData[i].user.id == postListData[CLICK_POSITION].user.id) {
                postListData[i].is_followed = postListData[CLICK_POSITION].is_followed
                socialPostListAdapter.setData(i, postListData[i])
            }
        }
    }

    private fun setupRecyclerView() {
        recyclerView = mBinding.socialFeedRecyclerview.apply {
            layoutManager = LinearLayoutManager(requireContext())
        }
        setupAdapter()
        setupLoadMore()
    }

    private fun setupAdapter() {
        socialPostListAdapter = SocialPostLoadMoreAdapter(
            postListData,
            recyclerView,
            viewLifecycleOwner,
            this,
            this,
            childFragmentManager,
        ).apply {
            animationEnable = false
            setList(postListData)
        }
        recyclerView.adapter = socialPostListAdapter
        viewLifecycleOwner.lifecycle.addObserver(socialPostListAdapter)
    }

    private fun setupLoadMore() {
        socialPostListAdapter.loadMoreModule.apply {
            setOnLoadMoreListener { loadNextPage() }
            // Load-more does not start when the first page fails to fill the screen;
            // isAutoLoadMore starts it when the list is scrolled to its end.
            isEnableLoadMoreIfNotFullPage = false
            isAutoLoadMore = true
        }
    }

    private fun loadNextPage() {
        loading = true
        // On failure the page number goes back down. From page 2, a failed request for page 3
        // leaves page at 2, so the next attempt asks for page 3 again. A successful result is
        // handled in observeTabData.
        page++
        // Fetch the next page of posts
        mViewModel.getSocialPostBeanList(page, 10, isShowDialog = false, tabId) {
            showToast(it.errorMsg)
            page--
            loading = false
            socialPostListAdapter.loadMoreModule.loadMoreFail()
        }
    }

    private fun observeTabData(liveData: LiveData<SocialPostBean>) {
        liveData.observe(
            viewLifecycleOwner,
            Observer { socialPostBean ->
                loading = false
                mBinding.refreshLayout.isRefreshing = false

                // A result for page 1 replaces the list; later pages are appended to it.
                if (page == 1) {
                    postListData.clear()
                }

                // A null bean or list adds nothing, but the empty view still shows if the list is
                // empty.
                socialPostBean?.list?.let {
                    postListData.addAll(it)
                    socialPostListAdapter.setList(postListData)
                    checkForNoData()
                } ?: checkForNoData()
            },
        )
    }

    private fun refreshPostList(isShowDialog: Boolean) {
        page = 1
        // The list is cleared before the request, so checkForNoData in the failure path sees an
        // empty list and shows the empty view.
        postListData.clear()
        loading = true
        recyclerView.visibility = View.VISIBLE
        noDataView.visibility = View.GONE
        noLoginView.visibility = View.GONE
        mViewModel.getSocialPostBeanList(
            page,
            10,
            isShowDialog = isShowDialog,
            tabId,
        ) { failure ->
            showToast(failure.errorMsg)
            mBinding.refreshLayout.isRefreshing = false
            loading = false
            checkForNoData()
        }
    }

    override fun onPause() {
        super.onPause()
        Log.d("SocialFeedFragment", "onPause")
    }
    override fun onClickShared() {
        // Showing the share dialog is left to whatever observes showShareDialog.
        App.eventViewModelInstance.showShareDialog.value = true
    }

    override fun onLikeClicked(postId: Int, status: Int) {
        // Like and follow clicks from the adapter go straight to the view model; this fragment
        // does not change the list here.
        mViewModel.postReaction(postId, status)
    }

    override fun onFollowClicked(userId: Long, status: Int) {
        mViewModel.userFollowAction(userId, status)
    }
}
