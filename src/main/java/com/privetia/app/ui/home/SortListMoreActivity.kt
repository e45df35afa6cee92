/*
 * Shows a paged three-column grid of videos for one category, chosen by the id, title and image
 * URL passed through startActivity. initData requests page 1 with size 10, and the observer merges
 * each result into mItemListData. A scroll listener requests later pages. page, loadMore and
 * loading are shared by the observer, the scroll listener and pull-to-refresh. Together they
 * decide when the list is cleared and whether a new request may start. onCreate ends the process
 * when a check on the activity fails.
 */
package com.privetia.app.ui.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.sylatro.library.base.activity.BaseVMActivity
import com.sylatro.library.util.image.GlideUtil
import com.privetia.app.adapter.CommentVideoAdapter
import com.privetia.app.databinding.ActivitySortListMoreBinding
import com.privetia.app.model.VideoBean
import com.privetia.app.ui.player.VideoPlayResourceListActivity
import com.privetia.app.viewmodel.SortListMoreViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import np._u30e

class SortListMoreActivity : BaseVMActivity<SortListMoreViewModel, ActivitySortListMoreBinding>() {

    private val mItemListData = mutableListOf<VideoBean>()
    private val itemListAdapter = CommentVideoAdapter(mItemListData)

    private var typeId: Int = 0
    private var title: String? = null
    private lateinit var imgUrl: String
    private var page = 1

    private var loadMore = false
    private var loading = false

    override fun getRootLayout(): View {
        mBinding = ActivitySortListMoreBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun initData() {
        super.initData()
        typeId = this.intent.getIntExtra("id", 0)
        // getStringExtra may return null, and Kotlin's toString on null yields the text "null". So
        // title and imgUrl hold a string here, never null.
        title = this.intent.getStringExtra("title").toString()
        imgUrl = this.intent.getStringExtra("data").toString()
        mBinding.tvTitle.text = title
        mRootView.hideTitleBar()
        mViewModel.requestSortMoreData(typeId, page, 10)
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.sortMoreListData.observe(this, Observer {
            loading = false
            // Only page 1 replaces the list; later pages are appended. Since refreshData resets
            // page to 1, a refresh drops the old items.
            if (page == 1) {
                mItemListData.clear()
            }
            mItemListData.addAll(it)

            // A full page means more may follow. For example, 10 items enable load-more, while 7
            // or 0 disable it and also stop the scroll listener from requesting.
            loadMore = !it.isNullOrEmpty() && it.size == 10
            if (loadMore) {
                mBinding!!.refreshLayout.setEnableLoadMore(true)
            } else {
                mBinding!!.refreshLayout.setEnableLoadMore(false)
            }
            // Both finish calls run on every result, so whichever indicator is active gets closed.
            mBinding!!.refreshLayout.finishRefresh()
            mBinding!!.refreshLayout.finishLoadMore()

            itemListAdapter.notifyDataSetChanged()
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 检测APP完整性
        if (!_u30e.`_̍`(this)) {
            // 校验失败 强制退出
            System.exit(0)
            finish()
            return
        }
    }

    override fun setListener() {
        super.setListener()
        mBinding!!.imgBack.setOnClickListener {
            onBackClick(it)
        }
        itemListAdapter.setOnItemClickListener { adapter, view, position ->
            openVideoPlay(adapter, view, position)
        }
        mBinding!!.refreshLayout.setOnRefreshListener {
            refreshData(it)
        }
        mBinding!!.refreshLayout.setOnLoadMoreListener {
            onLoadMore(it)
        }
        mBinding!!.recycleView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (recyclerView.childCount > 0) {
                    try {
                        val layoutParams =
                            recyclerView.getChildAt(0)
                                .layoutParams as RecyclerView.LayoutParams
                        // The request fires when the first visible child's adapter position is
                        // within 10 of the list end. For example, with 30 items, position 20 or
                        // later asks for the next page. Exceptions from the layout params cast are
                        // swallowed.
                        if (layoutParams.viewAdapterPosition >= mItemListData.size - 10) {
                            if (loadMore && !loading) {
                                // loading is set before the request and cleared by the observer,
                                // so further scroll events cannot start a second request for the
                                // same page.
                                page++
                                loading = true
                                mViewModel.requestSortMoreData(typeId, page, 10, false)
                            }
                        }
                    } catch (e: Exception) {
                    }
                }
            }
        })
    }

    override fun setView() {
        super.setView()
        GlideUtil.loadOval(this, mBinding!!.bgImg, imgUrl)
        mBinding!!.recycleView.layoutManager = GridLayoutManager(this, 3)
        mBinding!!.recycleView.adapter = itemListAdapter
        // A zero change duration stops the change animation from running when notifyDataSetChanged
        // redraws the grid.
        mBinding!!.recycleView.itemAnimator!!.changeDuration = 0
    }

    companion object {
        fun startActivity(context: Context?, type_id: Int, title: String?, imgUrl: String) {
            val intent = Intent(context, SortListMoreActivity::class.java)
            intent.putExtra("id", type_id)
            intent.putExtra("title", title)
            intent.putExtra("data", imgUrl)
            context?.startActivity(intent)
        }
    }

    private fun onBackClick(it: View) {
        finish()
    }

    private fun openVideoPlay(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {

        // position indexes mItemListData directly, which is the same list the adapter displays.
        // The player gets that item's vodId and an empty second argument.
        VideoPlayResourceListActivity.startActivity(
            this,
            mItemListData[position].vodId,
            ""
        )
    }

    private fun refreshData(it: RefreshLayout) {
        // Resetting page makes the observer clear the list when this reply arrives.
        page = 1
        mViewModel.requestSortMoreData(typeId, page, 10, false)
    }

    /**
     * This is empty; the next page is requested only by the scroll listener in setListener.
     */
    private fun onLoadMore(it: RefreshLayout) {
    }
}
