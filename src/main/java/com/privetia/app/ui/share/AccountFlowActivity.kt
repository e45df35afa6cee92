/*
 * Shows a points history screen: a summary header with the total and today, yesterday, this-week
 * and last-week figures, above a paged list of flow entries. initData builds the adapter and sends
 * the first count and page-1 list requests. The view model's two LiveData streams return results
 * through the two inner observers. The field page is shared state: loadMore increments it, a swipe
 * refresh resets it to 1, and the list observer reads it to choose between replacing and appending
 * rows in flowList.
 */
package com.privetia.app.ui.share

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.gyf.immersionbar.ImmersionBar
import com.sylatro.library.base.activity.BaseVMActivity
import com.sylatro.library.util.MMKVUtil
import com.privetia.app.R
import com.privetia.app.adapter.MyAccountFlowAdapter
import com.privetia.app.databinding.ActAccountFlowBinding
import com.privetia.app.model.FlowDetailsBean
import com.privetia.app.model.UserFlowBean
import com.privetia.app.router.Router
import com.privetia.app.ui.newlogin.LoginSignupBottomSheetFragment
import com.privetia.app.utils.config.HELP_URL
import com.privetia.app.viewmodel.UserViewModel


import np.IntegrityChecker

class AccountFlowActivity : BaseVMActivity<UserViewModel, ActAccountFlowBinding>() {

    /**
     * A lateinit property, so setView and setupLoadMore throw UninitializedPropertyAccessException
     * if they read it before initData assigns it.
     */
    private lateinit var flowAdapter: MyAccountFlowAdapter
    /**
     * The adapter is built on this same list instance, so the list observer changes it in place
     * and then calls notifyDataSetChanged.
     */
    private val flowList = mutableListOf<FlowDetailsBean>()
    /**
     * One-based number of the most recently requested list page.
     */
    private var page = 1
    /**
     * Only used to compare with each page's size to decide whether more pages may follow; the
     * requests themselves pass 10 directly.
     */
    private var pageSize = 10

    override fun createObserver() {
        super.createObserver()
        // Both observers are tied to this activity's lifecycle: the count stream fills the header
        // and the list stream fills the RecyclerView.
        mViewModel.userFlowCount.observe(this, AccountFlowDataObserver())
        mViewModel.userFlowList.observe(this, AccountFlowResultObserver())
    }

