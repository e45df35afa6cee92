/*
 * Shows a paged list of notices fetched through MessageViewModel, with pull-to-refresh, load-more,
 * an empty or error state and an optional advert image. onCreate shows the loading view and posts
 * the first request; results come back through the LiveData observer set up in createObserver,
 * which replaces or extends mDatas and turns load-more on or off. pageNum is the shared state:
 * refresh resets it to 1, load-more raises it before requesting, and a failed later page lowers it
 * again. Item clicks branch on the item's type to either a view intent or the video player.
 */
package com.privetia.app.ui.home

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.sylatro.library.base.activity.BaseVMActivity
import com.sylatro.library.util.image.GlideUtil
import com.privetia.app.adapter.MessageAdapter
import com.privetia.app.databinding.ActMessageBinding
import com.privetia.app.model.MessageItemBean
import com.privetia.app.router.Router
import com.privetia.app.ui.player.VideoPlayerActivity3
import com.privetia.app.viewmodel.AppConfigModel
import com.privetia.app.viewmodel.MessageViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import np.IntegrityChecker

/**
 * 消息中心
 */
class MessageActivity : BaseVMActivity<MessageViewModel, ActMessageBinding>() {

    private var pageNum = 1//当前请求页，从1开始
    private var pageSize: Int = 10//每次请求的数据量

    //消息列表
    val mDatas: MutableList<MessageItemBean> = ArrayList()
    /**
     * Built lazily around mDatas itself, so changing mDatas and then calling notifyDataSetChanged
     * is enough to update the list.
     */
    val mAdapter: MessageAdapter by lazy {
        MessageAdapter(mDatas)
    }

    companion object {

        fun startActivity(context: Context?) {
            val intent = Intent(context, MessageActivity::class.java)
            context?.startActivity(intent)
        }
    }

    override fun createObserver() {
        super.createObserver()
        //观察消息列表
        mViewModel.mDatas.observe(this) { data ->
            mBinding.loadingView.visibility = View.GONE
            // A null value is handled as a failed request.
            if (data != null) {
                val list = data.list
                if (list.isNotEmpty()) {
                    mBinding.recycleView.visibility = View.VISIBLE
                    mBinding.emptyCl.visibility = View.GONE
                    // Page 1 replaces the current items, as on refresh; later pages are appended.
                    if (pageNum == 1) {
                        mDatas.clear()
                    }
                    mDatas.addAll(list)
                    mBinding.emptyCl.visibility = View.GONE
                    mAdapter.notifyDataSetChanged()

                    //如果当前拿到的数据量和pageSize相同，证明还有下一页，允许上拉加载更多
                    if (list.size == pageSize) {
                        mBinding.refreshLayout.setEnableLoadMore(true)
                    } else {
                        // A short page, for example 7 items with pageSize 10, is taken as the last
                        // page, so load-more is turned off.
                        mBinding.refreshLayout.setEnableLoadMore(false)
                    }
                } else if (pageNum == 1 && list.size == 0) {
                    // An empty first page shows the no-data state, while an empty later page falls
                    // to the else branch, which keeps the list and only stops load-more.
                    mBinding.emptyCl.visibility = View.VISIBLE
                    mBinding.recycleView.visibility = View.GONE
                    mBinding.noDataImg.setImageResource(com.privetia.app.R.drawable.icon_load_nodata)
                    mBinding.noDataText.setText("这里什么都没有...")
                } else {
                    mBinding.refreshLayout.setEnableLoadMore(false)
                }
                // Both finish calls run on every branch, so neither the refresh nor the load-more
                // indicator stays active.
                mBinding.refreshLayout.finishRefresh()
                mBinding.refreshLayout.finishLoadMore()
            } else {
                mBinding.loadingView.visibility = View.GONE
                mBinding.refreshLayout.finishRefresh()
                mBinding.refreshLayout.finishLoadMore()
                // A failed later page lowers pageNum so the next load-more asks for the same page
                // again, and the items already shown stay on screen.
                if (pageNum > 1) {
                    --pageNum
                    return@observe
                }
                // Only a failure on the first page shows the error state, and its text is what
                // retryLoad checks for.
                mBinding.emptyCl.visibility = View.VISIBLE
                mBinding.noDataImg.setImageResource(com.privetia.app.R.drawable.icon_load_error)
                mBinding.noDataText.setText("加载失败，点击重试")
                mBinding.recycleView.visibility = View.GONE
            }
        }
    }

