/*
 * Hosts a vertically scrolling short-video feed. The view model's paged display list is copied
 * into videoList and pushed to the list player, and pageIndex decides whether a response replaces
 * the feed or is appended to it. The player view calls back through a weakly held refresh listener
 * and through an item listener. Item taps either look up playback resources or open a share
 * dialog, and the resulting view-model events open other screens for the item at currentPosition.
 * Lifecycle and visibility callbacks all feed one visible flag and tell the player when it is in
 * the background, while the window's keep-screen-on flag follows the view and hidden state.
 */
package com.privetia.app.ui.shortvideo

import android.os.Bundle
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.sylatro.library.base.fragment.BaseFragment
import com.sylatro.library.ext.parseState
import com.sylatro.library.util.NetworkUtil
import com.privetia.app.R
import com.privetia.app.databinding.FgVideoRecommendBinding
import com.privetia.app.model.ShortVideoBean
import com.privetia.app.ui.home.SearchActivity
import com.privetia.app.ui.player.VideoPlayResourceListActivity
import com.privetia.app.videolist.view.AliyunListPlayerView
import com.privetia.app.viewmodel.ShortVideoViewModel
import com.privetia.app.widget.ShortVideoShareDialog
import java.lang.ref.WeakReference
import java.util.UUID

class ShortVideoRecommendFragment : BaseFragment<ShortVideoViewModel, FgVideoRecommendBinding>() {

    /**
     * Zero means the next display response is a first page or refresh; any higher value means it
     * is appended.
     */
    private var pageIndex = 0
    private var pageSize = 10
    var isStart = false
    /**
     * Index into videoList of the last item that asked for resources; it stays -1 until an item
     * action of 0 sets it, and the resource and status observers read it.
     */
    private var currentPosition = -1
    lateinit var playerView: AliyunListPlayerView
    private val videoList: MutableList<ShortVideoBean> = ArrayList()
    /**
     * Combined visibility from hidden state, the user-visible hint and setVideoHidden; onResume
     * only resumes playback while it is true.
     */
    private var visible = true

    override fun lazyLoadData() {}

    /**
     * The counter goes up before the request, so the response observer appends instead of
     * replacing.
     */
    private fun onLoadMore() {
        pageIndex++
        mViewModel.requestShortVideoDisplayList(pageSize, false)
    }

    /**
     * The counter is reset first, so the response clears videoList and the player gets a fresh
     * list.
     */
    private fun onRefresh() {
        pageIndex = 0
        mViewModel.requestShortVideoDisplayList(pageSize)
    }

    fun setVideoHidden(isHidden: Boolean) {
        visible = !isHidden
        playerView.setOnBackground(isHidden)
    }

    override fun setListener() {
        super.setListener()
        mBinding.playerView.setProgressBar(mBinding.progressBarPlayer)
        mBinding.playerView.setItemListener { item, action, position, id ->
            handleItemAction(this, item, action, position, id)
        }
        mBinding.playerView.getRecyclerView().addOnScrollListener(object : RecyclerView.OnScrollListener() {})
    }

    override fun createObserver() {
        super.createObserver()
        // Each emission replaces the whole local list without updating the player.
        mViewModel.shortVideoData.observe(
            this,
            Observer { result ->
                videoList.clear()
                videoList.addAll(result)
            },
        )
        mViewModel.shortVideoDisplayData.observe(
            this,
            { result ->
                parseState(result,
                    {
                        mBinding.emptyview.root.visibility = View.INVISIBLE
                        if (pageIndex == 0) {
                            videoList.clear()
                        }
                        // The list is extended before setData runs, because setData's key
                        // positions assume videoList already holds the new items.
                        videoList.addAll(it.list)
                        setData(it.list)
                    },
                    {
                        // A failed first load or refresh shows the tappable error view.
                        if (pageIndex == 0) {
                            showRetryView()
                        }
                    })
            },
        )
        // Opens the resource list for the item recorded by handleItemAction; an empty result opens
        // nothing.
        mViewModel.mVideoResourceData.observe(
            this,
            Observer { it ->
                if (it.list.isNotEmpty()) {
                    VideoPlayResourceListActivity.startActivity(
                        this.context,
                        videoList[currentPosition].douban.toString(),
                        videoList[currentPosition].title,
                        "douban",
                    )
                }
            },
        )
        mViewModel.mStatueData.observe(
            this,
            { it ->
                if (it != null && it == 40000) {
                    SearchActivity.startActivity(requireContext(), videoList[currentPosition].title)
                }
            },
        )
    }

