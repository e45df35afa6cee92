/*
 * Shows the signed-in user's points videos as a paged list and opens a detail screen for a tapped
 * entry. The page field is shared state: initData, loadMore and the login observer each set it
 * before calling getVideoList. The videoListFlow collector reads page when results arrive,
 * replacing the list on page 1 and appending otherwise. A short result ends paging, and an empty
 * adapter reveals the empty view. While logged out, an overlay offers a login sheet instead.
 */
package com.privetia.app.ui.intergalvideo

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.annotation.OptIn
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.util.UnstableApi
import androidx.recyclerview.widget.LinearLayoutManager
import com.sylatro.library.base.activity.BaseVMActivity
import com.sylatro.library.util.MMKVUtil
import com.privetia.app.App
import com.privetia.app.databinding.LayoutActMyIntergalVideoBinding
import com.privetia.app.ext.visible
import com.privetia.app.ui.newlogin.LoginSignupBottomSheetFragment
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import np.IntegrityChecker

class MyIntergalVideoActivity : BaseVMActivity<IntegalVideoViewModel, LayoutActMyIntergalVideoBinding>() {

    private val adapter by lazy { IntegralVideoAdapter() }

    /**
     * Starts at 1, is incremented before each load-more request and is reset to 1 after login.
     */
    private var page = 1

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, MyIntergalVideoActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 校验失败时直接退出进程
        if (!IntegrityChecker.verify(this)) {
            System.exit(0)
            finish()
            return
        }
    }

    override fun getRootLayout(): View {
        mBinding = LayoutActMyIntergalVideoBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun setListener() {
        super.setListener()

        mBinding.noLoginLayout.setOnClickListener {
            showLoginSheet()
        }
    }

    private fun showLoginSheet() {
        LoginSignupBottomSheetFragment.newLoginSignupBottomSheetFragment("mineFrgment2").apply {
            setOnDismissListener {
                // The dismiss listener calls this activity's onResume directly whenever the sheet
                // closes, whether or not a login happened.
                this@MyIntergalVideoActivity.onResume()
            }
        }.show(supportFragmentManager, "mineFrgment2")
    }

    override fun setView() {
        mRootView.showTitle("我的积分视频")
        mBinding.rlv.layoutManager = LinearLayoutManager(this)
        mBinding.rlv.adapter = adapter

        // 根据登录状态显示/隐藏未登录布局
        mBinding.noLoginLayout.visibility = if (MMKVUtil.isLogin()) View.GONE else View.VISIBLE

        // 设置上拉加载
        adapter.loadMoreModule.setOnLoadMoreListener {
            loadMore()
        }
        adapter.loadMoreModule.isAutoLoadMore = true
        // Load-more fires automatically near the list end, but not while the first page leaves the
        // screen unfilled.
        adapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
    }

    @OptIn(UnstableApi::class)
    private fun loadMore() {
        page++
        mViewModel.getVideoList(page)
    }

    @OptIn(UnstableApi::class)
    override fun createObserver() {
        mViewModel.videoListFlow.onEach { data ->
            val list = data ?: emptyList()
            // Only the first page replaces the adapter's data, so a reload after login clears
            // earlier rows. Example: page 3 appends while page 1 replaces.
            if (page > 1) {
                adapter.addData(list)
            } else {
                adapter.setNewInstance(list.toMutableList())
            }
            // A result of fewer than defaultPageSize items ends paging, and a full page keeps
            // load-more open.
            if (list.size <  mViewModel.defaultPageSize ) {
                adapter.loadMoreModule.loadMoreEnd()
            } else {
                adapter.loadMoreModule.loadMoreComplete()
            }

            // The empty view is shown only when, after this update, the adapter holds no rows at
            // all.
            mBinding.emptyCl.visible(adapter.itemCount == 0)
        }.launchIn(lifecycleScope)

        // 设置item点击事件
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            // A null movie_id or movie_name is passed as an empty string.
            IntegralVideoDetailActivity.start(this, movieId = item.movie_id ?: "", title = item.movie_name ?: "")
        }

        // 监听登录状态变化
        App.eventViewModelInstance.loginChange.observe(this) {
            // The observer re-reads MMKVUtil rather than using the emitted value.
            if (MMKVUtil.isLogin()) {
                mBinding.noLoginLayout.visibility = View.GONE
                // Reloads from the first page, replacing anything loaded earlier.
                page = 1
                mViewModel.getVideoList(page)
            } else {
                // Logging out only shows the overlay; rows already loaded stay in the adapter.
                mBinding.noLoginLayout.visibility = View.VISIBLE
            }
        }
    }

    @OptIn(UnstableApi::class)
    override fun initData() {
        // The first request is made only when logged in; otherwise the list waits for loginChange.
        if (MMKVUtil.isLogin()) {
            mViewModel.getVideoList(page)
        }
    }
}