    override fun getRootLayout(): View {
        mBinding = ActMessageBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The check runs before super.onCreate; if it fails, the process exits and nothing below
        // runs.
        if (!IntegrityChecker.isIntegrityValid(this)) {
            System.exit(0)
            finish()
            return
        }
        super.onCreate(savedInstanceState)
        setActivityTitle("系统消息")
        mBinding.loadingView.visibility = View.VISIBLE
        // The first request is posted 100 ms later through a Handler on the current thread's
        // looper, after the loading view is shown.
        Handler().postDelayed(
            { requestCurrentPage() },
            100
        )
    }

    override fun setListener() {
        super.setListener()
        if (AppConfigModel.isAdvertInitSuccess()) {
            // The advert image is loaded only when the advert config is ready and its first
            // notice_up entry has a non-empty image.
            if (AppConfigModel.getAdvertData().notice_up != null && AppConfigModel.getAdvertData().notice_up.isNotEmpty()) {
                if (AppConfigModel.getAdvertData().notice_up[0].data != null && AppConfigModel.getAdvertData().notice_up[0].data.image.isNotEmpty()) {
                    GlideUtil.loadAdvertOval(
                        this,
                        mBinding.msgAdsImg,
                        AppConfigModel.getAdvertData().notice_up[0].data.image,
                        8
                    )
                    mBinding.msgAdsImg.visibility = View.VISIBLE
                }
            }
        }
        // The click listener is attached whether or not the image was loaded; it opens the url of
        // the same first notice_up entry.
        mBinding.msgAdsImg.setOnClickListener { openAdvertBrowser(it) }

        //刷新监听
        mBinding.refreshLayout.setOnRefreshListener { reloadFirstPage(it) }
        //加载下一页
        mBinding.refreshLayout.setOnLoadMoreListener { loadNextPage(it) }
        //空布局点击事件
        mBinding.emptyCl.setOnClickListener { retryLoad(it) }
        //每项的监听
        mAdapter.setOnItemClickListener { adapter, view, position ->
            handleItemClick(adapter, view, position)
        }
    }

    override fun setView() {
        super.setView()
        //设置recyclerView相关
        mBinding.recycleView.layoutManager = LinearLayoutManager(this)
        mBinding.recycleView.adapter = mAdapter
        // Load-more stays off until the observer receives a full page.
        mBinding.refreshLayout.setEnableLoadMore(false)
    }

    private fun requestCurrentPage() {
        mViewModel.requestNoticeList(pageNum, pageSize, false)
    }

    private fun openAdvertBrowser(view: View) {
        if (AppConfigModel.isAdvertInitSuccess()) {
            Router.openBrowser(
                this,
                AppConfigModel.getAdvertData().notice_up[0].data.url
            )
        }
    }

    private fun reloadFirstPage(refreshLayout: RefreshLayout) {
        pageNum = 1
        requestCurrentPage()
    }

    private fun loadNextPage(refreshLayout: RefreshLayout) {
        // pageNum is raised before the request; the observer lowers it again if that page fails.
        ++pageNum
        requestCurrentPage()
    }

    private fun retryLoad(view: View) {
        // Taps act only in the load-failure state; in the no-data state they are ignored.
        if (mBinding.noDataText.text.contains("加载失败")) {
            mBinding.emptyCl.visibility = View.GONE
            mBinding.loadingView.visibility = View.VISIBLE
            requestCurrentPage()
        }
    }

    private fun handleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // For type 1, content is parsed as a URI and opened with ACTION_VIEW; for type 2, content
        // is passed to the video player; any other type does nothing.
        when (mDatas[position].type) {
            1 -> {
                val uri = Uri.parse(mDatas[position].content)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                startActivity(intent)
            }
            2 -> {
                VideoPlayerActivity3.startActivity(
                    this@MessageActivity,
                    mDatas[position].content
                )
            }
        }
    }
}
