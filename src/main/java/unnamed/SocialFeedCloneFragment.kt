/*
 * Shows one tab of a social post feed as a paged list, with a single shared video player that
 * moves into whichever row is playing. Results come through the view model's LiveData for the tab
 * and reach observeTabData, which rebuilds the adapter on page 1 and appends the later pages that
 * loadNextPage requests through the load-more module. Scroll callbacks keep a window of video URLs
 * preloaded around the visible rows. Once scrolling stops, autoPlayVisible hands the first fully
 * visible player container to playAt. playingPosition and lastPlayedPosition record which row
 * holds the player, so pausePlayback and onResume can stop and restart it, while login changes,
 * RxBus events and post actions from other screens are applied in onResume and onRxEvent.
 */
package unnamed

import android.content.pm.ActivityInfo
import android.graphics.Rect
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sylatro.library.base.fragment.BaseFragment
import com.sylatro.library.rxbus.EventInfo
import com.sylatro.library.rxbus.RxBus
import com.sylatro.library.rxbus.RxEvent
import com.sylatro.library.util.LogUtil
import com.sylatro.library.util.MMKVUtil
import com.sylatro.library.util.showToast
import com.privetia.app.App
import com.privetia.app.R
import com.privetia.app.adapter.AdsAdapter
import com.privetia.app.adapter.SocialPostLoadMoreCloneAdapter
import com.privetia.app.databinding.FragmentSocialFeedBinding
import com.privetia.app.dkplayer.util.Utils
import com.privetia.app.dkplayer.util.VideoViewManager2
import com.privetia.app.dkplayer.widget.controller.SVideoController
import com.privetia.app.dkplayer.widget.videoview.ExoSocialVideoView
import com.privetia.app.model.AdsBean
import com.privetia.app.model.AdvertBean
import com.privetia.app.model.social.Post
import com.privetia.app.model.social.SocialPostBean
import com.privetia.app.router.Router
import com.privetia.app.ui.newlogin.LoginSignupBottomSheetFragment
import com.privetia.app.ui.social.interfaces.OnFollowClickListener
import com.privetia.app.ui.social.interfaces.OnLikeClickListener
import com.privetia.app.utils.GridSpacingItemDecoration
import com.privetia.app.utils.config.CLICK_POSITION
import com.privetia.app.utils.config.HAVE_ACTION
import com.privetia.app.utils.config.IS_FOLLOW_ACTION
import com.privetia.app.utils.config.POST
import com.privetia.app.viewmodel.AppConfigModel
import com.privetia.app.viewmodel.SocialViewModel
import com.privetia.app.delegate.OnItemChildClickListener
import java.util.ArrayList
import java.util.Collections
import xyz.doikki.videocontroller.component.SPrepareView
import xyz.doikki.videocontroller.component.STitleView
import xyz.doikki.videoplayer.player.BaseVideoView
import xyz.doikki.videoplayer.util.L

/**
 * Serves as the like, follow and child-click listener for its own adapter, so the adapter's
 * callbacks land in onLikeClicked, onFollowClicked and onItemChildClick.
 */
