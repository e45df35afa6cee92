/*
 * Shows a paged short-video feed in a ShortVideoView, asking ShortVideoViewModel for pages and
 * passing the results back to the player. The player's refresh and load-more callbacks reach
 * onRefresh and onLoadMore through a weakly held listener. Those two methods set pageIndex before
 * each request, and the display-data observer reads it to decide whether to replace or append both
 * videoList and the player's data. videoList must stay in step with the player's pages, because
 * currentIndex picks the entry sent to the resource and search screens. Lifecycle and visibility
 * callbacks keep the window awake and tell the player when it is in the background.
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
import com.sylatro.library.base.fragment.BaseFragment
import com.sylatro.library.ext.parseState
import com.sylatro.library.util.NetworkUtil
import com.sylatro.library.util.showToast
import com.privetia.app.App
import com.privetia.app.R
import com.privetia.app.databinding.FgVideoRecommendNewBinding
import com.privetia.app.dkplayer.util.cache.ProxyVideoCacheManager
import com.privetia.app.dkplayer.widget.component.TikTokView
import com.privetia.app.dkplayer.widget.videoview.ShortVideoView
import com.privetia.app.model.ShortVideoBean
import com.privetia.app.ui.home.SearchActivity
import com.privetia.app.ui.player.VideoPlayResourceListActivity
import com.privetia.app.videolist.adapter.AliyunRecyclerViewAdapter
import com.privetia.app.viewmodel.ShortVideoViewModel
import java.lang.ref.WeakReference
import java.util.UUID

class SVRecommendFragment() : BaseFragment<ShortVideoViewModel, FgVideoRecommendNewBinding>() {
    /**
     * The getter reads the player's position again on every access, so the observers below use the
     * page showing when their data arrives.
     */
    private val currentIndex get() = mBinding.playerView.getmCurrentPosition()
    private var videoList = mutableListOf<ShortVideoBean>()
    /**
     * The same size of 10 is sent for the first page, for a refresh and for each further page.
     */
    private var pageSize: Int = 10
    /**
     * Only whether this is 0 is ever checked: after two load-mores it is 2, and responses are
     * appended.
     */
    private var pageIndex = 0
    var isStart = false
    lateinit var playerView: ShortVideoView
    /**
     * Written by onHiddenChanged, setUserVisibleHint and setVideoHidden, and the last write wins;
     * onResume brings the player back to the foreground only while this is true.
     */
    private var videoVisible = true
    private var adapter: AliyunRecyclerViewAdapter? = null

    private fun onLoadMore() {
        // The increment happens before the request, so the response observer sees a non-zero index
        // and appends.
        pageIndex++
        mViewModel.requestShortVideoDisplayList(pageSize, false)
    }

    private fun onRefresh() {
        // Resetting to 0 makes the next response replace videoList and the player's data instead
        // of appending.
        pageIndex = 0
        mViewModel.requestShortVideoDisplayList(pageSize)
    }

    //显示视频
    private fun setData(list: List<ShortVideoBean>) {
        if (list.isNotEmpty()) {
            // The first page replaces the player's whole list, and later pages are added to its
            // end.
            if (pageIndex == 0) {
                val idList = SparseArray<Any>()
                mBinding.playerView.setData(list)
            } else {
                mBinding.playerView.addMoreData(list)
            }
            var i = 0
            val size = list.size
            while (i < size) {
                UUID.randomUUID().toString()
                i++
            }

        } else {
            mBinding.playerView!!.setData(videoList)
        }
        adapter?.notifyDataSetChanged()
    }
    override fun createObserver() {
        super.createObserver()
        // This observer replaces videoList wholesale, whatever pageIndex is.
        mViewModel.shortVideoData.observe(this) { list ->
            //数据回来了
            videoList.clear()
            videoList.addAll(list)
        }
        mViewModel.shortVideoDisplayData.observe(this) { resultState ->
            parseState(resultState, { list ->
                mBinding.emptyview.root.visibility=View.INVISIBLE
                // Clearing only for the first page keeps videoList matching the player: 10 items,
                // then 10 more, gives 20 entries for 20 pages.
                if(pageIndex == 0){
                    videoList.clear()
                }
                videoList.addAll(list.list)
                setData(list.list)
            }, {
                // A failed first load or refresh shows the tappable error view.
                if (pageIndex == 0) {
                    showRetryView()
                }
            })
        }
        // The resource list opens only when the response holds at least one entry.
        mViewModel.mVideoResourceData.observe(this){  simplePlayResourceListResp ->
            if (simplePlayResourceListResp.list.size > 0) {
                // currentIndex is the player's current page, which indexes videoList.
                VideoPlayResourceListActivity.startActivity(context, videoList[currentIndex].douban.toString(), videoList[currentIndex].title, "douban")
            }
        }
        // Only status 40000 opens search with the current video's title; null and every other
        // value are ignored.
        mViewModel.mStatueData.observe(this){ integer ->
            if (integer!=null && integer==40000){
                // The same currentIndex as above.
                SearchActivity.startActivity(requireContext(),videoList[currentIndex].title)
            }
        }
    }

    override fun getRootLayout(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FgVideoRecommendNewBinding.inflate(inflater, container, false)
        // The screen stays on from view creation until onDestroyView or until the fragment is
        // hidden.
        mActivity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        return mBinding.root
    }


    override fun lazyLoadData() {
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroyView() {
        mActivity.window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        super.onDestroyView()
        // When the view goes away, the player is destroyed and its proxy cache cleared.
        mBinding.playerView?.let {
            it.destroy()
            ProxyVideoCacheManager.clearAllCache(requireContext())
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        val window = mActivity.window
        if (hidden) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
        videoVisible = !hidden
        // A hidden fragment puts the player in the background, and a shown one brings it back.
        mBinding.playerView.setOnBackground(!videoVisible)
    }

    override fun onPause() {
        super.onPause()
        mBinding.playerView?.setOnBackground(true)
    }

    override fun onResume() {
        super.onResume()
        if (!isStart) {
            isStart = true
        }
        mBinding.playerView?.let {
            // A fragment marked not visible resumes with the player still in the background.
            if (isStart && videoVisible) {
                it.setOnBackground(false)
            }
        }
    }

    override fun onStop() {
        super.onStop()
        mBinding.playerView?.setOnBackground(true)
    }

    override fun setListener() {
        super.setListener()
    }

    override fun setUserVisibleHint(isVisible: Boolean) {
        super.setUserVisibleHint(isVisible)
        // This only stores the flag, which takes effect at the next onResume.
        videoVisible = isVisible
    }

    fun setVideoHidden(isHidden: Boolean) {
        // Like setUserVisibleHint, this only stores the flag for the next onResume.
        videoVisible = !isHidden
    }

    override fun setView() {
        super.setView()
        playerView = mBinding.playerView
        mRootView.hideTitleBar()
        mBinding.playerView.setOnRefreshDataListener(MyOnRefreshListener(this))
        mBinding.playerView.setTiktokViewCallBack(tiktokViewCallBack)
        // Without a network, the retry view is shown instead of a request; a tap on it makes the
        // same request.
        if (!NetworkUtil.isNetworkAvailable(context)){
            //展示缺省view
            showRetryView()
        }else{
            mViewModel.requestShortVideoDisplayList(pageSize)
        }
    }

    /** Shows the tappable error view; a tap asks for the first page again. */
    private fun showRetryView() {
        mBinding.emptyview.root.visibility=View.VISIBLE
        mBinding.emptyview.root.setBackgroundColor(resources.getColor(R.color.black))
        mBinding.emptyview.root.findViewById<TextView>(R.id.errorhint).text="加载失败,点击重试"
        mBinding.emptyview.root.findViewById<ImageView>(R.id.errorImg).setImageResource(R.drawable.icon_load_error)
        mBinding.emptyview.root.setOnClickListener { mViewModel?.requestShortVideoDisplayList(pageSize)
        }
    }

    /**
     * Each callback shows the id or vid as a toast; share and comment also set flags on
     * App.eventViewModelInstance.
     */
    private val tiktokViewCallBack = object : TikTokView.TiktokViewCallBack {
        override fun onCheckUnSelected(id: String?) {
            id?.let { showToast(it) }
        }

        override fun onCheckSelected(id: String?) {
            id?.let { showToast(it) }
        }

        override fun onClickShare(shortVideoBean: ShortVideoBean?) {
            shortVideoBean?.let {
                showToast(it.vid)
                App.eventViewModelInstance.showShareDialog.value = true
            }

        }

        override fun onClickMsg(shortVideoBean: ShortVideoBean?) {
            shortVideoBean?.let {
                showToast(it.vid)
                App.eventViewModelInstance.showShortVideoComment.value = true
            }
        }

        override fun onClickContainer(vid: String?) {
            showToast(vid)
        }
    }

    /**
     * The weak reference keeps the player from holding the fragment alive; once it is collected,
     * both callbacks do nothing.
     */
    private class MyOnRefreshListener(aliyunListPlayerActivity: SVRecommendFragment) :
        ShortVideoView.OnRefreshDataListener {
        private val fragmentRef: WeakReference<SVRecommendFragment> =
            WeakReference(aliyunListPlayerActivity)

        override fun onRefresh() {
            val aliyunListPlayerActivity = fragmentRef.get()
            aliyunListPlayerActivity?.onRefresh()
        }

        override fun onLoadMore() {
            val aliyunListPlayerActivity = fragmentRef.get()
            aliyunListPlayerActivity?.onLoadMore()
        }
    }
}
