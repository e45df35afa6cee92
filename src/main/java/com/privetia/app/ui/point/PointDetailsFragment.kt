/*
 * Shows a points summary above a paged list of point-flow records, with pull-to-refresh and
 * automatic load-more. initData asks the UserViewModel for the totals and the first page;
 * setListener and the adapter's load-more hook ask for more; and the two observers in
 * createObserver draw whatever the view model posts. pageIndex is shared between the request paths
 * and the list observer: the observer clears the list only while pageIndex is 1, so every refresh
 * must reset it before requesting. A page counts as full when it holds exactly pageSize rows,
 * which decides whether load-more stays open.
 */
package com.privetia.app.ui.point

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sylatro.library.base.fragment.BaseFragment
import com.privetia.app.R
import com.privetia.app.adapter.MyAccountFlowAdapter
import com.privetia.app.databinding.FragmentAccountFlowBinding
import com.privetia.app.model.FlowDetailsBean
import com.privetia.app.viewmodel.UserViewModel

class PointDetailsFragment : BaseFragment<UserViewModel, FragmentAccountFlowBinding>() {

    companion object {
        /**
         * Takes no arguments, so the fragment carries no initial state.
         */
        fun newFragment(): Fragment {
            val f = PointDetailsFragment()
            return f
        }
    }

    /**
     * Page number sent with each list request; starts at 1 and grows by one per load-more.
     */
    private var pageIndex = 1
    /**
     * Compared with the size of each returned page, while the requests pass a literal 10, so both
     * must stay equal for the full-page check to work.
     */
    private var pageSize = 10
    /**
     * Backing list handed to the adapter by reference, so the observer edits it in place and then
     * notifies the adapter.
     */
    private val mDataList = mutableListOf<FlowDetailsBean>()
    private lateinit var mAdapter: MyAccountFlowAdapter

    override fun initData() {
        super.initData()
        // The adapter is built before setupLoadMore, which reads its loadMoreModule; the reverse
        // order would touch the lateinit field unset.
        mAdapter = MyAccountFlowAdapter(mDataList)
        setupLoadMore()
        mBinding.loadingView.visibility = View.VISIBLE
        // Fires the totals request and the first-page request together; each result arrives
        // through its own observer.
        mViewModel.requestFlowCount()
        mViewModel.requestFlowList(pageIndex, 10)
        mBinding.swipeRefreshLayout.setColorSchemeColors(resources.getColor(R.color.color_new))
    }

    /**
     * Nothing runs here, since loading already starts in initData.
     */
    override fun lazyLoadData() {
    }

    private fun setupLoadMore() {
        mAdapter.loadMoreModule.setOnLoadMoreListener { loadMore() }
        // With auto load-more on, reaching the list end calls loadMore with no user action, but
        // never while the first page does not fill the screen.
        mAdapter.loadMoreModule.isAutoLoadMore = true
        mAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
    }

    fun loadMore() {
        // The page number goes up before the request, so the list observer sees a value above 1
        // and appends rather than replaces.
        pageIndex++
        mViewModel.requestFlowList(pageIndex, 10)
    }