class SocialFeedCloneFragment : BaseFragment<SocialViewModel, FragmentSocialFeedBinding>(),
    OnLikeClickListener,
    OnFollowClickListener, OnItemChildClickListener {

    private lateinit var recyclerView: RecyclerView
    private var isLoading = false
    private lateinit var socialPostListAdapter: SocialPostLoadMoreCloneAdapter
    private var tabId = 0
    private lateinit var noDataView: View
    private lateinit var noLoginView: View
    private lateinit var mLinearLayoutManager: LinearLayoutManager
    private lateinit var mVideoView: ExoSocialVideoView
    private lateinit var controller: SVideoController
    private lateinit var adsAdapter: AdsAdapter
    private var scrollBlocked = false
    private var postList: MutableList<Post> = mutableListOf()
    private var page = 1
    private var tabIdText = ""
    private var tabKey = ""
    /**
     * Compared with the live login state in onResume; a mismatch triggers a full reload of the
     * list.
     */
    private var wasLoggedIn: Boolean = MMKVUtil.isLogin()
    /**
     * Adapter position of the row that currently holds mVideoView, or -1 when nothing is playing.
     */
    private var playingPosition = -1
    /**
     * Row to restart in onResume. It is set when playback is paused or the player goes idle, and
     * it is never reset to -1 here.
     */
    private var lastPlayedPosition = -1
    /**
     * Passed to the controller in setupVideoView, so a title-view tap shows or hides the playback
     * controls.
     */
    private val titleViewCallback =
        STitleView.TitleViewCallback {
            this.toggleController()
        }

    /**
     * Requests the next page of 10 posts; a successful result arrives through the LiveData
     * observed in observeTabData, not through this callback.
     */
    private fun loadNextPage() {
        isLoading = true
        page++
        mViewModel.getSocialPostBeanList(page, 10, false, tabId) {
            showToast(it.errorMsg)
            // Undoes the increment so the next load-more retries the same page, e.g. page 2
            // becomes 3 for the request and returns to 2 on failure.
            page--
            isLoading = false
            socialPostListAdapter.loadMoreModule.loadMoreFail()
        }
    }

    private val followStateMap = mutableMapOf<Long, Long>()

    private fun observeTabData(liveData: LiveData<SocialPostBean>) {
        // Handles every result, whether from refresh or load-more, and tells them apart only by
        // page.
        liveData.observe(viewLifecycleOwner) {
            recyclerView.visibility = View.VISIBLE
            isLoading = false
            mBinding.refreshLayout.isRefreshing = false
            // A first page replaces the whole list and installs a fresh adapter, so stale rows and
            // load-more state from the previous feed are dropped.
            if (page == 1) {
                postList.clear()
                setupRecyclerViewAdapter()
            }
            if (it?.list != null) {
                // A short page means the server has no more posts, e.g. 7 items ends load-more
                // while exactly 10 leaves it enabled.
                if (it.list!!.size < 10) {
                    socialPostListAdapter.loadMoreModule.loadMoreEnd(false)
                    LogUtil.d("playPos1 -> $playingPosition")
                } else {
                    socialPostListAdapter.loadMoreModule.loadMoreComplete()
                    LogUtil.d("playPos2 -> $playingPosition")
                }

                if (it.list!!.isNotEmpty()) {
                    postList.addAll(it.list!!)
                    socialPostListAdapter.setList(postList)
                    // Any player in the list is stopped whenever new items arrive, because the
                    // adapter contents were just replaced.
                    releaseVideo()
                } else {
                    socialPostListAdapter.loadMoreModule.loadMoreEnd(false)
                    LogUtil.d("playPos4 -> $playingPosition")
                }
            } else {
                socialPostListAdapter.loadMoreModule.loadMoreEnd(false)
                LogUtil.d("playPos5 -> $playingPosition")
            }
            updateEmptyView()
        }
    }

    private fun pausePlayback() {
        // Does nothing when no row is playing, so lastPlayedPosition keeps its earlier value.
        if (playingPosition == -1) return

        // A player still preparing is released instead of paused. Either way lastPlayedPosition is
        // remembered so onResume can restart that row.
        lastPlayedPosition = playingPosition
        if (mVideoView.currentPlayState == BaseVideoView.STATE_PREPARING) {
            releaseVideo()
        } else {
            mVideoView.pause()
        }
    }

    private fun refreshPostList(isShowDialog: Boolean) {
        // Restarts paging from page 1; the observer clears and rebuilds the list again when the
        // result arrives.
        page = 1
        postList.clear()
        mBinding.socialFeedRecyclerview.visibility = View.VISIBLE
        isLoading = true
        noDataView.visibility = View.GONE
        // Without login only the follow tab is unusable, yet this toggles the prompt on every tab,
        // and the result observer does not hide it again.
        noLoginView.visibility = if (MMKVUtil.isLogin()) {
            View.GONE
        } else {
            View.VISIBLE
        }

        // Only the failure path is handled here; it stops the spinner and shows the empty view if
        // the list is still empty.
        mViewModel.getSocialPostBeanList(page, 10, isShowDialog, tabId) { error ->
            showToast(error.errorMsg)
            mBinding.refreshLayout.isRefreshing = false
            isLoading = false
            updateEmptyView()
        }
    }

    private fun scrollToTop() {
        recyclerView.smoothScrollToPosition(0)
    }

    private fun registerRxEvents() {
        RxBus.getInstance().register(RxEvent.MainEvent.SWITCH_SOCIAL_HIDE_EVENT, this)
        RxBus.getInstance().register(RxEvent.MainEvent.BACK_PRESSED_SOCIAL_EVENT, this)
        RxBus.getInstance().register(RxEvent.MainEvent.SCREEN_OFF_EVENT, this)
        RxBus.getInstance().register(RxEvent.MainEvent.SWITCH_SOCIAL_SHOW_EVENT, this)
    }

    /**
     * Besides stopping playback, this leaves full screen and forces the activity back to portrait,
     * so any path that releases the player also restores the layout.
     */
    private fun releaseVideo() {
        mVideoView.release()
        if (mVideoView.isFullScreen) mVideoView.stopFullScreen()
        if (mActivity.requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            mActivity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // Marks that no row holds the player; autoPlayVisible and playAt compare against this.
        playingPosition = -1
    }

    /**
     * Used by pull-to-refresh so the player is detached before the list it sits in is rebuilt.
     */
    private fun reloadAfterRelease() {
        releaseVideo()
        loadData(isShowDialog = false)
    }

    /**
     * Fills the banner grid only when advert config loaded and has ranking entries; otherwise the
     * grid is hidden.
     */
    private fun setupAdsBanner() {
        if (AppConfigModel.isAdvertInitSuccess()) {
            val adgroupRanking: List<AdvertBean>? =
                AppConfigModel.getAdvertData().ranking
            if (!adgroupRanking.isNullOrEmpty()) {
                val ads: MutableList<AdsBean> = ArrayList()
                for (i in adgroupRanking.indices) {
                    val bean = AdsBean()
                    val adGroup = adgroupRanking[i]
                    bean.content = adGroup.data.image
                    bean.req_content = adGroup.data.url
                    bean.name = adGroup.remarks
                    ads.add(bean)
                }
                // Entries are shown in random order; the click handler below reads the URL by
                // position from this same shuffled list that was given to the adapter.
                Collections.shuffle(ads)
                adsAdapter = AdsAdapter(ads)
                // The decoration is added on each call, so this setup is meant to run once per
                // view, as it does from setView.
                val decoration = GridSpacingItemDecoration(5, 5, 15, false)
                mBinding.revAds.addItemDecoration(decoration)
                val gridLayoutManager = GridLayoutManager(context, 5)
                mBinding.revAds.layoutManager = gridLayoutManager
                mBinding.revAds.adapter = adsAdapter
                adsAdapter.notifyDataSetChanged()
                adsAdapter.setOnItemClickListener() { _, _, position ->
                    val path = ads[position].req_content
                    Router.openBrowser(context, path)
                }
                mBinding.revAds.visibility = View.VISIBLE
            } else mBinding.revAds.visibility = View.GONE
        } else mBinding.revAds.visibility = View.GONE
    }

    /**
     * Wires list callbacks that keep the preload queue and the shared player in step with the rows
     * on screen.
     */
    private fun setupRecyclerView() {
        mLinearLayoutManager = LinearLayoutManager(requireContext())
        mBinding.socialFeedRecyclerview.layoutManager = mLinearLayoutManager
        recyclerView = mBinding.socialFeedRecyclerview

        recyclerView.addOnChildAttachStateChangeListener(object :
            RecyclerView.OnChildAttachStateChangeListener {

            override fun onChildViewAttachedToWindow(view: View) {
                // Queues a newly attached video row for preloading, keyed by its adapter position.
                val position = recyclerView.getChildAdapterPosition(view)
                // The position can be NO_POSITION while items change, or outside postList after
                // the list was swapped, so both are checked before indexing.
                if (position != RecyclerView.NO_POSITION && position < postList.size) {
                    val current = postList[position]
                    if (current.isVideo) {
                        val url = current.files[0].resourceURL
                        App.preloadManager.addPreloadTask(url, position)
                    }
                }
            }

            override fun onChildViewDetachedFromWindow(view: View) {
                val position = recyclerView.getChildAdapterPosition(view)
                if (position != RecyclerView.NO_POSITION && position < postList.size) {
                    val current = postList[position]
                    if (current.isVideo) {
                        view.findViewById<FrameLayout>(R.id.player_container)?.also {
                            // A container with no child holds no player, so the callback ends here
                            // and the preload task for this row is left in place.
                            val child = it.getChildAt(0) ?: run {
                                return
                            }
                            if (child == mVideoView) {
                                // Playback keeps going in full screen even after its row scrolls
                                // off; otherwise the player is released when its row leaves the
                                // screen.
                                if (!mVideoView.isFullScreen) {
                                    releaseVideo()
                                }
                            }
                        }
                        val url = current.files[0].resourceURL
                        App.preloadManager.removePreloadTask(url)
                    }
                }
            }
        })
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Auto-play runs only when scrolling settles, and not while
                    // SWITCH_SOCIAL_HIDE_EVENT has blocked it. SWITCH_SOCIAL_SHOW_EVENT lifts the
                    // block.
                    if (!scrollBlocked) {
                        autoPlayVisible(recyclerView)
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // At the very top the app bar is expanded again, and pull-to-refresh is allowed
                // only there, so a downward drag mid-list scrolls rather than refreshing.
                if (!recyclerView.canScrollVertically(-1)) {
                    mBinding.appBarLy.setExpanded(true, true)
                }
                mBinding.refreshLayout.setEnabled(!recyclerView.canScrollVertically(-1))
                // Keeps a preload window from the first visible row to two rows past the last
                // visible one, and drops tasks for rows further away.
                val first = mLinearLayoutManager.findFirstVisibleItemPosition()
                val last = mLinearLayoutManager.findLastVisibleItemPosition() + 2
                for (i in first..last) {
                    if (i in postList.indices) {
                        val current = postList[i]
                        if (current.isVideo) {
                            val url = current.files[0].resourceURL
                            App.preloadManager.addPreloadTask(url, i)
                        }
                    }
                }
                // Example: first 3 and last visible 5 gives a window of 3..7, removes index 0 and
                // indices from 8 to the end, and leaves indices 1 and 2 as they were.
                if ((first - 2) >= 0) {
                    for (i in 0 until (first - 2)) {
                        val current = postList[i]
                        if (current.isVideo) {
                            val url = current.files[0].resourceURL
                            App.preloadManager.removePreloadTask(url)
                        }
                    }
                }
                for (i in (last + 1) until postList.size) {
                    val current = postList[i]
                    if (current.isVideo) {
                        val url = current.files[0].resourceURL
                        App.preloadManager.removePreloadTask(url)
                    }
                }
            }
        })
        // The load-more listener is wired inside setupRecyclerViewAdapter and then wired again
        // here.
        setupRecyclerViewAdapter()
        configureLoadMore()
    }

    /**
     * Shown on the follow tab without login; the button opens the login sheet, whose dismiss
     * handler reloads if login succeeded.
     */
    private fun showNoLogin() {
        recyclerView.visibility = View.GONE
        noLoginView.visibility = View.VISIBLE
        noDataView.visibility = View.GONE
        mBinding.refreshLayout.isRefreshing = false
        mBinding.appBarLy.setExpanded(true, true)
        mBinding.noLoginView.tvLogin.setOnClickListener {
            showLoginDialog()
        }
    }

    private fun unregisterRxEvents() {
        RxBus.getInstance().unregister(RxEvent.MainEvent.SWITCH_SOCIAL_HIDE_EVENT, this)
        RxBus.getInstance().unregister(RxEvent.MainEvent.BACK_PRESSED_SOCIAL_EVENT, this)
        RxBus.getInstance().unregister(RxEvent.MainEvent.SCREEN_OFF_EVENT, this)
        RxBus.getInstance().unregister(RxEvent.MainEvent.SWITCH_SOCIAL_SHOW_EVENT, this)
    }

    /**
     * On the follow tab, unfollowing the user of the edited post removes all of that user's posts.
     * A follow, or any change on another tab, is copied to every post by that user.
     */
    private fun updateFollowState() {
        if (tabId == 0) {
            Log.e("test_follow", "tabID 0")
            if (!POST!!.is_followed) {
                removeUnfollowedPosts()
                return
            }
        } else {
            Log.e("test_follow", "tabId $tabId")
        }
        applyFollowState()
    }

    private fun applyFollowState() {
        for (i in postList.indices) {
            // Copies the follow flag of the clicked post to every post by the same author, so all
            // of that author's rows show the same state.
            if (postList[i].user.id == postList[CLICK_POSITION].user.id) {
                postList[i].is_followed = postList[CLICK_POSITION].is_followed
                Log.e("test_follow", "posi $i ${postList[i].is_followed}")
                socialPostListAdapter.setData(i, postList[i])
            }
        }
    }

    private fun removeUnfollowedPosts() {
        // Users are compared through toInt, so this matches the same ids as the comparison in
        // onFollowClicked only while ids fit in an Int.
        postList.removeIf { it.user.id.toInt() == POST!!.user.id.toInt() }
        socialPostListAdapter.setList(postList)
        updateEmptyView()
    }

    // Starts playback for the first child whose player container is fully visible.
    private fun autoPlayVisible(view: RecyclerView?) {
        if (view == null) return
        val childCount = view.childCount
        L.d("ChildCount:$childCount")
        for (i in 0 until childCount) {
            val childAt = view.getChildAt(i) ?: continue
            // Rows whose tag is not a BaseViewHolder are skipped.
            val holder = childAt.tag as? BaseViewHolder ?: continue
            val rect = Rect()
            val container = holder.getView<FrameLayout>(R.id.player_container)
            // A container counts as fully visible only when its visible rect covers its whole
            // height, e.g. height 400 needs top 0 and bottom 400; a row clipped by 50 at the top
            // gives top 50 and is passed over.
            container.getLocalVisibleRect(rect)
            val height = container.height
            if (rect.top == 0 && rect.bottom == height) {
                if (playingPosition != holder.adapterPosition) {
                    playAt(holder.adapterPosition)
                }
                // The scan stops at the first fully visible container even if it already plays, so
                // at most one row is started per settle.
                return
            }
        }
    }

    private fun toggleController() {
        controller.toggle()
    }

    private fun showLoginDialog() {
        showToast(R.string.str_please_login)
        val loginFragment =
            LoginSignupBottomSheetFragment.newLoginSignupBottomSheetFragment("mineFrgment2")
        // A successful login is handled by calling onResume, which sees the changed login state
        // and reloads the feed.
        loginFragment.setOnDismissListener { _ ->
            if (MMKVUtil.isLogin()) {
                onResume()
                App.eventViewModelInstance.refreshHistoryLogin.value = true
            }
        }
        loginFragment.show(childFragmentManager, "mineFrgment2")
    }

    /**
     * Does nothing while posts remain. When the list is empty it installs a fresh adapter,
     * re-enables refresh (onScrolled may have disabled it) and shows a hint chosen by tab.
     */
    private fun updateEmptyView() {
        if (postList.isEmpty()) {
            setupRecyclerViewAdapter()
            mBinding.refreshLayout.isEnabled = true
            noDataView.visibility = View.VISIBLE
            recyclerView.visibility = View.GONE
            mBinding.emptyview.errorhint.text =
                if (tabId == 0) "\u5feb\u5173\u6ce8\u4f60\u559c\u6b22\u7684\u8d34\u5b50\u5427\uff01"
                else "\u7a7a\u7a7a\u5982\u4e5f"
        }
    }

    /**
     * Maps the tab to its feed: 0 follow, 1 recommend, 2 the general list. Any other tabId throws
     * when the observer is created.
     */
    private fun selectTabLiveData(): LiveData<SocialPostBean> {
        return when (tabId) {
            0 -> mViewModel.socialPostFollowList
            1 -> mViewModel.socialRecommendPostList
            2 -> mViewModel.socialPostBeanList
            else -> throw IllegalArgumentException("Invalid tab ID")
        }
    }

    /**
     * Applies a post edit made on another screen through the shared config values. The flags are
     * cleared only when CLICK_POSITION falls inside the current list; otherwise the action stays
     * pending for a later resume.
     */
    private fun handlePendingAction() {
        if (HAVE_ACTION) {
            Log.e("test_follow", "havFun")
            Log.d("SocialFeedFragment", "Handling post action")
            if (postList.size > CLICK_POSITION) {
                Log.e("test_follow", "size > click position")
                // The edited post replaces the one at the clicked position before any follow state
                // is spread from it, because applyFollowState reads postList[CLICK_POSITION].
                postList[CLICK_POSITION] = POST!!
                HAVE_ACTION = false
                if (IS_FOLLOW_ACTION) {
                    Log.e("test_follow", "follow action true")
                    updateFollowState()
                    IS_FOLLOW_ACTION = false
                } else {
                    Log.e("test_follow", "follow action false")
                    socialPostListAdapter.setData(CLICK_POSITION, POST!!)
                }
            } else {
                Log.e("test_follow", "< size")
            }
        }
    }

    /**
     * Builds a new adapter over postList each time, dropping the old one's load-more state;
     * callers rely on this to reset paging UI on page 1 or when the list is empty.
     */
    private fun setupRecyclerViewAdapter() {
        socialPostListAdapter = SocialPostLoadMoreCloneAdapter(
            postList, recyclerView, viewLifecycleOwner,
            this, this,
            childFragmentManager,
            this
        )
        socialPostListAdapter.animationEnable = false
        socialPostListAdapter.setList(postList)
        recyclerView.adapter = socialPostListAdapter
        configureLoadMore()
    }


    private fun configureLoadMore() {
        socialPostListAdapter.loadMoreModule.run {
            setOnLoadMoreListener {
                loadNextPage()
            }
            isAutoLoadMore = true
            // Load-more does not fire when the first page does not fill the screen, and tapping
            // the end footer does nothing.
            isEnableLoadMoreIfNotFullPage = false
        }
        socialPostListAdapter.loadMoreModule.checkDisableLoadMoreIfNotFullPage()
        socialPostListAdapter.loadMoreModule.enableLoadMoreEndClick = false
    }

    /**
     * One player instance is created per view and moved between rows by playAt.
     */
    private fun setupVideoView() {
        mVideoView = ExoSocialVideoView(requireContext())
        mVideoView.setOnStateChangeListener(
            object : BaseVideoView.SimpleOnStateChangeListener() {
                override fun onPlayStateChanged(playState: Int) {
                    // On returning to idle the player is taken out of its row, and its row is kept
                    // as lastPlayedPosition for onResume.
                    if (playState == BaseVideoView.STATE_IDLE) {
                        Utils.removeViewFormParent(mVideoView)
                        lastPlayedPosition = playingPosition
                        playingPosition = -1
                    }
                }
            })
        controller =
            SVideoController(
                requireActivity()
            )
        // Installs the default control components, with an empty title, before the controller is
        // attached to the player.
        controller.addDefaultControlComponent("", false)
        controller.setCallback(titleViewCallback)
        mVideoView.setVideoController(controller)
    }

    protected fun playAt(position: Int) {
        val old = playingPosition
        // Ignores positions outside the list and a request for the row already playing.
        if (position < 0 || position >= postList.size || old == position) return
        // The old row is released before the type check, so tapping a non-video row also stops the
        // current video.
        if (old != -1) releaseVideo()
        val item = postList[position]
        if (!item.isVideo) {
            Log.d("StartPlay", "Skipping non-video item at position: $position")
            return
        }

        val layoutManager = recyclerView.layoutManager ?: return
        // Ends quietly when the row is not laid out, e.g. it scrolled off before the call.
        val view = layoutManager.findViewByPosition(position) ?: return

        (view.tag as? BaseViewHolder)?.also {
            val prepareView = it.getView<SPrepareView>(R.id.prepare_view)
            val videoUrl: String? =
                App.preloadManager.getPlayUrl(item.files[0].resourceURL)
            // The row's own prepare view becomes a controller component, so the cover and loading
            // state are drawn inside that row.
            controller.addControlComponent(prepareView, true)
            mVideoView.setUrl(videoUrl)
            val container = it.getView<FrameLayout>(R.id.player_container)
            // The player is detached from its previous row first, because a view can have only one
            // parent. Index 0 puts it beneath the row's other children.
            Utils.removeViewFormParent(mVideoView)
            container.addView(mVideoView, 0)
            VideoViewManager2.getInstance().add(mVideoView, "list")
            mVideoView.start()
            playingPosition = position

            // Queues the rows directly after and before the new one so that neighbouring videos
            // are ready to play next.
            var preload = position + 1
            if (preload < postList.size) {
                val preloadItem = postList[preload]
                val url = preloadItem.files[0].resourceURL
                App.preloadManager.addPreloadTask(url, preload)
            }
            if (position > 0) {
                preload = position - 1
                if (preload >= 0) {
                    val preloadItem = postList[preload]
                    val url = preloadItem.files[0].resourceURL
                    App.preloadManager.addPreloadTask(url, preload)
                }
            }
        }
    }

    override fun createObserver() {
        super.createObserver()
        // Observes only the LiveData for the tabId known at this point.
        observeTabData(selectTabLiveData())
    }

    override fun getRootLayout(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentSocialFeedBinding.inflate(inflater, container, false)
        mViewModel = viewModels<SocialViewModel>().value
        // The binding must be inflated first, because both setup calls read views from it.
        setupVideoView()
        setupRecyclerView()
        return mBinding.root
    }

    override fun initData() {
        super.initData()
    }

    /**
     * The first visible load shows a progress dialog; later reloads pass false.
     */
    override fun lazyLoadData() {
        page = 1
        loadData(isShowDialog = true)
    }

    fun loadData(isShowDialog: Boolean) {
        // The follow tab needs a login; the other tabs load for guests.
        if (MMKVUtil.isLogin() || tabId != 0) {
            refreshPostList(isShowDialog)
        } else {
            showNoLogin()
        }
    }

    /**
     * Unlike loadData, this shows the login prompt on every tab when logged out.
     */
    fun loadDataLoginChange() {
        if (!MMKVUtil.isLogin()) {
            showNoLogin()
            return
        }
        refreshPostList(isShowDialog = true)
    }

    override fun loginStatusChange() {
        Log.e(
            "test_toast", "loginStatusChange ${
                MMKVUtil.isLogin()
            }"
        )
        // Reuses onResume, which detects the login change and reloads.
        onResume()
    }

    override fun onClickShared() {
        App.eventViewModelInstance.showShareDialog.value = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the tab chosen in newInstance; without arguments the fragment acts as the follow
        // tab.
        tabId = arguments?.getInt("tab_id") ?: 0
        tabIdText = tabId.toString()
        wasLoggedIn = MMKVUtil.isLogin()
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterRxEvents()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Preload tasks are dropped with the view because the list that queued them is gone.
        App.preloadManager.removeAllPreloadTask()
        unregisterRxEvents()
    }

    override fun onFollowClicked(userId: Long, status: Int) {
        Log.e("test_follow", "click $status")
        mViewModel.userFollowAction(userId, status)
        // Status 0 on the follow tab removes that user's posts at once, besides sending the
        // request.
        if (tabId == 0 && status == 0) {
            // Goes from the end toward the start, so removing a row does not shift the indices
            // still to be visited.
            for (i in postList.indices.reversed()) {
                if (postList[i].user.id == userId) {
                    Log.e("test_remove", "i $i remove")
                    socialPostListAdapter.removeAt(i)
                } else {
                    Log.e("test_remove", "i $i not remove")
                }
            }
            postList.removeIf { it.user.id.toInt() == userId.toInt() }
            socialPostListAdapter.setList(postList)
            Log.e("test_remove", "size ${postList.size}")
            updateEmptyView()
        }
    }

    override fun onItemChildClick(position: Int) {
        LogUtil.d("MCurrentPos$playingPosition")
        playAt(position)
    }

    override fun onLikeClicked(postId: Int, status: Int) {
        mViewModel.postReaction(postId, status)
    }

    override fun onPause() {
        super.onPause()
        pausePlayback()
    }

    /**
     * Three steps run in this order: reload when the login state changed, apply any post action
     * from another screen, then restart the paused row.
     */
    override fun onResume() {
        super.onResume()
        if (wasLoggedIn != MMKVUtil.isLogin()) {
            Log.e("test_toast", "onResume != $wasLoggedIn")
            wasLoggedIn = MMKVUtil.isLogin()
            mBinding.socialFeedRecyclerview.visibility = View.GONE
            // A new list replaces the old one, so that row positions from the earlier feed no
            // longer match.
            postList = mutableListOf()
            socialPostListAdapter.setList(postList)
            loadData(isShowDialog = false)
        } else {
            Log.e("test_toast", "onResume == $wasLoggedIn")
        }
        handlePendingAction()

        // Restarts the row that pausePlayback stopped, as long as it still exists and is a video.
        // A paused player resumes, unless SWITCH_SOCIAL_HIDE_EVENT has blocked playback while the
        // tab is hidden.
        if (lastPlayedPosition != -1 && lastPlayedPosition < postList.size &&
            postList[lastPlayedPosition].isVideo
        ) {
            if (playingPosition != lastPlayedPosition) playAt(lastPlayedPosition)
            else if (!scrollBlocked) mVideoView.resume()
        }
    }

    /**
     * SWITCH_SOCIAL_HIDE_EVENT blocks auto-play and pauses. SWITCH_SOCIAL_SHOW_EVENT unblocks it.
     * BACK_PRESSED_SOCIAL_EVENT forces portrait and leaves full screen. SCREEN_OFF_EVENT only pauses.
     */
    fun onRxEvent(event: RxEvent, info: EventInfo?) {
        when (event.type) {
            RxEvent.MainEvent.SWITCH_SOCIAL_HIDE_EVENT -> {
                scrollBlocked = true
                pausePlayback()
            }

            RxEvent.MainEvent.BACK_PRESSED_SOCIAL_EVENT -> {
                if (mActivity.requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                    mActivity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                mVideoView.stopFullScreen()
            }

            RxEvent.MainEvent.SCREEN_OFF_EVENT -> {
                pausePlayback()
            }

            RxEvent.MainEvent.SWITCH_SOCIAL_SHOW_EVENT -> {
                scrollBlocked = false
            }
        }
    }

    /**
     * Posted so the scroll runs after any pending layout.
     */
    fun refreshRecyclerView() {
        recyclerView.post { scrollToTop() }
    }

    override fun setView() {
        super.setView()
        noDataView = mBinding.emptyview.root
        noLoginView = mBinding.noLoginView.root
        mBinding.refreshLayout.setColorSchemeColors(
            resources.getColor(
                R.color.color_new
            )
        )
        // Pull-to-refresh releases the player before reloading, so it is never left in a row that
        // is being replaced.
        mBinding.refreshLayout.setOnRefreshListener {
            reloadAfterRelease()
        }
        // Registered here and unregistered in onDestroyView and again in onDestroy.
        registerRxEvents()
        setupAdsBanner()
    }

    /**
     * Changes only the tabId read by later loads, hints and follow handling.
     */
    fun updateTabId(pos: Int) {
        tabId = pos
    }

    companion object {

        /**
         * The tab id goes into the arguments, so onCreate reads the same tab back after the
         * fragment is recreated.
         */
        fun newInstance(tabId: Int): SocialFeedCloneFragment {
            val fragment = SocialFeedCloneFragment()
            val args = Bundle()
            args.putInt("tab_id", tabId)
            fragment.arguments = args

            return fragment
        }
    }
}