    /**
     * Releases the player when the fragment itself is destroyed, which comes after the view-level
     * cleanup in onDestroyView.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (mBinding.playerView != null) {
            mBinding.playerView.destroy()
        }
    }

    override fun onDestroyView() {
        mActivity.window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        super.onDestroyView()
    }

    /**
     * Showing the fragment turns keep-screen-on back on and resumes playback; hiding it clears the
     * flag and sends the player to the background.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            mActivity.window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } else {
            mActivity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
        visible = !hidden
        mBinding.playerView.setOnBackground(!visible)
    }

    override fun onPause() {
        super.onPause()
        if (mBinding.playerView != null) {
            mBinding.playerView.setOnBackground(true)
        }
    }

    /**
     * Playback only resumes while the fragment is marked visible, so a hidden fragment stays
     * paused when the screen returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        if (!isStart) {
            isStart = true
        }
        if (mBinding.playerView != null && isStart && visible) {
            mBinding.playerView.setOnBackground(false)
        }
    }

    override fun onStop() {
        super.onStop()
        if (mBinding.playerView != null) {
            mBinding.playerView.setOnBackground(true)
        }
    }

    /**
     * This can run before setView assigns playerView, so both branches check the lateinit property
     * first; visible is updated either way.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        visible = isVisibleToUser
        if (isVisibleToUser && ::playerView.isInitialized) {
            playerView.setOnBackground(false)
        } else if (::playerView.isInitialized) {
            playerView.setOnBackground(true)
        }
    }

    override fun getRootLayout(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val bindings = FgVideoRecommendBinding.inflate(inflater, container, false)
        mBinding = bindings

        // Keep-screen-on is set as soon as the view is inflated, and cleared again in
        // onDestroyView or when the fragment is hidden.
        mActivity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        return mBinding.root
    }

    /**
     * For a first page a new table is built and the player's list is replaced; later pages reuse
     * the player's table and append. Example: with 10 items loaded and 10 more arriving, videoList
     * holds 20, so keys go to positions 20 - 10 + 0 = 10 through 19. A null or empty list makes
     * the player show videoList as it is.
     */
    private fun setData(list: List<ShortVideoBean>?) {
        if (list != null && list.size > 0) {
            val correlationTable: SparseArray<String>
            if (pageIndex == 0) {
                correlationTable = SparseArray()
                mBinding.playerView.setData(list)
            } else {
                correlationTable = mBinding.playerView.correlationTable
                mBinding.playerView.addMoreData(list)
            }
            // one random key per newly appended item, indexed by its position in the whole list
            for (i in list.indices) {
                val key = UUID.randomUUID().toString()
                correlationTable.put(videoList.size - list.size + i, key)
            }
            mBinding.playerView.setCorrelationTable(correlationTable)
        } else {
            mBinding.playerView.setData(videoList)
        }
    }

    override fun setView() {
        super.setView()
        playerView = mBinding.playerView
        mRootView.hideTitleBar()
        mBinding.playerView.setOnRefreshDataListener(MyOnRefreshListener(this))
        // With no network the first request is skipped and the retry view is shown instead.
        if (NetworkUtil.isNetworkAvailable(context)) {
            mViewModel.requestShortVideoDisplayList(pageSize)
        } else {
            showRetryView()
        }
    }

    /** Shows the tappable error view; a tap asks for the first page again. */
    private fun showRetryView() {
        var emptyError = mBinding.emptyview.root
        emptyError.visibility = View.VISIBLE
        emptyError.setBackgroundColor(resources.getColor(R.color.black))
        emptyError.findViewById<TextView>(R.id.errorhint).text = "加载失败,点击重试"
        emptyError.findViewById<ImageView>(R.id.errorImg).setImageResource(R.drawable.icon_load_error)
        emptyError.setOnClickListener { reloadFirstPage(this, it) }
    }

    /**
     * Holds the fragment weakly so that the player view's reference to this listener does not keep
     * the fragment reachable; once the fragment is collected, callbacks do nothing.
     */
    private class MyOnRefreshListener(fragment: ShortVideoRecommendFragment) : AliyunListPlayerView.OnRefreshDataListener {
        private val mFragmentRef: WeakReference<ShortVideoRecommendFragment>

        init {
            mFragmentRef = WeakReference(fragment)
        }

        override fun onRefresh() {
            val fragment = mFragmentRef.get()
            fragment?.onRefresh()
        }

        override fun onLoadMore() {
            val fragment = mFragmentRef.get()
            fragment?.onLoadMore()
        }
    }

    companion object {
        private fun handleItemAction(
            fragment: ShortVideoRecommendFragment,
            item: Any?,
            action: Int,
            position: Int,
            id: String?,
        ) {
            // Action 0 stores the position and asks for playback resources, whose result reaches
            // the mVideoResourceData observer; action 1 opens the share dialog for that item; any
            // other action is ignored.
            when (action) {
                0 -> {
                    fragment.currentPosition = position
                    fragment.mViewModel.requestVideoResource(
                        fragment.videoList[position].douban.toString(),
                        "douban",
                    )
                }
                1 -> {
                    run {
                        ShortVideoShareDialog.getInstance
                            .showDialog(fragment.activity, fragment.videoList[position])
                    }
                }
            }
        }

        @JvmStatic
        fun reloadFirstPage(fragment: ShortVideoRecommendFragment, it: View?) {
            // Sends the same first-page request as the initial load in setView.
            fragment.mViewModel.requestShortVideoDisplayList(fragment.pageSize)
        }
    }
}