    override fun getRootLayout(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Assigns mBinding, which every other method reads.
        mBinding = FragmentAccountFlowBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun setListener() {
        super.setListener()
        mBinding.recycleView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Pull-to-refresh is only allowed while the list is scrolled to its very top
                val topRowVerticalPosition =
                    if (recyclerView.childCount == 0) 0 else recyclerView.getChildAt(
                        0
                    ).top
                // An empty list gives a top of 0, so refreshing stays possible when there are no
                // rows.
                mBinding.swipeRefreshLayout.isEnabled = topRowVerticalPosition == 0
            }
        })
        mBinding.swipeRefreshLayout.setOnRefreshListener {
            // Going back to page 1 makes the next list result clear the old rows instead of adding
            // to them.
            pageIndex = 1
            mViewModel.requestFlowCount()
            mViewModel.requestFlowList(1, 10)
        }
    }

    override fun setView() {
        super.setView()

        mBinding.recycleView.layoutManager = LinearLayoutManager(requireContext())
        mBinding.recycleView.adapter = mAdapter
        // This second refresh layout has its pull gesture turned off, so pull-to-refresh comes
        // only from swipeRefreshLayout.
        mBinding.refreshLayout.setEnableRefresh(false)
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.userFlowCount.observe(this) {
            // The spinner stops on every totals update, even a null one, which ends a
            // pull-to-refresh.
            mBinding.swipeRefreshLayout.isRefreshing = false
            if (it != null) {
                mBinding.tvMyScore.text = "${it!!.total}"
                // Today, yesterday and this week are handled alike: a "+" symbol shows a
                // plus-prefixed difference in one color, "-" a minus-prefixed one in another, and
                // any other symbol shows "0".
                when (it!!.today.symbol) {
                    "+" -> {
                        mBinding.todayScore.text = "+${it!!.today.difference}"
                        mBinding.todayScore.setTextColor(Color.parseColor("#00BF6F"))
                    }
                    "-" -> {
                        mBinding.todayScore.text = "-${it!!.today.difference}"
                        mBinding.todayScore.setTextColor(Color.parseColor("#EF5252"))
                    }
                    else -> {
                        mBinding.todayScore.text = "0"
                        mBinding.todayScore.setTextColor(Color.parseColor("#e6ffffff"))
                    }
                }
                when (it!!.yesterday.symbol) {
                    "+" -> {
                        mBinding.yestdayScore.text = "+${it!!.yesterday.difference}"
                        mBinding.yestdayScore.setTextColor(Color.parseColor("#00BF6F"))
                    }
                    "-" -> {
                        mBinding.yestdayScore.text = "-${it!!.yesterday.difference}"
                        mBinding.yestdayScore.setTextColor(Color.parseColor("#EF5252"))
                    }
                    else -> {
                        mBinding.yestdayScore.text = "0"
                        mBinding.yestdayScore.setTextColor(Color.parseColor("#e6ffffff"))
                    }
                }
                when (it!!.thisweek.symbol) {
                    "+" -> {
                        mBinding.weekScore.text = "+${it!!.thisweek.difference}"
                        mBinding.weekScore.setTextColor(Color.parseColor("#00BF6F"))
                    }
                    "-" -> {
                        mBinding.weekScore.text = "-${it!!.thisweek.difference}"
                        mBinding.weekScore.setTextColor(Color.parseColor("#EF5252"))
                    }
                    else -> {
                        mBinding.weekScore.text = "0"
                        mBinding.weekScore.setTextColor(Color.parseColor("#e6ffffff"))
                    }
                }
                // The weekly comparison is shown only for a "+" or "-" symbol, with an up or down
                // icon and background; the percentage is printed to two decimals, so 3.5 becomes
                // "3.50".
                when (it!!.compare_lastweek_percent.symbol) {
                    "+" -> {
                        mBinding.rlWeekCompare.visibility = View.VISIBLE
                        mBinding.ivSymbol.setImageResource(R.drawable.icon_flow_up)
                        mBinding.rlWeekCompare.background =
                            resources.getDrawable(R.drawable.shape_r28_00bf6f)
                        mBinding.tvWeekCompare.text =
                            "比上周 ${String.format("%.2f", it!!.compare_lastweek_percent.percentage)}%"
                    }
                    "-" -> {
                        mBinding.ivSymbol.setImageResource(R.drawable.icon_flow_down)
                        mBinding.rlWeekCompare.visibility = View.VISIBLE
                        mBinding.rlWeekCompare.background =
                            resources.getDrawable(R.drawable.shape_r28_ef5252)
                        mBinding.tvWeekCompare.text =
                            "比上周 ${String.format("%.2f", it!!.compare_lastweek_percent.percentage)}%"
                    }
                    else -> {
                        mBinding.rlWeekCompare.visibility = View.GONE
                    }
                }

            }
        }

        // A null result hides the list and shows the empty view whatever page was asked for.
        mViewModel.userFlowList.observe(this, Observer {
            if (it != null) {
                mBinding.loadingView.visibility = View.GONE
                var hasData = !it.list.isEmpty()
                if (hasData) {
                    mBinding.recycleView.visibility = View.VISIBLE
                    mBinding.emptyCl.visibility = View.GONE
                    // Only the first page replaces the rows; later pages are appended, so 10 rows
                    // then 4 rows give 14.
                    if (pageIndex == 1) {
                        mDataList.clear()
                    }
                    mDataList.addAll(it.list)
                    mAdapter.notifyDataSetChanged()
                    // A page of 10 keeps load-more open; a page of, say, 7 ends it because no
                    // further page is expected.
                    if (it.list.size == pageSize) {
                        mAdapter.loadMoreModule.loadMoreComplete()
                    } else {
                        mAdapter.loadMoreModule.loadMoreEnd(false)
                    }
                    mBinding.refreshLayout.finishRefresh()
                    mBinding.refreshLayout.finishLoadMore()

                } else {
                    // An empty later page keeps the rows already shown and only closes load-more;
                    // the empty view appears just for an empty first page.
                    if (pageIndex == 1 && it.list.size == 0) {
                        mBinding.recycleView.visibility = View.GONE
                        mBinding.emptyCl.visibility = View.VISIBLE
                    }
                    mBinding.refreshLayout.finishRefresh()
                    mBinding.refreshLayout.finishLoadMore()
                    mAdapter.loadMoreModule.loadMoreEnd(false)
                }
            } else {
                mBinding.loadingView.visibility = View.GONE
                mBinding.emptyCl.visibility = View.VISIBLE
                mBinding.recycleView.visibility = View.GONE
            }
        })

    }

}
