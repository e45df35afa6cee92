/*
 * Shows an invite-and-share screen with the signed-in user's points and invite count, a flipping
 * notice bar, a paged list of invitees, and buttons that copy a share link to the clipboard.
 * Requests go out through UserViewModel from initData, pull-to-refresh, load-more, the login sheet
 * and login-change events. Their results come back through the LiveData observers registered in
 * createObserver, which update the views. The page counter is shared between the request sites and
 * the invite-list observer, which uses it to decide whether a result replaces or extends
 * inviteDataList. Login state read from MMKVUtil decides whether the score area or the login
 * prompt is shown.
 */
package com.privetia.app.ui.share

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import com.sylatro.library.base.activity.BaseVMActivity
import com.sylatro.library.util.MMKVUtil
import com.sylatro.library.util.showToast
import com.sylatro.library.util.image.GlideUtil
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
import com.privetia.app.utils.config.POINTS_MALL_URL
import com.privetia.app.viewmodel.UserViewModel
import np.IntegrityChecker

class ShareDetailActivity : BaseVMActivity<UserViewModel, ActShareDetailBinding>() {

    /**
     * Created in initData; setupLoadMore and setView both dereference it, so they must not run
     * before it is assigned.
     */
    private lateinit var inviteAdapter: MyInviteAdapter
    /**
     * Holds the total from the latest non-null invite result.
     */
    private var totalSize = 0
    /**
     * Owned by this activity and handed to the adapter by reference, so it is changed in place and
     * followed by notifyDataSetChanged rather than replaced.
     */
    private val inviteDataList: MutableList<InviteData> = mutableListOf()
    /**
     * One-based page of the last invite request: loadMore raises it, pull-to-refresh resets it to
     * 1, and a null result on a later page steps it back.
     */
    private var page = 1
    /**
     * Rows asked for per request; a result holding exactly this many rows is taken to mean another
     * page may follow.
     */
    private var pageSize = 10

    companion object {
        /**
         * A null context starts nothing, because the start call is made through a safe call.
         */
        fun startActivity(context: Context?) {
            val intent = Intent(context, ShareDetailActivity::class.java)
            context?.startActivity(intent)
        }
    }

    override fun createObserver() {
        super.createObserver()
        // Example with pageSize 10: page 2 returns 10 rows, which are appended, and
        // loadMoreComplete allows another load. Page 3 returns 4 rows, which are appended, and
        // loadMoreEnd stops further loads.
        mViewModel.userInviteResult.observe(this) {
            if (it != null) {
                totalSize = it.total
                mBinding.tvInviteCount.text = "共邀请" + it.total + "人"
                val hasList = it.list.isNotEmpty()
                if (hasList) {
                    mBinding.emptyCl.visibility = View.GONE
                    mBinding.recyclerView.visibility = View.VISIBLE
                    // Only the first page clears the list, so a pull-to-refresh replaces the rows
                    // instead of duplicating them.
                    if (page == 1) {
                        inviteDataList.clear()
                    }
                    inviteDataList.addAll(it.list)
                    inviteAdapter.notifyDataSetChanged()
                    if (it.list.size == pageSize) {
                        inviteAdapter.loadMoreModule.loadMoreComplete()
                    } else {
                        inviteAdapter.loadMoreModule.loadMoreEnd()
                    }
                    mBinding.refreshLayout.finishRefresh()
                    mBinding.refreshLayout.finishLoadMore()
                } else {
                    // An empty later page leaves the rows already shown in place and only ends
                    // load-more.
                    if (page == 1 && it.list.isEmpty()) {
                        mBinding.recyclerView.visibility = View.GONE
                        mBinding.emptyCl.visibility = View.VISIBLE
                    }
                    mBinding.refreshLayout.finishRefresh()
                    mBinding.refreshLayout.finishLoadMore()
                    inviteAdapter.loadMoreModule.loadMoreEnd()
                }
            } else {
                // A null result on a later page keeps the rows shown, steps the page back and marks
                // load-more as failed. On the first page it hides the list and shows the empty view.
                if (page > 1) {
                    page--
                    inviteAdapter.loadMoreModule.loadMoreFail()
                } else {
                    mBinding.emptyCl.visibility = View.VISIBLE
                    mBinding.recyclerView.visibility = View.GONE
                }
            }
        }
        // Only stops the refresh spinner; the delivered bean is not used here.
        mViewModel.shareInfoResult.observe(this, { shareInfoBean ->
            mBinding.refreshLayout.finishRefresh()
        })
        // Copies the fetched share content to the clipboard, and a null result shows a failure
        // toast instead.
        mViewModel.shareInfoResult2.observe(this, { shareInfoBean ->
            if (shareInfoBean != null) {
                val cm = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                cm.setText(shareInfoBean.content)
                showToast("已复制分享链接")
            } else {
                showToast("获取分享链接失败")
            }
        })
        // The notice bar stays hidden until a non-empty list arrives; a null or empty list leaves
        // it as it was.
        mViewModel.noticeListResult.observe(this, { list ->
            if (list != null && list.isNotEmpty()) {
                mBinding.llNotice.visibility = View.VISIBLE
                mBinding.tvNotice.startWithList(list)
            }
        })
        // refreshUserStats reads the user cached in CacheUtil, not this observed value, so the
        // numbers shown are whatever the cache holds when this fires.
        mViewModel.userInfoData.observe(this, { user ->
            if (user != null) {
                refreshUserStats()
            }
        })
        // Same login branch as initData, re-run whenever the shared login event fires; on logout
        // the invite list is hidden but its rows are kept.
        App.eventViewModelInstance.loginChange.observe(this, {
            if (MMKVUtil.isLogin()) {
                mViewModel.requestUserInfoData(false)
                mViewModel.requestInviteList(page, pageSize)
                mBinding.llScoreArea.visibility = View.VISIBLE
                mBinding.llLoginArea.visibility = View.GONE
            } else {
                mBinding.llScoreArea.visibility = View.GONE
                mBinding.llLoginArea.visibility = View.VISIBLE
                mBinding.recyclerView.visibility = View.GONE
            }
        })
//        监听积分改变
        App.eventViewModelInstance.refreshUserIntegralGoodsInfo.observe(this, {
            if (it) {
                refreshUserStats()
            }
        })
        // 刷新用户资料
        App.eventViewModelInstance.refreshUser.observe(this, { isRefresh ->
            if (isRefresh) {
                refreshUserStats()
            }
        })
    }