    override fun getRootLayout(): View {
        mBinding = ActAccountFlowBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun initData() {
        super.initData()
        // The right-hand title text routes through onHelpClicked, which chooses between the help
        // center and the login sheet.
        mRootView.showRightTxt("积分规则", View.OnClickListener { v -> onHelpClicked(this, v) })
        mRootView.showTitle("积分明细")
        flowAdapter = MyAccountFlowAdapter(flowList)
        // The load-more listener is registered before any data arrives, so a full first page can
        // trigger the next request.
        setupLoadMore()
        // Only the list observer hides this loading view again, on either a null or a non-null
        // result.
        mBinding.loadingView.visibility = View.VISIBLE
        mViewModel.requestFlowCount()
        mViewModel.requestFlowList(page, 10)
        mBinding.swipeRefreshLayout.setColorSchemeColors(resources.getColor(R.color.color_new))
        clearState()
    }

    override fun onCreate(bundle: Bundle?) {
        // Abort start-up when the integrity check fails
        if (!IntegrityChecker.check(this)) {
            System.exit(0)
            finish()
            return
        }
        // Base-class setup runs only once the check has passed, and the status bar and title bar
        // styling below come after it.
        super.onCreate(bundle)
        ImmersionBar.with(this).statusBarColor(R.color.color_303033).init()
        val titleBar = mRootView.titleBar
        // titleBar may be null, and in that case no background is set.
        titleBar?.setBackgroundColor(0xFF303033.toInt())
    }

    override fun setListener() {
        super.setListener()
        mBinding.recycleView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Pull-to-refresh is only allowed while the list is at its top
                val top = if (recyclerView.childCount == 0) 0 else recyclerView.getChildAt(0).top
                mBinding.swipeRefreshLayout.isEnabled = top == 0
            }
        })
        mBinding.swipeRefreshLayout.setOnRefreshListener(AccountFlowRefreshListener())
    }

    override fun setView() {
        super.setView()
        mBinding.recycleView.layoutManager = LinearLayoutManager(this)
        mBinding.recycleView.adapter = flowAdapter
        // Pull-to-refresh on this outer layout is switched off, so the swipe layout handles pulls;
        // the list observer only calls finishRefresh and finishLoadMore on this one.
        mBinding.refreshLayout.setEnableRefresh(false)
    }

    private fun clearState() {
    }

    /**
     * Fills the header from the count response. For each period, "+" or "-" is put in front of the
     * difference with a matching colour, and any other symbol shows "0" in a neutral colour.
     */
    inner class AccountFlowDataObserver : Observer<UserFlowBean?> {

        override fun onChanged(bean: UserFlowBean?) {
            // Stops the swipe spinner on every emission, null included; the list observer never
            // does this, so the spinner stops only when the count request answers.
            mBinding.swipeRefreshLayout.isRefreshing = false
            bean?.let { flow ->
                mBinding.tvMyScore.text = flow.total.toString()
                when (flow.today.symbol) {
                    "+" -> {
                        mBinding.todayScore.text = "+" + flow.today.difference
                        mBinding.todayScore.setTextColor(Color.parseColor("#00BF6F"))
                    }

                    "-" -> {
                        mBinding.todayScore.text = "-" + flow.today.difference
                        mBinding.todayScore.setTextColor(Color.parseColor("#EF5252"))
                    }

                    else -> {
                        mBinding.todayScore.text = "0"
                        mBinding.todayScore.setTextColor(Color.parseColor("#e6ffffff"))
                    }

                }
                when (flow.yesterday.symbol) {
                    "+" -> {
                        mBinding.yestdayScore.text = "+" + flow.yesterday.difference
                        mBinding.yestdayScore.setTextColor(Color.parseColor("#00BF6F"))
                    }

                    "-" -> {
                        mBinding.yestdayScore.text = "-" + flow.yesterday.difference
                        mBinding.yestdayScore.setTextColor(Color.parseColor("#EF5252"))
                    }

                    else -> {
                        mBinding.yestdayScore.text = "0"
                        mBinding.yestdayScore.setTextColor(Color.parseColor("#e6ffffff"))
                    }

                }
                when (flow.thisweek.symbol) {
                    "+" -> {
                        mBinding.weekScore.text = "+" + flow.thisweek.difference
                        mBinding.weekScore.setTextColor(Color.parseColor("#00BF6F"))
                    }

                    "-" -> {
                        mBinding.weekScore.text = "-" + flow.thisweek.difference
                        mBinding.weekScore.setTextColor(Color.parseColor("#EF5252"))
                    }

                    else -> {
                        mBinding.weekScore.text = "0"
                        mBinding.weekScore.setTextColor(Color.parseColor("#e6ffffff"))
                    }
                }
                // For "+" or "-" the comparison badge is shown with a matching arrow and
                // background, and the percentage gets two decimals: 3.5 becomes "3.50%" after the
                // fixed prefix. Any other symbol hides the badge.
                when (flow.compare_lastweek_percent.symbol) {
                    "+" -> {
                        mBinding.rlWeekCompare.visibility = View.VISIBLE
                        mBinding.ivSymbol.setImageResource(R.drawable.icon_flow_up)
                        mBinding.rlWeekCompare.background =
                            resources.getDrawable(R.drawable.shape_r28_00bf6f)
                        mBinding.tvWeekCompare.text =
                            "比上周 " + "%.2f".format(flow.compare_lastweek_percent.percentage) + '%'
                    }

                    "-" -> {
                        mBinding.ivSymbol.setImageResource(R.drawable.icon_flow_down)
                        mBinding.rlWeekCompare.visibility = View.VISIBLE
                        mBinding.rlWeekCompare.background =
                            resources.getDrawable(R.drawable.shape_r28_ef5252)
                        mBinding.tvWeekCompare.text =
                            "比上周 " + "%.2f".format(flow.compare_lastweek_percent.percentage) + '%'
                    }

                    else -> mBinding.rlWeekCompare.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Attached to the login sheet in showLoginSheet, and passes each dismissal on to
     * onDialogDismissed.
     */
    inner class AccountFlowDismissListener : DialogInterface.OnDismissListener {

        override fun onDismiss(di: DialogInterface) {
            onDialogDismissed(di)
        }
    }

    /**
     * Runs on a swipe refresh, which restarts the list from page 1 and reloads the header.
     */
    inner class AccountFlowRefreshListener : SwipeRefreshLayout.OnRefreshListener {

        override fun onRefresh() {
            refreshFlowData(this@AccountFlowActivity)
        }
    }

    /**
     * Called from the adapter's load-more callback. It advances page before the request, so the
     * result is appended. Example: page 1 returned 10 items, reaching the end requests page 2.
     */
    fun loadMore() {
        page++
        mViewModel.requestFlowList(page, 10)
    }

    private fun setupLoadMore() {
        flowAdapter.loadMoreModule.setOnLoadMoreListener(OnLoadMoreListener {
            onLoadMoreRequested(this)
        })
        flowAdapter.loadMoreModule.isAutoLoadMore = true
        // Auto load-more fires when the end is reached, but not when the first page does not fill
        // the screen.
        flowAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
    }

    /**
     * Shown from onHelpClicked when the user is not logged in; the same string is both the factory
     * argument and the fragment tag.
     */
    private fun showLoginSheet() {
        val loginFragment =
            LoginSignupBottomSheetFragment.newLoginSignupBottomSheetFragment("mineFrgment2")
        loginFragment.setOnDismissListener(AccountFlowDismissListener())
        loginFragment.show(supportFragmentManager, "mineFrgment2")
    }

    /**
     * Applies list pages. On null, it hides the list and shows the empty view whatever the page.
     * With rows, page 1 replaces the list and later pages append. Example: page 1 with 10 rows
     * calls loadMoreComplete and allows another load; page 2 with 4 rows calls loadMoreEnd and
     * stops further loads.
     */
    inner class AccountFlowResultObserver : Observer<UserFlowBean?> {

        override fun onChanged(bean: UserFlowBean?) {
            if (bean != null) {
                mBinding.loadingView.visibility = View.GONE
                if (bean.list.isNotEmpty()) {
                    mBinding.recycleView.visibility = View.VISIBLE
                    mBinding.emptyCl.visibility = View.GONE
                    if (page == 1) {
                        flowList.clear()
                    }
                    flowList.addAll(bean.list)
                    flowAdapter.notifyDataSetChanged()
                    if (bean.list.size == pageSize) {
                        flowAdapter.loadMoreModule.loadMoreComplete()
                    } else {
                        flowAdapter.loadMoreModule.loadMoreEnd(false)
                    }
                    mBinding.refreshLayout.finishRefresh()
                    mBinding.refreshLayout.finishLoadMore()
                } else {
                    // An empty page after the first keeps the existing rows visible and only ends
                    // load-more; an empty page 1 swaps the list for the empty view.
                    if (page == 1 && bean.list.size == 0) {
                        mBinding.recycleView.visibility = View.GONE
                        mBinding.emptyCl.visibility = View.VISIBLE
                    }
                    mBinding.refreshLayout.finishRefresh()
                    mBinding.refreshLayout.finishLoadMore()
                    flowAdapter.loadMoreModule.loadMoreEnd(false)
                }
            } else {
                mBinding.loadingView.visibility = View.GONE
                mBinding.emptyCl.visibility = View.VISIBLE
                mBinding.recycleView.visibility = View.GONE
            }
        }
    }

    companion object {

        fun startActivity(context: Context?) {
            // A null context returns without starting anything.
            if (context == null) return
            val intent = Intent(context, AccountFlowActivity::class.java)
            context?.startActivity(intent)
        }

        private fun refreshFlowData(activity: AccountFlowActivity) {
            // page is reset before the request, so the next list result clears the old rows
            // instead of appending to them.
            activity.page = 1
            // The header is requested again as well, and its observer is what stops the swipe
            // spinner.
            activity.mViewModel.requestFlowCount()
            activity.mViewModel.requestFlowList(1, 10)
        }

        private fun onDialogDismissed(di: DialogInterface) {
        }

        private fun onHelpClicked(activity: AccountFlowActivity, v: View) {
            // The help center opens when HELP_URL is empty or the user is logged in; otherwise the
            // login sheet is shown and the help center is not opened afterwards.
            if (TextUtils.isEmpty(HELP_URL) || MMKVUtil.isLogin()) {
                Router.openToHelpCenter(activity, "integral", "帮助中心", true)
            } else {
                activity.showLoginSheet()
            }
        }

        private fun onLoadMoreRequested(activity: AccountFlowActivity) {
            // Forwards the adapter's load-more request to the activity's paging method.
            activity.loadMore()
        }
    }
}
