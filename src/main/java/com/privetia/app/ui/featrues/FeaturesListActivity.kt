/*
 * Shows a paged list of features that PlayerViewModel.requestAllFeatures supplies, adding more
 * pages as the user scrolls. setView sends the request for page 1 and sets up the adapter's
 * load-more module, whose listener calls loadMore to step page and request the next page. The
 * observer in createObserver gets each response and either replaces or appends the rows, depending
 * on page. It then ends load-more once the adapter holds the reported total. Taps on a row go
 * through onItemClicked, which picks a destination from the item's itemType.
 */
package com.privetia.app.ui.featrues

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.chad.library.adapter.base.BaseQuickAdapter
import com.sylatro.library.base.activity.BaseVMActivity
import com.privetia.app.adapter.MovieFeaturesListAdapter
import com.privetia.app.databinding.ActivityFeaturesListBinding
import com.privetia.app.model.FeaturesBean
import com.privetia.app.router.Router
import com.privetia.app.viewmodel.PlayerViewModel
import java.util.ArrayList
import np.IntegrityChecker

/**
 * @description 全部专题
 */
class FeaturesListActivity :
    BaseVMActivity<PlayerViewModel, ActivityFeaturesListBinding>() {

    /**
     * Number of the page most recently requested, starting at 1; the observer reads it to choose
     * between replacing and appending rows.
     */
    private var page = 1

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, FeaturesListActivity::class.java)
            context.startActivity(intent)
        }

        @JvmStatic
        fun onItemClicked(activity: FeaturesListActivity, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            // The adapter and view arguments are not used; the item is looked up in mAdapter by
            // position.
            val item = activity.mAdapter.getItem(position)
            // Type 0 opens the detail screen and type 1 passes the id to the browser router; any
            // other type does nothing.
            when (item.itemType) {
                // 专题详情
                0 -> FeaturesDetailActivity.start(activity, item.id)
                // 网页
                1 -> Router.openBrowser(activity, item.id)
            }
        }

        @JvmStatic
        fun loadMore(activity: FeaturesListActivity) {
            // The increment comes before the request, so the response arrives with page above 1
            // and gets appended.
            activity.page++
            activity.mViewModel.requestAllFeatures(activity.page)
        }
    }

    private val mAdapter by lazy {
        MovieFeaturesListAdapter()
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.allMovieFeaturesListData.observe(this, Observer { data ->
            mBinding.loadingView.visibility = View.GONE
            val itemList = ArrayList<FeaturesBean>()
            // A null emission throws here.
            itemList.addAll(data!!.list)
            if (page > 1) {
                mAdapter.addData(itemList)
            } else {
                mAdapter.setNewInstance(itemList)
            }
            val count = mAdapter.data.size
            // The check compares loaded rows against the server total: with total 45 and 20-row
            // pages, page 2 leaves 40 rows and keeps loading, and page 3 reaches 45 and ends
            // load-more.
            if (count >= data.total) {
                mAdapter.loadMoreModule.loadMoreEnd()
            } else {
                mAdapter.loadMoreModule.loadMoreComplete()
            }
        })
    }


    override fun getRootLayout() = ActivityFeaturesListBinding.inflate(layoutInflater).also {
        mBinding = it
    }.root

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!IntegrityChecker.verify(this)) {
            System.exit(0)
            finish()
            return
        }
    }

    override fun setListener() {
        super.setListener()
        mAdapter.setOnItemClickListener { adapter, view, position -> onItemClicked(this, adapter, view, position) }
    }

    override fun setView() {
        super.setView()
        mRootView.showTitle("全部专题")
        mBinding.apply {
            mRecyclerView.adapter = mAdapter
            loadingView.visibility = View.VISIBLE
            mViewModel.requestAllFeatures(page)
        }

        mAdapter.loadMoreModule.setOnLoadMoreListener { loadMore(this) }
        mAdapter.loadMoreModule.isAutoLoadMore = true
        // Load-more does not fire when the first page is too short to fill the screen.
        mAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
    }
}
