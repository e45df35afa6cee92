/*
 * Shows the invite-and-share screen: a score and invite-count header, a flipping notice bar, and a
 * paged list of invited users, with actions to copy a share link and open help, the account flow,
 * invited details and the points mall. initData and the pull-to-refresh listener send
 * UserViewModel requests. The observers in createObserver write each answer into the binding, so
 * views change only when a LiveData emits. pageIndex is shared between the requests and the
 * invite-list observer, which uses it to choose between replacing and appending rows, and between
 * showing the empty state and marking a page as failed.
 */
package com.privetia.app.ui.share

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import com.sylatro.library.base.fragment.BaseFragment
import com.sylatro.library.ext.toJson
import com.sylatro.library.util.MMKVUtil
import com.sylatro.library.util.image.GlideUtil
import com.sylatro.library.util.showToast
import com.lxj.xpopup.XPopup
import com.privetia.app.App
import com.privetia.app.R
import com.privetia.app.adapter.MyInviteAdapter
import com.privetia.app.databinding.ActShareDetailBinding
import com.privetia.app.model.InviteData
import com.privetia.app.model.ShareInfoBean
import com.privetia.app.router.Router
import com.privetia.app.ui.newlogin.LoginSignupBottomSheetFragment
import com.privetia.app.utils.CacheUtil
import com.privetia.app.utils.config.HELP_URL
import com.privetia.app.utils.config.POINTS_MALL_GAME_URL
import com.privetia.app.utils.config.POINTS_MALL_URL
import com.privetia.app.viewmodel.UserViewModel

/**
 * 分享Fragment
 */
class ShareDetailsFragment : BaseFragment<UserViewModel, ActShareDetailBinding>() {

    /**
     * Both setupLoadMore and setView read this, so initData must assign it before either runs.
     */
    private lateinit var mAdapter: MyInviteAdapter

    /**
     * The adapter is given this list, and the invite observer changes it in place before calling
     * notifyDataSetChanged, so it must not be swapped for a new list.
     */
    private val dataList: MutableList<InviteData> = mutableListOf()
    /**
     * This is the 1-based page of the last invite request. loadMore raises it, pull-to-refresh
     * resets it to 1, and a null result on a later page lowers it again.
     */
    private var pageIndex: Int = 1
    /**
     * This also serves as the full-page test: a page of exactly this many rows keeps load-more
     * open, and any shorter page ends it.
     */
    private var pageSize: Int = 10

    private var totalSize = 0

