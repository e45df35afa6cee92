/*
 * Shows a paged list of invited users with pull-to-refresh and load-more, fed by the
 * userInviteResult LiveData of UserViewModel. initData builds the adapter over mDataList, shows
 * the loading view and requests the count and page 1. Load-more raises pageNumber and requests the
 * next page, while refresh resets it to 1. Every page result lands in createObserver2, which
 * replaces the rows on page 1, appends them otherwise, and sets the load-more state by comparing
 * the page length with pageSize. setView reads the lateinit mAdapter, so initData must run before
 * it.
 */
package com.privetia.app.ui.point

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.sylatro.library.base.fragment.BaseFragment
import com.privetia.app.R
import com.privetia.app.databinding.FragmentInvitationListBinding
import com.privetia.app.model.InviteData
import com.privetia.app.model.UserInviteBean
import com.privetia.app.ui.share.InvitedAdapter
import com.privetia.app.viewmodel.UserViewModel

/**
 * 邀请详情用户列表
 */
class InvitationListFragment : BaseFragment<UserViewModel, FragmentInvitationListBinding>() {
    /**
     * The adapter is given this same list, so clearing or appending here and then calling
     * notifyDataSetChanged is how rows reach the screen.
     */
    private val mDataList: MutableList<InviteData> = mutableListOf()
    private lateinit var mAdapter: InvitedAdapter
    /**
     * Page of the latest request. loadMore raises it, refresh sets it back to 1 and a null later
     * page lowers it again, so createObserver2 can tell a first page from an appended one.
     */
    private var pageNumber = 1
    /**
     * Only used to judge whether a page was full. With 10, a 10-row page keeps load-more open and
     * a 7-row page ends it.
     */
    private var pageSize = 10

    /**
     * The count result only stops the refresh spinner here; the list itself comes from
     * createObserver2.
     */
    private val createObserver1: (UserInviteBean?) -> Unit = { bean: UserInviteBean? ->
        mBinding.swipeRefreshLayout.isRefreshing = false
    }

    private val createObserver2: (UserInviteBean?) -> Unit = { bean: UserInviteBean? ->
            mBinding.swipeRefreshLayout.setRefreshing(false )
            if (bean != null) {
                mBinding.llLoadingView.visibility = View.GONE
                if (bean.list.isNotEmpty()){
                    mBinding.rvList.visibility = View.VISIBLE
                    mBinding.clEmpty.visibility = View.GONE
                    // Clearing only on page 1 makes a refresh replace the rows instead of adding
                    // duplicates below them.
                    if (pageNumber == 1) mDataList.clear()
                    mDataList.addAll(bean.list)
                    Log.e("test_list","list = ${mDataList.size}")
                    mAdapter.notifyDataSetChanged()
                    if (bean.list.size == pageSize) {
                        // 如果每页的数据量与请求的数量一致，说明可能还有更多数据
                        mAdapter.loadMoreModule.loadMoreComplete()
                    } else {
                        // 如果每页的数据量与请求的数量不一致，说明已经到最后一页了
                        mAdapter.loadMoreModule.loadMoreEnd()
                    }
                }else{
                    mBinding.swipeRefreshLayout.setRefreshing(false )
                    Log.e("test_list","list else = ${mDataList.size}")
                    // An empty later page keeps the rows already shown and only ends load-more.
                    if (pageNumber == 1 && bean.list.size == 0) {
                        Log.e("test_list","list page = ${mDataList.size}")
                        mBinding.rvList.visibility = View.GONE
                        mBinding.clEmpty.visibility = View.VISIBLE
                    }
                    mAdapter.loadMoreModule.loadMoreEnd()
                } }else {
                Log.e("test_list","list null = ${mDataList.size}")
                mBinding.llLoadingView.visibility = View.GONE
                // A null page after the first keeps the rows shown, steps back and fails load-more.
                if (pageNumber > 1) {
                    pageNumber--
                    mAdapter.loadMoreModule.loadMoreFail()
                } else {
                    // A null first page leaves nothing to show, so the empty view replaces the
                    // list.
                    mBinding.clEmpty.visibility = View.VISIBLE
                    mBinding.rvList.visibility = View.GONE
                }
            }
    }

    override fun createObserver() {
        super.createObserver()
        // Both lambdas observe with the fragment as lifecycle owner, so they stop receiving values
        // once it is destroyed.
        mViewModel.userInviteCount.observe(this, createObserver1)
        mViewModel.userInviteResult.observe(this, createObserver2)

    }

    override fun getRootLayout(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentInvitationListBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun initData() {
        super.initData()
        Log.e("test_list","initData")
        mAdapter = InvitedAdapter(mDataList)
        setupAdapter()
        mBinding.llLoadingView.visibility = View.VISIBLE
        mViewModel.requestInviteDetailsFlowCount()
        // Requests page 1 with 10 rows, which matches the starting pageNumber and pageSize.
        mViewModel.requestInviteList(1, 10)
    }

    override fun lazyLoadData() {

    }

    fun loadMore() {
        // The increment comes before the request so that createObserver2 sees a page above 1 and
        // appends instead of clearing.
        pageNumber++
        mViewModel.requestInviteList(pageNumber, 10)
    }
    private fun setupAdapter() {
        // 添加加载更多监听器
        mAdapter.loadMoreModule.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore() {
                loadMore()
            }
        })
        mBinding.swipeRefreshLayout.setColorSchemeColors(resources.getColor(R.color.color_new))
        // 开启自动加载更多
        mAdapter.loadMoreModule.isAutoLoadMore = true
        // 当自动加载开启，同时数据不满一屏时，不继续执行自动加载更多
        mAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    override fun setListener() {
        super.setListener()
        mBinding.rvList.addOnScrollListener(object :RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Reads the top edge of the first laid-out child, or 0 when there are none. A
                // child at -40 after scrolling down turns refresh off, and refresh comes back once
                // it returns to 0.
                val firstItemPosition = recyclerView.takeIf {
                    it.childCount != 0
                }?.getChildAt(0)?.top ?:0
                // 判断是否滑动到顶部
                mBinding.swipeRefreshLayout.isEnabled = firstItemPosition == 0
            }
        })
        mBinding.swipeRefreshLayout.setOnRefreshListener {
            // Resetting before the request makes the response clear the old rows.
            pageNumber = 1
            mViewModel.requestInviteList(1, 10)
        }
    }

    override fun setView() {
        super.setView()
        mBinding
        mBinding.rvList.layoutManager = LinearLayoutManager(requireContext())
        mBinding.rvList.adapter = mAdapter
    }

    companion object {
        /**
         * Creates a new instance of this fragment.
         */
        fun newFragment(): Fragment {
            return InvitationListFragment()
        }

        @JvmStatic
        fun dispatchCountObserver(callback: (Any?) -> Unit, value: Any?) = callback(value)
    }
}
