/*
 * Shows the user's invite score totals and a paged list of invited users, with pull-to-refresh, a
 * load-more footer, an advert image and a help link. initData builds the adapter over dataList,
 * wires load-more and requests the counts and page 1. setView then attaches that adapter, so
 * adapter must be set before setView runs. The page field ties the calls together: loadMore raises
 * it before each request, a swipe refresh resets it to 1, and the userInviteResult observer uses
 * it to choose between replacing and appending rows and to step back after a failed page.
 */
package com.privetia.app.ui.share

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.hpplay.glide.Glide
import com.sylatro.library.base.activity.BaseVMActivity
import com.sylatro.library.util.MMKVUtil
import com.sylatro.library.util.image.GlideUtil
import com.privetia.app.R
import com.privetia.app.databinding.ActInvetedDetailBinding
import com.privetia.app.model.InviteData
import com.privetia.app.model.UserInviteBean
import com.privetia.app.router.Router
import com.privetia.app.ui.newlogin.LoginSignupBottomSheetFragment
import com.privetia.app.utils.config.HELP_URL
import com.privetia.app.viewmodel.AppConfigModel
import com.privetia.app.viewmodel.UserViewModel
import np.IntegrityChecker

class InvitedDetailActivity : BaseVMActivity<UserViewModel, ActInvetedDetailBinding>() {
    /**
     * Set in initData; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var adapter: InvitedAdapter
    /**
     * Handed to the adapter; each page reply clears or extends this list and then calls
     * notifyDataSetChanged.
     */
    private val dataList: MutableList<InviteData> = ArrayList()
    /**
     * 1-based number of the page last requested.
     */
    private var page = 1
    /**
     * Also serves as the end marker: a reply of exactly this many rows means another page may
     * follow.
     */
    private val pageSize = 10
    override fun createObserver() {
        super.createObserver()
        // Stops the swipe refresh spinner on every reply; a null reply leaves the four score
        // fields as they were.
        mViewModel!!.userInviteCount.observe(this, Observer { t: UserInviteBean? ->
            mBinding!!.swipeRefreshLayout.isRefreshing = false
            t?.apply {
                mBinding!!.tvMyScore.text = total.toString()
                mBinding!!.todayScore.text = today.toString()
                mBinding!!.yestdayScore.text = yesterday.toString()
                mBinding!!.weekScore.text = thisweek.toString()
            }
        })
        // Both refreshLayout indicators are finished on every reply, including null. A null reply
        // on the first page shows the empty state; on a later page it keeps the rows, steps the
        // page back and marks load-more as failed.
        mViewModel!!.userInviteResult.observe(this, Observer { t: UserInviteBean? ->
            mBinding!!.refreshLayout.finishRefresh()
            mBinding!!.refreshLayout.finishLoadMore()
            if (t != null) {
                mBinding!!.loadingView.visibility = View.GONE
                if (t.list.isNotEmpty()) {
                    mBinding!!.recycleView.visibility = View.VISIBLE
                    mBinding!!.emptyCl.visibility = View.GONE
                    if (page == 1) {
                        dataList.clear()
                    }
                    dataList.addAll(t.list)
                    adapter!!.notifyDataSetChanged()
                    // With pageSize 10, a 10-row reply keeps load-more armed and a 7-row reply
                    // ends it. A full last page costs one more request, which returns empty and
                    // reaches loadMoreEnd below.
                    if (t.list.size == pageSize) {
                        adapter!!.loadMoreModule.loadMoreComplete()
                    } else {
                        adapter!!.loadMoreModule.loadMoreEnd()
                    }
                } else {
                    // An empty later page keeps the rows already shown and only ends load-more.
                    if(page == 1 && t.list.size == 0){
                        mBinding!!.recycleView.visibility = View.GONE
                        mBinding!!.emptyCl.visibility = View.VISIBLE
                    }
                    adapter!!.loadMoreModule.loadMoreEnd()
                }

            } else {
                mBinding!!.loadingView.visibility = View.GONE
                // Stepping back lets a retry ask for the same page: if page 3 fails, page returns
                // to 2 and the next loadMore requests 3 again.
                if (page > 1) {
                    page--
                    adapter!!.loadMoreModule.loadMoreFail()
                } else {
                    mBinding!!.emptyCl.visibility = View.VISIBLE
                    mBinding!!.recycleView.visibility = View.GONE
                }
            }
        })
    }

    override fun getRootLayout(): View {
        mBinding = ActInvetedDetailBinding.inflate(layoutInflater)
        return mBinding!!.root
    }



