/*
 * Shows a paged list of episodes for one movie, whose id and title arrive as intent extras from
 * start, and opens a tapped episode in the local player when a matching download exists, or in the
 * online player otherwise. initData requests page 1 and starts the view model's flow, which
 * onPause stops. createObserver fills the adapter from videoDetailFlow and copies the view model's
 * downloads into downList. The page counter is shared by loadMore and the observer, so it must be
 * raised before the request whose result it tags.
 */
package com.privetia.app.ui.intergalvideo

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.annotation.OptIn
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.offline.Download
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.sylatro.library.base.activity.BaseVMActivity
import com.sylatro.library.ext.toJson
import com.sylatro.library.network.ExceptionHandle
import com.sylatro.library.util.LogUtil
import com.privetia.app.databinding.LayoutActIntegralVideoDetailBinding
import com.privetia.app.downoadvideo.toMediaTagItem
import com.privetia.app.model.IntegralVideoDetailListBean
import com.privetia.app.ui.player.VideoPlayerActivity3
import com.privetia.app.ui.player.VideoPlayerLocalActivity3
import com.privetia.app.ui.vodownload.VideoTaskItem2
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import np.IntegrityChecker

class IntegralVideoDetailActivity : BaseVMActivity<IntegalVideoViewModel, LayoutActIntegralVideoDetailBinding>() {


    /**
     * A missing extra falls back to an empty string, so requests still run with an empty id
     * instead of failing.
     */
    private val title: String by lazy { intent.getStringExtra("title") ?: "" }
    private val movieId: String by lazy { intent.getStringExtra("movieId") ?: "" }
    /**
     * The page whose result comes next: 1 makes the observer replace the list, and any higher
     * value makes it append.
     */
    private var page = 1

    private var taskItemMap = linkedMapOf<String, VideoTaskItem2>()


    private val adapter: IntegralVideoDetailAdapter by lazy { IntegralVideoDetailAdapter() }


    companion object {
        fun start(context: Context, movieId: String, title: String) {
            val intent = Intent(context, IntegralVideoDetailActivity::class.java)
            intent.putExtra("movieId", movieId)
            intent.putExtra("title", title)
            context.startActivity(intent)
        }

        @OptIn(UnstableApi::class)
        @JvmStatic
        fun onItemClick(activity: IntegralVideoDetailActivity, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            val item = adapter.getItem(position) as IntegralVideoDetailListBean
            // Keeps only this movie's downloads and then finds the tapped episode among them, so
            // the index is a position in the filtered list, not in downList. For example, if this
            // movie has downloads for episodes A and B, tapping B gives index 1, and the local
            // player starts at the second item.
            val matchingDownloads = activity.downList.filter { it.request.id.toMediaTagItem()?.movId == activity.movieId }
            val index = matchingDownloads.indexOfFirst { it.request.id.toMediaTagItem()?.episodeId == item.episode_id }
            if (index >= 0) {
                activity.startLocalPlayer(index, matchingDownloads)
            } else {
                // With no local copy, the episode streams by movie and episode id, and a missing
                // id is sent as an empty string.
                VideoPlayerActivity3.startActivity(activity, item.movie_id ?: "", item.episode_id ?: "", "0", true)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Terminate when the app integrity check fails
        if (!IntegrityChecker.verify(this)) {
            System.exit(0)
            finish()
            return
        }
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the startFlow call in initData.
        mViewModel.stopFlow()
    }


    override fun setView() {
        mRootView.showTitle(title)
        mBinding.rlv.layoutManager = LinearLayoutManager(this)
        mBinding.rlv.adapter = adapter
        setupLoadMore()
    }


    override fun getRootLayout(): View {
        mBinding = LayoutActIntegralVideoDetailBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun initData() {
        getVideoDetail()
        mViewModel.startFlow(this)
    }

    private fun setupLoadMore() {
        adapter.loadMoreModule.setOnLoadMoreListener {
            loadMore()
        }
        adapter.loadMoreModule.isAutoLoadMore = true
        // While this is false, a first page too short to fill the screen does not trigger another
        // load.
        adapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
    }


    fun loadMore() {
        // The counter is raised before the request, so the observer sees page > 1 and appends the
        // result instead of replacing the list.
        page++
        mViewModel.getVideoDetail(movieId, page)
    }


    @OptIn(UnstableApi::class)
    override fun createObserver() {
        mViewModel.videoDetailFlow.onEach {
            // A null result is handled as an empty page.
            val data = it ?: arrayListOf()
            if (page > 1) {
                adapter.addData(data)
            } else {
                adapter.setNewInstance(data.toMutableList())
            }
            // A short page marks the end of the data. With a page size of 20, a page of 12 items
            // ends loading, while a full page of 20 allows another loadMore.
            if (data.size < mViewModel.defaultPageSize) {
                adapter.loadMoreModule.loadMoreEnd()
            } else {
                adapter.loadMoreModule.loadMoreComplete()
            }
            generateMovieMap()
        }.launchIn(lifecycleScope)

        mViewModel.downloads.observe(this) {
            it?.let { downloads ->
                downList.clear()
                downList.addAll(downloads)
            }
        }
        adapter.setOnItemClickListener { baseAdapter, view, position -> onItemClick(this, baseAdapter, view, position) }
    }


    private val movieMap = linkedMapOf<String, String>()

    /**
     * The map is keyed and valued by each loaded item's movie_id, and all null ids collapse into
     * one empty-string entry. It is added to after every page and never cleared.
     */
    private fun generateMovieMap() {
        adapter.data.forEach { i ->
            movieMap[i.movie_id ?: ""] = i.movie_id ?: ""
        }
    }

    private fun getVideoDetail() {
        mViewModel.getVideoDetail(movieId, page)
    }


    private val downList = arrayListOf<Download>()

    @OptIn(UnstableApi::class)
    private fun startLocalPlayer(pos: Int, videoItems: List<Download>) {
        LogUtil.d("pos => $pos")
        LogUtil.d("videoItems => ${videoItems.toJson()}")
        // Builds a VideoTaskItem2 from each download, taking the title and ids from the parsed
        // request id and the play path from the request uri. The list goes to the local player as
        // JSON, together with pos.
        val mapItem = videoItems.map {
            VideoTaskItem2(
                title = it.request.id.toMediaTagItem()?.title,
                movId = it.request.id.toMediaTagItem()?.movId,
                episodeId = it.request.id.toMediaTagItem()?.episodeId,
                playPath = it.request.uri.toString(),
            )
        }
        VideoPlayerLocalActivity3.startActivity(
            this, pos, ExceptionHandle.gson.toJson(mapItem)
        )
    }


}
