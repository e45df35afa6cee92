/*
 * Shows the signed-in user's saved posts as a paged list with pull-to-refresh and load-more,
 * requesting pages from SocialViewModel and receiving every page through the single
 * socialRecommendPostList LiveData observer. A refresh sets page to 1 and clears postListData, and
 * a load-more raises page by one. The observer then replaces or appends according to that page
 * value, so page must already be set before each result arrives. Request errors come back through
 * the callback given to getSocialPostBeanList, which rolls state back. Changes made to a post
 * elsewhere are applied in onResume from the shared config values HAVE_ACTION, CLICK_POSITION,
 * POST and IS_FOLLOW_ACTION.
 */
package com.privetia.app.ui.collection

import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sylatro.library.base.fragment.BaseFragment
import com.sylatro.library.util.MMKVUtil
import com.sylatro.library.util.showToast
import com.privetia.app.App
import com.privetia.app.R
import com.privetia.app.adapter.SocialSaveLoadMoreAdapter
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
import com.privetia.app.widget.SocialBottomSheetDialog

/**
 * 社交帖子保存Fragment
 * 用于管理和显示用户保存的帖子列表
 */
class SocialSaveFragment : BaseFragment<SocialViewModel, FragmentSocialFeedBinding>(),
    OnLikeClickListener,
    OnFollowClickListener {

    // UI组件
    private lateinit var recyclerView: RecyclerView  // 帖子列表的RecyclerView

    // 数据状态
    private var page = 1                            // 当前页码
    /**
     * Set true when a request starts, and cleared by the observer or by either error callback.
     */
    private var loading = false                     // 加载状态标记
    /**
     * Passed to every page request. loadData shows the login prompt only when this is 0 and the
     * user is logged out, so with the value 1 the list loads without a login.
     */
    private var feedType = 1                        // Feed类型

    // 适配器和数据相关
    private val postListData = mutableListOf<Post>()
    private lateinit var socialPostListAdapter: SocialSaveLoadMoreAdapter  // 帖子列表适配器

    // 视图状态相关
    private lateinit var noDataView: View          // 无数据视图
    private lateinit var noLoginView: View         // 未登录视图

    // 底部弹窗相关
    private var socialBottomSheetDialog: SocialBottomSheetDialog? = null  // 社交动作底部弹窗
    private var pendingIndex = -1

    companion object {
        // 用于创建Fragment实例的工厂方法
        fun newInstance() = SocialSaveFragment().apply {}

        @JvmStatic
        fun onLoginDialogDismiss(dialog: DialogInterface) {
            // Does the same as the dismiss listener set on the login sheet in showNoLoginView.
            App.eventViewModelInstance.refreshHistoryLogin.value = true
        }
    }

    override fun getRootLayout(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentSocialFeedBinding.inflate(inflater, container, false)
        mViewModel = viewModels<SocialViewModel>().value
        // Must come after mBinding is assigned, because it reads the RecyclerView from the binding
        // and creates the adapter that later methods use.
        initRecyclerView()
        return mBinding.root
    }

    override fun setView() {
        super.setView()
        // 初始化空视图和未登录视图
        noDataView = mBinding.emptyview.root
        noLoginView = mBinding.noLoginView.root

        // 设置下拉刷新
        mBinding.refreshLayout.setColorSchemeColors(resources.getColor(R.color.color_new))
        // A pull-to-refresh reloads from page 1 without the loading indicator, because the refresh
        // spinner already shows.
        mBinding.refreshLayout.setOnRefreshListener { loadData(false) }
    }

    override fun lazyLoadData() {
        // 初始化数据加载
        page = 1
        // refreshPostList resets page to 1 as well, so the list restarts even if this runs again
        // after paging.
        loadData(true)
    }

    override fun createObserver() {
        super.createObserver()
        observePostData(getRecommendPostLiveData())
    }

    override fun loginStatusChange() {
    }

    override fun onLikeClicked(postId: Int, isLiked: Int) {
        // 处理点赞操作
        mViewModel.postReaction(postId, isLiked)
    }

    override fun onFollowClicked(userId: Long, isFollowed: Int) {
        // 处理关注操作
        mViewModel.userFollowAction(userId, isFollowed)
    }

    /**
     * 初始化RecyclerView
     */
    private fun initRecyclerView() {
        recyclerView = mBinding.socialFeedRecyclerview.apply {
            layoutManager = LinearLayoutManager(requireContext())
        }
        initAdapter()
        initLoadMore()
    }

    /**
     * 初始化适配器
     */
    private fun initAdapter() {
        // The fragment is passed twice, once as the like listener and once as the follow listener,
        // and the trailing lambda opens the action sheet for the tapped post and its position.
        socialPostListAdapter = SocialSaveLoadMoreAdapter(
            postListData,
            recyclerView,
            viewLifecycleOwner,
            this@SocialSaveFragment,
            this@SocialSaveFragment,
            childFragmentManager
        ) { post, position ->
            // 显示底部弹窗
            showSocialBottomSheetDialog(post, position)
        }.apply {
            animationEnable = false
            setList(postListData)
        }

        recyclerView.adapter = socialPostListAdapter
        // The adapter follows the view lifecycle so it can react to pause and resume.
        viewLifecycleOwner.lifecycle.addObserver(socialPostListAdapter)
    }

    private fun showSocialBottomSheetDialog(itemBean: Post, position: Int) {
        // The sheet is built once and reused. Its listeners are fixed at creation, so the post and
        // position for each tap arrive through setData.
        if (socialBottomSheetDialog == null) {
            socialBottomSheetDialog = SocialBottomSheetDialog(
                unSaveListener = { post, action ->
                    val status = if (post.is_liked) 1 else 0
                    this.onLikeClicked(post.post_id, status)
                    socialPostListAdapter.removeAt(action)
                }, followListener = { post, action ->
                    val status = if (post.is_followed) 1 else 0
                    this.onFollowClicked(post.user.id, status)
                }
            )
            // Lets the user close the sheet by tapping outside it or pressing back.
            socialBottomSheetDialog?.isCancelable = true
        }
        socialBottomSheetDialog?.apply {
            setData(itemBean, position)
            // The isAdded check stops the same dialog fragment from being shown twice while it is
            // already open.
            if (!isAdded) show(this@SocialSaveFragment.childFragmentManager, "sheet")
        }
    }

    /**
     * 加载更多
     */
    private fun initLoadMore() {
        socialPostListAdapter.loadMoreModule.apply {
            setOnLoadMoreListener { loadNextPage() }
            isAutoLoadMore = true
            // Load-more fires automatically at the end of the list, but not when the first page is
            // too short to fill the screen.
            isEnableLoadMoreIfNotFullPage = false
        }
    }

    /**
     * 加载下一页数据
     */
    fun loadNextPage() {
        loading = true
        // The page counter goes up before the request. On failure it comes back down, so if
        // loading page 3 fails, page returns to 2 and the next attempt asks for page 3 again.
        page++
        mViewModel.getSocialPostBeanList(page, 10, false, feedType) {
            showToast(it.errorMsg)
            page--
            loading = false
            socialPostListAdapter.loadMoreModule.loadMoreFail()
        }
    }

    /**
     * 刷新帖子列表
     */
    private fun refreshPostList(isShowLoading: Boolean) {
        page = 1
        loading = true

        // 重置视图状态
        recyclerView.visibility = View.VISIBLE
        noDataView.visibility = View.GONE
        noLoginView.visibility = View.GONE

        // Only the local list is cleared here. The adapter gets the new contents when the observer
        // calls setList.
        postListData.clear()
        mViewModel.getSocialPostBeanList(page, 10, isShowLoading, feedType) {
            showToast(it.errorMsg)
            mBinding.refreshLayout.isRefreshing = false
            loading = false
            // The list was cleared above, so a failed refresh ends with the empty view shown.
            checkForNoData()
        }

    }

    /**
     * 观察帖子数据变化
     */
    private fun observePostData(recommendPostLiveData: LiveData<SocialPostBean>) {
        recommendPostLiveData.observe(viewLifecycleOwner) { postBean ->
            loading = false
            mBinding.refreshLayout.isRefreshing = false

            // For page 1 the results replace the old list. For any later page they are appended,
            // so page 2's ten posts go after page 1's.
            if (page == 1) postListData.clear()
            postBean?.list?.let {
                postListData.addAll(it)
                socialPostListAdapter.setList(postListData)
                // A null list skips the update but still checks whether the empty view is needed.
                checkForNoData()
            } ?: checkForNoData()
        }
    }

    /**
     * 检查是否需要显示无数据视图
     */
    private fun checkForNoData() {
        // This only turns the empty view on. refreshPostList is what hides it again before the
        // next load.
        if (postListData.isEmpty()) {
            noDataView.visibility = View.VISIBLE
            recyclerView.visibility = View.GONE
        }
    }

    /**
     * 获取推荐帖子数据
     */
    private fun getRecommendPostLiveData() = mViewModel.socialRecommendPostList

    fun loadData(isShowLoading: Boolean) {
        // 检查登录状态和内容类型
        if (!MMKVUtil.isLogin() && feedType == 0) {
            showNoLoginView()
            return
        }
        refreshPostList(isShowLoading)
    }

    /**
     * 显示未登录视图
     */
    private fun showNoLoginView() {
        noLoginView.visibility = View.VISIBLE
        recyclerView.visibility = View.GONE
        mBinding.refreshLayout.isRefreshing = false
        // The click listener is set again each time this view is shown. If the user is already
        // logged in, the list reloads at once, and the login sheet is shown either way.
        mBinding.noLoginView.tvLogin.setOnClickListener {
            showToast(R.string.str_please_login)
            val loginSignDialog =
                LoginSignupBottomSheetFragment.newLoginSignupBottomSheetFragment("mineFrgment2")
            loginSignDialog.setOnDismissListener {
                App.eventViewModelInstance.refreshHistoryLogin.value = true
            }
            if (MMKVUtil.isLogin()) {
                loadData(false)
            }
            loginSignDialog.show(childFragmentManager, "mineFrgment2")
        }
    }

    override fun onClickShared() {
        // Showing the share dialog is left to whatever observes this app-wide event.
        App.eventViewModelInstance.showShareDialog.value = true
    }

    override fun onResume() {
        super.onResume()
        // 更新帖子状态
        if (HAVE_ACTION) {
            Log.d("SocialFeedFragment", "Handling post action")
            // CLICK_POSITION indexes into postListData, and POST replaces the entry at that index
            // before the flags are cleared.
            postListData[CLICK_POSITION] = POST!!
            HAVE_ACTION = false
            if (IS_FOLLOW_ACTION) {
                // For a follow action, every post by the same author must show the new state, not
                // only the tapped one.
                refreshFollowedPosts()
                IS_FOLLOW_ACTION = false
            } else {
                socialPostListAdapter.setData(CLICK_POSITION, POST!!)
            }
        }
    }

    /**
     * 刷新已关注帖子状态
     */
    private fun refreshFollowedPosts() {
        for (i in 0 until postListData.size) {
            // Compares each post's author with the post just replaced at CLICK_POSITION. For
            // example, if the user with id 7 has posts at positions 0 and 4 and position 4 was
            // tapped, both get position 4's is_followed value.
            if (postListData[i].user.id == postListData[CLICK_POSITION].user.id) {
                postListData[i].is_followed = postListData[CLICK_POSITION].is_followed
                socialPostListAdapter.setData(i, postListData[i])
            }
        }
    }
}