    companion object {
        fun newInstance(): ShareDetailsFragment {
            val args = Bundle()
            val fragment = ShareDetailsFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getRootLayout(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = ActShareDetailBinding.inflate(inflater,container,false)
        return mBinding.root
    }

    override fun initData() {
        super.initData()
        // 初始化适配器
        mAdapter = MyInviteAdapter(dataList)

        // 设置底部加载更多
        setupLoadMore()

        // 数据加载
        mViewModel.requestShareInfoData(0)
        mViewModel.requestInviteNotice()

        // Logged-out users get only the share info and notices. The user info and invite list
        // requests are sent only after login; otherwise the list is hidden.
        if (MMKVUtil.isLogin()) {
            mViewModel.requestUserInfoData(false)
            mViewModel.requestInviteList(pageIndex,pageSize)

            mBinding.llScoreArea.visibility = View.VISIBLE
            mBinding.llLoginArea.visibility = View.GONE
        } else {
            mBinding.llScoreArea.visibility = View.GONE
            mBinding.llLoginArea.visibility = View.VISIBLE
            mBinding.recyclerView.visibility = View.GONE
        }
    }

    private fun setupLoadMore() {
        // The observer answers each loadMore request by calling complete, end or fail on this
        // module.
        mAdapter.loadMoreModule.setOnLoadMoreListener { loadMore() }
        mAdapter.loadMoreModule.isAutoLoadMore = true
        // With false, a first page that does not fill the screen does not start an automatic
        // next-page load.
        mAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
    }

    override fun lazyLoadData() {
    }

    /**
     * The page is raised before the request, so the observer sees pageIndex > 1 and appends. For
     * example, after page 1 the next call asks for page 2 with 10 rows.
     */
    fun loadMore() {
        pageIndex++
        mViewModel.requestInviteList(pageIndex,pageSize)
    }

    override fun setView() {
        super.setView()
        mBinding.recyclerView.layoutManager = LinearLayoutManager(mActivity)
        mBinding.recyclerView.adapter = mAdapter

        GlideUtil.loadOval(
            mActivity, mBinding.ivNoticeBg,R.drawable.bg_invite_notice, 8)

        //隐藏h5链接设置入口
        mBinding.tvDebugSetH5.visibility = View.GONE
    }

    override fun setListener() {
        super.setListener()
        mBinding.imgBack.visibility = View.GONE

        // 规则说明，打开帮助中心
        mBinding.tvRulesCollapsed.setOnClickListener { openHelpCenter() }
        // The collapsed rules label goes through the login check in openHelpCenter, while the
        // normal label opens help without it.
        mBinding.tvRulesNormal.setOnClickListener { openHelpCenterDirect() }

        // 点击积分区域，跳转账户流水
        mBinding.llScoreArea.setOnClickListener { openAccountFlow() }

        //已邀请跳转
        mBinding.llInvitedDetail.setOnClickListener { openInvitedDetail() }

        // 默认状态： 跳转登录
        mBinding.llLoginArea.setOnClickListener { showLoginSheet() }

        //下拉刷新
        mBinding.refreshLayout.setOnRefreshListener {
            // Refresh restarts paging at page 1, so the next non-empty invite result clears
            // dataList before adding rows. The spinner stops when the invite or share-info
            // observer calls finishRefresh.
            mViewModel.requestUserInfoData(false)
            mViewModel.requestShareInfoData(0)
            pageIndex = 1
            mViewModel.requestInviteList(pageIndex, pageSize)
        }

        //复制分享链接按钮点击事件
        mBinding.tvCopyUrl.setOnClickListener { copyShareUrl() }
        mBinding.btCopyUrl.setOnClickListener { copyShareUrl() }

        //设置顶部滑动监听
        mBinding.scrollerLayout.setOnVerticalScrollChangeListener { _, scrollY, _, _ ->
            if (scrollY > 10) {
                // When scrollY is above 10, the title fades in over a black toolbar, because
                // setTitleVisible(false) runs fadeIn. At 10 or less, the title fades out and the
                // toolbar turns transparent.
                setTitleVisible(false, mBinding.title)
                mBinding.toolbar.setBackgroundColor(Color.BLACK)
            } else {
                setTitleVisible(true, mBinding.title)
                mBinding.toolbar.setBackgroundColor(Color.TRANSPARENT)
            }
            // Any scroll swaps the collapsed rules label for the normal one, and nothing here
            // swaps it back.
            mBinding.tvRulesNormal.visibility = View.VISIBLE
            mBinding.tvRulesCollapsed.visibility = View.GONE
        }
        //积分商城入口
        mBinding.tvExchange.setOnClickListener { openPointsMall() }

        //设置h5链接
        mBinding.tvDebugSetH5.setOnClickListener { showH5InputDialog() }
    }

    /**
     * 打开帮助中心
     */
    private fun openHelpCenter() {
        // Help opens when HELP_URL is empty or the user is logged in. Only a logged-out user with
        // a non-empty HELP_URL gets the login sheet.
        if (TextUtils.isEmpty(HELP_URL) || MMKVUtil.isLogin()) {
            Router.openToHelpCenter(context, "invite", "帮助中心",true)
        } else {
            showLoginSheet()
        }
    }

    private fun showLoginSheet() {
        val tag = "mineFrgment2"
        val sheet = LoginSignupBottomSheetFragment.newLoginSignupBottomSheetFragment(tag)
        // Dismissing the sheet calls this fragment's onResume.
        sheet.setOnDismissListener { dialog -> onResume() }
        sheet.show(parentFragmentManager, tag)
    }

    /**
     * 复制分享链接
     */
    private fun copyShareUrl() {
        // Any exception, such as malformed cached JSON rejected by Gson, ends in the parse-error
        // toast rather than a crash.
        try {
            val shareInfoStr = CacheUtil.getShareInfo()
            // If there is no cached share info, the text is not copied here. The shareInfoResult2
            // observer copies the content of a returned result and shows the same toast.
            if (shareInfoStr.isNullOrBlank()) {
                // 没有缓存的分享链接，重新请求
                mViewModel.requestShareInfoData(0, true)
                return
            }

            val type = object : TypeToken<ShareInfoBean>() {}.type
            val shareInfoBean: ShareInfoBean = Gson().fromJson(shareInfoStr, type)

            val clipboard = mActivity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboard.setText(shareInfoBean.content)
            showToast("已复制分享链接")
        } catch (e: Exception) {
            showToast("分享链接解析异常")
        }
    }


    /**
     * 打开账户流水
     */
    private fun openAccountFlow() {
        AccountFlowActivity.startActivity(mActivity)
    }

    /**
     * 打开已邀请明细
     */
    private fun openInvitedDetail() {
        InvitedDetailActivity.startActivity(mActivity)
    }

    /**
     * 点击h5输入弹框
     */
    private fun showH5InputDialog() {
        // Builds a dark input popup prefilled with CacheUtil.getLocalGoodsH5(). Confirming passes
        // the typed text to savePointsMallUrl, and the popup is destroyed on dismiss.
        var p: XPopup.Builder = XPopup.Builder(context).hasStatusBarShadow(false).hasNavigationBar(false)
        p = p.isDestroyOnDismiss(true).autoOpenSoftInput(true).isDarkTheme(true)
        p.asInputConfirm("设置转盘h5链接", null,
                CacheUtil.getLocalGoodsH5(),
                "请输入链接",
                { text -> savePointsMallUrl(text) })
                .show()
    }

    /**
     * 打开积分商城：已登录打开，未登录弹窗
     */
    private fun openPointsMall() {
        // An empty POINTS_MALL_URL returns here with a toast before the login check, so a
        // logged-out user sees the toast rather than the login sheet.
        val mallUrl = POINTS_MALL_URL
        if (TextUtils.isEmpty(mallUrl)) {
            showToast("请设置h5链接")
            return
        }

        if (MMKVUtil.isLogin()) {
            Router.openIntegralGoodsWeb(this.requireContext(), "积分商城", mallUrl,false,false,true)
        } else {
            showLoginSheet()
        }
    }

    /**
     * Only text that begins with http is accepted, so both http and https pass. Empty input asks
     * for a link, and text that begins with ftp asks for a correct link.
     */
    private fun savePointsMallUrl(url: String?) {
        if (TextUtils.isEmpty(url)) {
            showToast("请输入链接")
            return
        }

        //验证链接正确性
        if (url!!.startsWith("http")) {
            POINTS_MALL_GAME_URL = url
        } else  showToast("请输入正确的链接")
    }

    /**
     * 直接打开帮助中心，不检测登录状态
     */
    private fun openHelpCenterDirect() {
        Router.openToHelpCenter(context, "invite", "帮助中心", true, true)
    }

    override fun createObserver() {
        super.createObserver()

        mViewModel.userInviteResult.observe(this) {
            Log.d("lakInvite",it.toJson())
            if (it != null) {
                // The label shows the server total, not dataList.size, so it counts all invites
                // before every page has loaded.
                totalSize = it.total
                mBinding.tvInviteCount.text = "共邀请${it.total}人"
                val hasData = it.list.isNotEmpty()

                if (hasData) {
                    mBinding.emptyCl.visibility = View.GONE
                    mBinding.recyclerView.visibility = View.VISIBLE

                    // Only page 1 replaces the list, and later pages append. For example, pages of
                    // 10, 10 and 3 rows give 23 rows, and the 3-row page ends load-more.
                    if (pageIndex == 1) dataList.clear()
                    dataList.addAll(it.list)
                    mAdapter.notifyDataSetChanged()

                    //是否加载更多
                    if (it.list.size == pageSize) {
                        // A full page of 10 leaves load-more open. If the total is exactly 20,
                        // page 3 comes back empty, and the branch below ends load-more while
                        // keeping the 20 rows.
                        mAdapter.loadMoreModule.loadMoreComplete()
                    } else {
                        mAdapter.loadMoreModule.loadMoreEnd()
                    }
                    mBinding.refreshLayout.finishRefresh()
                    mBinding.refreshLayout.finishLoadMore()
                } else {
                    // An empty page after page 1 keeps the current rows. The empty view appears
                    // only when the first page is empty.
                    if (pageIndex == 1 && it.list.size == 0) {
                        mBinding.recyclerView.visibility = View.GONE
                        mBinding.emptyCl.visibility = View.VISIBLE
                    }
                    mBinding.refreshLayout.finishRefresh()
                    mBinding.refreshLayout.finishLoadMore()
                    mAdapter.loadMoreModule.loadMoreEnd()
                }
            } else {
                // A null result on a later page keeps the rows shown, steps the page back and marks
                // load-more as failed. On the first page it is shown as the empty state.
                if (pageIndex > 1) {
                    pageIndex--
                    mAdapter.loadMoreModule.loadMoreFail()
                } else {
                    mBinding.emptyCl.visibility = View.VISIBLE
                    mBinding.recyclerView.visibility = View.GONE
                }
            }

        }

        //分享链接
        mViewModel.shareInfoResult.observe(this) {
            // This observer only stops the refresh spinner. Copying reads the share info from
            // CacheUtil instead.
            mBinding.refreshLayout.finishRefresh()
        }

        //复制分享链接
        mViewModel.shareInfoResult2.observe(this) {
            if (it != null) {
                val clipboard = mActivity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                clipboard.setText(it.content)
                showToast("已复制分享链接")
            } else {
                showToast("获取分享链接失败")
            }
        }

        //获取公告列表
        mViewModel.noticeListResult.observe(this) { noticeList ->
            if (!noticeList.isNullOrEmpty()) {
                // The notice bar stays as it was until a non-empty list arrives.
                mBinding.llNotice.visibility = View.VISIBLE
                mBinding.tvNotice.startWithList(noticeList)
            }
        }
        // 获取个人信息
        mViewModel.userInfoData.observe(this) {
            // setData reads the cached user bean, not this emitted value.
            if (it != null) {
                setData()
            }
        }
        //登录/退出登录
        App.eventViewModelInstance.loginChange.observe(this) {
            // On each login change, logging in sends the user requests and shows the score area.
            // Logging out shows the login area and hides the list.
            if (MMKVUtil.isLogin()) { // 登录了
                mViewModel.requestUserInfoData(false)
                mViewModel.requestInviteList(pageIndex,pageSize)

                mBinding.llScoreArea.visibility = View.VISIBLE
                mBinding.llLoginArea.visibility = View.GONE
            } else { // 退出登录
                mBinding.llScoreArea.visibility = View.GONE
                mBinding.llLoginArea.visibility = View.VISIBLE
                mBinding.recyclerView.visibility = View.GONE
            }
        }

        //刷新积分信息
        App.eventViewModelInstance.refreshUserIntegralGoodsInfo.observe(this) {
            // This redraws the header from the cached user, and false emissions are ignored.
            if (it){
                setData()
            }
        }
        // 监听app的刷新
        App.eventViewModelInstance.refreshUser.observe(this) {
            if (it) {
                setData()
            }
        }

    }
    private fun setData(){
        // Without a cached user, the header texts keep their previous values.
        val cached = CacheUtil.getUserBean() ?: return
        mBinding.scoreDetails.text = cached.integral.toString()
        mBinding.inviteCount.text = cached.invite_user_num.toString()
    }

    override fun onVisible() {
        super.onVisible()
        if (!isVisible) return
        ImmersionBar.with(this)
            .statusBarColor(R.color.transparent)
            .init()
    }

    override fun onStart() {
        super.onStart()
        // The notice flips only between onStart and onStop.
        if (mBinding.tvNotice != null) {
            mBinding.tvNotice.startFlipping()
        }
    }

    override fun onStop() {
        super.onStop()
        if (mBinding.tvNotice != null) {
            mBinding.tvNotice.stopFlipping()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * true runs fadeOut and false runs fadeIn, which matches what the scroll listener passes.
     */
    private fun setTitleVisible(isVisible: Boolean, view: View) {
        if (isVisible) {
            fadeOut(view)
        } else {
            fadeIn(view)
        }
    }

    private fun fadeIn(view: View) {
        view.isVisible = true
        // The view is made visible first so the alpha can rise from its current value. Clearing
        // the listener stops an earlier fadeOut end callback from hiding the view again.
        view.animate().alpha(1f).setDuration(150).setListener(null)
    }

    private fun fadeOut(view: View) {
        // The view is hidden only when the 150 ms fade ends, so it keeps its space and still takes
        // touches while fading.
        view.animate().alpha(0f).setDuration(150).setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                view.isVisible = false
            }
        })
    }

}
