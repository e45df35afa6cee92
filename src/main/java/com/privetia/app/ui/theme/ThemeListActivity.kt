/*
 * Shows a paged, pull-to-refresh list of topics and opens a topic's detail page when an item is
 * tapped. initData builds the adapter over the shared themeList and sends the first request;
 * setView and setListener then use that adapter, so initData must run before them or the lateinit
 * adapter is unset. Each request sends the current page, and results come back through the
 * themeListData observer, which replaces the list on page 1 and appends on later pages. The
 * request's failure callback instead shows the empty view or rolls back the page counter.
 */
package com.privetia.app.ui.theme

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.sylatro.library.base.activity.BaseVMActivity
import com.privetia.app.adapter.ThemeListAdapter
import com.privetia.app.databinding.ActThemeListBinding
import com.privetia.app.model.ThemeListBean
import com.privetia.app.viewmodel.ThemeListViewModel
import np.IntegrityChecker

/**
 * 全部专题页
 */
class ThemeListActivity() : BaseVMActivity<ThemeListViewModel, ActThemeListBinding>() {
    companion object {

        /**
         * With a null context the intent is built but nothing is started.
         */
        fun startActivity(context: Context?) {
            val intent = Intent(context, ThemeListActivity::class.java)
            context?.startActivity(intent)
        }

        @JvmStatic
        fun dispatchChange(callback: (Any?) -> Unit, value: Any?) = callback(value)
    }

    private lateinit var mAdapter: ThemeListAdapter
    private val themeList = mutableListOf<ThemeListBean>()
    /**
     * The page index starts at 1; refresh resets it to 1 and load-more increments it before
     * requesting.
     */
    private var page = 1
    private var pageSize = 10

    private fun requestThemeList() {
        mViewModel.requestThemeListData(page, pageSize) {
            mBinding.loadingView.visibility = View.GONE
            // On failure, page 1 shows the empty view, while a later page undoes its increment: if
            // page 3 fails, page returns to 2 and the next load-more asks for 3 again.
            if (page == 1) {
                mBinding.emptyCl.visibility = View.VISIBLE
            } else {
                page--
            }
            mBinding.refreshLayout.finishRefresh()
            mBinding.refreshLayout.finishLoadMore()
        }
    }

    override fun createObserver() {
        super.createObserver()

        mViewModel.themeListData.observe(this) { list ->
            mBinding.loadingView.visibility = View.GONE
            if (!list.isNullOrEmpty()) {
                mBinding.emptyCl.visibility = View.GONE
                // Page 1 replaces the list, so a refresh does not keep stale items; later pages
                // append.
                if (page == 1) {
                    themeList.clear()
                }
                themeList.addAll(list)
                // A full page suggests more may follow: with pageSize 10, a reply of 10 items
                // keeps load-more on and 7 items turn it off.
                if (list.isNotEmpty() && list.size == pageSize) {
                    mBinding.refreshLayout.setEnableLoadMore(true)
                } else {
                    mBinding.refreshLayout.setEnableLoadMore(false)
                }

                mBinding.refreshLayout.finishRefresh()
                mBinding.refreshLayout.finishLoadMore()
                mAdapter.notifyDataSetChanged()
            } else {
                mBinding.loadingView.visibility = View.GONE
                if (page == 1) {
                    mBinding.emptyCl.visibility = View.VISIBLE
                }
                mBinding.refreshLayout.finishRefresh()
                mBinding.refreshLayout.finishLoadMore()
            }

        }
    }

    override fun getRootLayout(): View {
        mBinding = ActThemeListBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun initData() {
        super.initData()
        mAdapter = ThemeListAdapter(themeList)
        mBinding.loadingView.visibility = View.VISIBLE
        requestThemeList()
    }

    override fun setView() {
        super.setView()
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this@ThemeListActivity)
        mBinding.recyclerView.adapter = mAdapter

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The check runs before super.onCreate, so on failure the process exits before the base
        // class inflates the layout or requests data.
        if (!IntegrityChecker.check(this)) {
            System.exit(0)
            finish()
            return
        }
        super.onCreate(savedInstanceState)
        setActivityTitle("全部专题")
    }

    override fun setListener() {
        super.setListener()
        // position indexes themeList directly, the same list instance the adapter was built with.
        mAdapter.setOnItemClickListener { _, _, position ->
            ThemeDetailActivity.startActivity(this@ThemeListActivity, themeList[position].topic_id)
        }

        mBinding.refreshLayout.setOnRefreshListener {
            page = 1
            requestThemeList()
        }

        mBinding.refreshLayout.setOnLoadMoreListener {
            page++
            requestThemeList()
        }
    }
}