    override fun getRootLayout(): View {
        mBinding = ActShareDetailBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun initData() {
        super.initData()
        // The adapter must exist before setupLoadMore attaches its listener.
        inviteAdapter = MyInviteAdapter(inviteDataList)
        setupLoadMore()
        mViewModel.requestShareInfoData(1, isReload = false)
        mViewModel.requestInviteNotice()
        if (MMKVUtil.isLogin()) {
            mViewModel.requestUserInfoData(false)
            mViewModel.requestInviteList(page, pageSize)
            mBinding.llScoreArea.visibility = View.VISIBLE
            mBinding.llLoginArea.visibility = View.GONE
        }else{
            mBinding.llScoreArea.visibility = View.GONE
            mBinding.llLoginArea.visibility = View.VISIBLE
            mBinding.recyclerView.visibility = View.GONE
        }
    }

    private fun setupLoadMore() {
        inviteAdapter.loadMoreModule.setOnLoadMoreListener {
            loadMore()
        }
        // Loads the next page automatically when the list is scrolled near its end, but not while
        // the rows do not fill the screen.
        inviteAdapter.loadMoreModule.isAutoLoadMore = true
        inviteAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // 完整性校验失败则退出
        if (!IntegrityChecker.check(this)) {
            System.exit(0)
            finish()
            return
        }
        super.onCreate(savedInstanceState)
        mRootView.hideTitleBar()
        ImmersionBar.with(this)
            .statusBarColor(R.color.transparent)
            .init()
    }

    override fun onStart() {
        super.onStart()
        // Flipping is tied to onStart and onStop so the notice animates only while the screen is
        // visible.
        mBinding.tvNotice?.startFlipping()
    }

    override fun onStop() {
        super.onStop()
        mBinding.tvNotice?.stopFlipping()
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun setListener() {
        super.setListener()
        mBinding.tvRulesCollapsed.setOnClickListener { view ->
            if (TextUtils.isEmpty(HELP_URL) || MMKVUtil.isLogin()) {
                Router.openToHelpCenter(this, "invite", "帮助中心", true)
            } else {
                showLoginDialog()
            }
        }
        mBinding.tvRulesNormal.setOnClickListener {
            Router.openToHelpCenter(this, "", "", true, true)
        }
        mBinding.imgBack.setOnClickListener { view ->
            finish()
        }
        mBinding.llScoreArea.setOnClickListener {
            AccountFlowActivity.startActivity(this)
        }
        mBinding.llInvitedDetail.setOnClickListener { view ->
            InvitedDetailActivity.startActivity(this)
        }
        mBinding.llLoginArea.setOnClickListener {
            val signupBottomSheetFragment = LoginSignupBottomSheetFragment.newLoginSignupBottomSheetFragment("mineFrgment2")
            // After the sheet closes, only a completed login refreshes the stats and the invite
            // list and swaps the areas; if the user is still logged out, nothing changes.
            signupBottomSheetFragment.setOnDismissListener { dialog: DialogInterface ->
                if (MMKVUtil.isLogin()) {
                    refreshUserStats()
                    mViewModel.requestInviteList(page, pageSize)
                    mBinding.llScoreArea.visibility = View.VISIBLE
                    mBinding.llLoginArea.visibility = View.GONE
                }
            }
            signupBottomSheetFragment.show(supportFragmentManager, "mineFrgment2")
        }
        mBinding.tvExchange.setOnClickListener {
            var url = POINTS_MALL_URL
            // An empty URL is checked before login, so a logged-out user sees the toast rather
            // than the login sheet.
            if (TextUtils.isEmpty(url)) {
                showToast("请设置h5链接")
                return@setOnClickListener
            }
            if (MMKVUtil.isLogin()) {
                Router.openIntegralGoodsWeb(this, "积分商城", url, false, false, true)
            } else {
                showLoginDialog()
            }
        }
        mBinding.refreshLayout.setOnRefreshListener {
            mViewModel.requestUserInfoData(false)
            mViewModel.requestShareInfoData(1, isReload = false)
            // Reset before the request so the observer treats the result as page 1 and clears the
            // old rows.
            page = 1
            mViewModel.requestInviteList(1, pageSize)
        }
        mBinding.tvCopyUrl.setOnClickListener {
            copyShareLink()
        }
        mBinding.btCopyUrl.setOnClickListener {
            copyShareLink()
        }
        // Beyond 10 pixels of scroll the toolbar turns black and the title fades in; back at the
        // top it turns transparent and the title fades out. Any scroll shows tvRulesNormal, and
        // nothing here switches back to tvRulesCollapsed.
        mBinding.scrollerLayout.setOnVerticalScrollChangeListener { view, scrollY, oldScrollY, scrollState ->
            if (scrollY > 10) {
                setTitleAnimated(false, mBinding.title)
                mBinding.toolbar.setBackgroundColor(Color.BLACK)
            } else {
                setTitleAnimated(true, mBinding.title)
                mBinding.toolbar.setBackgroundColor(Color.TRANSPARENT)
            }
            mBinding.tvRulesNormal.visibility = View.VISIBLE
            mBinding.tvRulesCollapsed.visibility = View.GONE
        }
    }

    /**
     * Reads the share info cached by CacheUtil instead of making a request. A blank cache does
     * nothing, and any parse or clipboard exception is caught with no toast.
     */
    private fun copyShareLink() {
        try {
            val json = CacheUtil.getShareInfo()
            if (!json.isNullOrBlank()) {
                val shareBean = Gson().fromJson<ShareInfoBean>(json, object : TypeToken<ShareInfoBean>() {}.type)
                val cm = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                cm.setText(shareBean.content)
                showToast("已复制分享链接")
            }
        } catch (e: java.lang.Exception) {

        }
    }

    fun loadMore() {
        // Raised before the request; the observer steps it back if that page comes back null.
        page++
        mViewModel.requestInviteList(page, pageSize)
    }

    override fun setView() {
        super.setView()
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = inviteAdapter
        GlideUtil.loadOval(this, mBinding.ivNoticeBg, R.drawable.bg_invite_notice, 8)
    }

    /**
     * True is passed near the top and fades the title out; false fades it in.
     */
    private fun setTitleAnimated(show: Boolean, title: View) {
        if (show) {
            fadeOut(title)
        } else {
            fadeIn(title)
        }
    }

    private fun fadeIn(title: View) {
        title.visibility = View.VISIBLE
        // The view's animator keeps its listener across animations, so the one set by fadeOut is
        // cleared here; otherwise this fade-in's end would set the title INVISIBLE.
        title.animate().alpha(1f).setDuration(150).setListener(null)
    }

    private fun fadeOut(title: View) {
        // Visibility changes only when the fade ends, so the title stays laid out while it fades.
        title.animate().alpha(0f).setDuration(150)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    title.visibility = View.INVISIBLE
                }
            })
    }

    private fun refreshUserStats() {
        // Leaves the labels unchanged when no user is cached.
        CacheUtil.getUserBean()?.let { user ->
            mBinding.scoreDetails.text = user.integral.toString()
            mBinding.inviteCount.text = user.invite_user_num.toString()
        }
    }

    private fun showLoginDialog() {
        val signupBottomSheetFragment = LoginSignupBottomSheetFragment.newLoginSignupBottomSheetFragment("mineFrgment2")
        // On dismiss, onResume is called directly whatever the login outcome; the areas and invite
        // list are not refreshed here.
        signupBottomSheetFragment.setOnDismissListener { dialog: DialogInterface ->
            onResume()
        }
        signupBottomSheetFragment.show(supportFragmentManager, "mineFrgment2")
    }

}
