/*
 * Shows the user's invite totals (overall, today, yesterday, this week), a paged list of invited
 * users and one advert image. initData builds the adapter over inviteList, wires load-more and
 * asks the view model for the counts and the first page. createObserver turns the view model's
 * LiveData results into score text, list rows and the empty or loading state. The page field is
 * shared by loadMore, the refresh listener and the list observer, which uses it to decide whether
 * to replace or append rows and whether a null result steps back. setView reads the lateinit
 * mAdapter, so it throws if it runs before initData.
 */
package com.privetia.app.ui.point

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.sylatro.library.base.fragment.BaseFragment
import com.sylatro.library.util.image.GlideUtil
import com.privetia.app.R
import com.privetia.app.databinding.ActInvetedDetailBinding
import com.privetia.app.model.InviteData
import com.privetia.app.router.Router
import com.privetia.app.ui.share.InvitedAdapter
import com.privetia.app.viewmodel.AppConfigModel
import com.privetia.app.viewmodel.UserViewModel

class InviteDetailsFragment: BaseFragment<UserViewModel, ActInvetedDetailBinding>()  {

    /**
     * 1-based page of the last request. loadMore raises it, pull-to-refresh sets it to 1, and a
     * null result on a later page lowers it again.
     */
    private var page = 1
    /**
     * Compared with each returned page's size to decide whether more pages exist. The requests
     * pass a literal 10, so both values must stay equal.
     */
    private var pageSize = 10

    private lateinit var mAdapter: InvitedAdapter

    /**
     * Backing rows for the adapter. The list observer clears it on page 1, appends later pages and
     * then calls notifyDataSetChanged.
     */
    private val inviteList = ArrayList<InviteData>()


    override fun getRootLayout(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
            mBinding = ActInvetedDetailBinding.inflate( layoutInflater )
            return mBinding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).statusBarColor(R.color.color_303033).init()

    }
    override fun lazyLoadData() {

    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initData() {
        super.initData()
        mAdapter= InvitedAdapter(inviteList)
        configureLoadMore()
        mBinding.loadingView.visibility=View.VISIBLE
        // The counts and the first page are requested together. The loading view stays visible
        // until a list result, null or not, arrives.
        mViewModel.requestInviteDetailsFlowCount()
        mViewModel.requestInviteList(1,10)
        //pull-to-refresh indicator color
        mBinding.swipeRefreshLayout.setColorSchemeColors(resources.getColor(R.color.color_new))

        loadAdvert()

    }
    private fun loadAdvert(){
        // Uses the first task_count_under entry. Nothing is loaded when there is none.
        val advert = AppConfigModel.advertData.task_count_under.firstOrNull() ?: return
        GlideUtil.loadAdvertOval(requireContext(),mBinding.ivAd,advert.data.image,4)
        mBinding.ivAd.setOnClickListener {
            Router.openBrowser(mActivity, advert.data.url)
        }
    }
    private fun configureLoadMore(){
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            loadMore()

        }
        // Reaching the list end triggers loadMore, except when the first page does not fill the
        // screen.
        mAdapter.loadMoreModule.isAutoLoadMore=true
        mAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage=false
    }
    override fun setView() {
        super.setView()
        mBinding.apply {
            //init recyclerview
            recycleView.layoutManager=LinearLayoutManager(mActivity)
            recycleView.adapter=mAdapter
            //init refresh and loadmore
            refreshLayout.setEnableRefresh(false)
            swipeRefreshLayout.apply {

            }

        }


    }

    override fun createObserver() {
        super.createObserver()


        mViewModel.userInviteCount.observe(this) {
            // Only the count result stops the refresh spinner, even though a refresh also reloads
            // the list.
            mBinding.swipeRefreshLayout.isRefreshing=false
            it?.let {
                mBinding.tvMyScore.text="${it.total}"
                mBinding.todayScore.text="${it.today}"
                mBinding.yestdayScore.text="${it.yesterday}"
                mBinding.weekScore.text="${it.thisweek}"
            }
        }

        mViewModel.userInviteResult.observe(this) {
            mBinding.refreshLayout.finishRefresh()
            mBinding.refreshLayout.finishLoadMore()

            it?.let {
                mBinding.loadingView.visibility=View.GONE
                if (it.list.isNotEmpty()){
                    mBinding.recycleView.visibility=View.VISIBLE
                    mBinding.emptyCl.visibility=View.GONE
                    // Page 1 replaces the rows and later pages append. For example, a page of 10
                    // rows calls loadMoreComplete so another load can happen, while a page of 4
                    // calls loadMoreEnd.
                    if (page==1){
                        inviteList.clear()
                    }
                    inviteList.addAll(it.list)
                    mAdapter.notifyDataSetChanged()
                    if (it.list.size==pageSize){
                        mAdapter.loadMoreModule.loadMoreComplete()
                    }else{
                        mAdapter.loadMoreModule.loadMoreEnd()
                    }
                }else{
                    // An empty first page shows the empty state. An empty later page keeps the
                    // existing rows and only ends load-more.
                    if (page==1&&it.list.size==0){
                        mBinding.recycleView.visibility=View.GONE
                        mBinding.emptyCl.visibility=View.VISIBLE
                    }
                    mAdapter.loadMoreModule.loadMoreEnd()

                }
            }?: run {
                // A null result on a later page keeps the rows shown, steps the page back and marks
                // load-more as failed. On the first page it hides the list and shows the empty state.
                mBinding.loadingView.visibility=View.GONE
                if (page>1){
                    page--
                    mAdapter.loadMoreModule.loadMoreFail()
                }else{
                    mBinding.emptyCl.visibility=View.VISIBLE
                    mBinding.recycleView.visibility=View.GONE
                }
            }
        }



    }
    /**
     * The page is raised before the request so that the null-result branch can step it back.
     */
    fun loadMore() {
        page++
        mViewModel.requestInviteList(page, 10)
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun setListener() {
        super.setListener()


        mBinding.recycleView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // This is the top edge of the first attached child. It is 0 when there are no
                // children.
                val topRowVerticalPosition =
                    if (recyclerView.childCount == 0) 0 else recyclerView.getChildAt(
                        0
                    ).top
                // Swipe-to-refresh is enabled only while that edge sits at 0, so pulling down
                // elsewhere in the list scrolls instead of refreshing.
                mBinding.swipeRefreshLayout.isEnabled = topRowVerticalPosition == 0
            }
        })
        mBinding.swipeRefreshLayout.setOnRefreshListener {
            // Going back to page 1 makes the list observer replace the rows instead of appending
            // to them.
            page = 1
            mViewModel.requestInviteDetailsFlowCount()
            mViewModel.requestInviteList(1,10)
        }
    }


}