    override fun initData() {
        super.initData()
        adapter = InvitedAdapter(dataList)
        setLoadMore()
        mBinding!!.loadingView.visibility = View.VISIBLE
        mViewModel!!.requestInviteDetailsFlowCount()
        mViewModel!!.requestInviteList(1, pageSize)
        setAdvert()
    }

    private fun setAdvert() {
        // The image and the click target both come from the first task_count_under entry. Nothing
        // is loaded when there is none.
        val advert = AppConfigModel.advertData.task_count_under.firstOrNull() ?: return
        GlideUtil.loadAdvertOval(
            this,
            mBinding!!.ivAd,
            advert.data.image,
            4
        )
        mBinding!!.ivAd.setOnClickListener {
            Router.openBrowser(this, advert.data.url)
        }
    }

    fun loadMore(){
        // Incremented before the request, so the observer sees a page above 1 and appends rather
        // than clears.
        page++
        mViewModel!!.requestInviteList(page, pageSize)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        // Abort when the app's integrity check fails
        if(!IntegrityChecker.verify(this)){
            System.exit(0)
            finish()
            return
        }
        // Reached only when the check passes; mBinding is dereferenced right after, so the binding
        // must exist once super.onCreate returns.
        super.onCreate(savedInstanceState)
        mRootView.hideTitleBar()
        ImmersionBar.with(this).statusBarColor(R.color.transparent).init()
        Glide.with(this).load(R.drawable.lighting).asGif().into(mBinding!!.gift)
    }

    override fun setListener() {
        super.setListener()
        mBinding!!.rlBack.setOnClickListener(View.OnClickListener { view: View? -> finish() })
        mBinding!!.recycleView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Pull-to-refresh is only enabled while the list is scrolled to the top
                val firstVisibleItemPosition: Int = if (recyclerView.getChildCount() == 0) 0 else recyclerView.getChildAt(0).top
                mBinding!!.swipeRefreshLayout.isEnabled = (firstVisibleItemPosition == 0)
            }
        })
        mBinding!!.swipeRefreshLayout.setOnRefreshListener {
            // Resetting page to 1 makes the reply replace dataList; the count request's observer
            // is what stops this spinner.
            page = 1
            mViewModel!!.requestInviteDetailsFlowCount()
            mViewModel!!.requestInviteList(1, pageSize)
        }
        mBinding!!.rightText.setOnClickListener {
            // The help center opens directly when HELP_URL is empty or the user is logged in;
            // otherwise the login sheet is shown.
            if(TextUtils.isEmpty(HELP_URL) || MMKVUtil.isLogin()){
                Router.openToHelpCenter(this@InvitedDetailActivity, "integral", "帮助中心", true)
            }else{
                showLoginSheet()
            }
        }
    }
    private fun showLoginSheet() {
        // The same string serves as the factory argument and as the fragment manager tag.
        val signupDialog = LoginSignupBottomSheetFragment.newLoginSignupBottomSheetFragment("mineFrgment2");
        signupDialog.setOnDismissListener {
            // nothing to do on dismiss
        }
        signupDialog.show(supportFragmentManager, "mineFrgment2")
    }

    override fun setView() {
        super.setView()
        mBinding!!.recycleView.layoutManager = LinearLayoutManager(this)
        mBinding!!.recycleView.adapter = adapter
        // Only swipeRefreshLayout offers pull-to-refresh here; the finishRefresh calls on
        // refreshLayout still run on each reply.
        mBinding!!.refreshLayout.setEnableRefresh(false)
    }

    private fun setLoadMore() {
        adapter!!.loadMoreModule.setOnLoadMoreListener {
            loadMore()
        }
        // Load-more fires on reaching the footer, but not while the rows do not fill the screen,
        // so a short first page triggers no extra request.
        adapter!!.loadMoreModule.isAutoLoadMore = true
        adapter!!.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
    }

    companion object {
        fun startActivity(context: Context?) {
            // A null context returns early, so the safe call below never sees null.
            if (context == null) return
            val intent = Intent(context, InvitedDetailActivity::class.java)
            context?.startActivity(intent)
        }

        /**
         * The ivAd click: opens the URL of the first task_count_under advert, read when tapped.
         */
        @JvmStatic
        fun onAdClick(activity: InvitedDetailActivity, view: View?) {
            val advert = AppConfigModel.advertData.task_count_under.firstOrNull() ?: return
            Router.openBrowser(activity, advert.data.url)
        }
    }
}
