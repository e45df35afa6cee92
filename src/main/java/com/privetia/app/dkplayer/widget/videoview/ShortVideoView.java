/*
 * Shows a vertically paged feed of short videos in a RecyclerView with pull-to-refresh, and plays
 * each video in one shared ExoVideoView. A single overlay view and that player are moved into
 * whichever page the PagerLayoutManager reports as selected. The page listener drives playback,
 * preloading of upcoming URLs through PreloadManager, and load-more requests sent to the host
 * through OnRefreshDataListener. Playback and paging share several fields: currentPosition,
 * lastPosition, requestedBean, loading, noMoreData and paused. The host must call setData before a
 * page is selected, because playAtPosition reads videoList, and it answers load-more and refresh
 * requests with addMoreData or setData.
 */
package com.privetia.app.dkplayer.widget.videoview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sylatro.library.base.BaseApp;
import com.sylatro.library.util.LogUtil;
import com.sylatro.library.util.NetworkUtil;
import com.privetia.app.R;
import com.privetia.app.dkplayer.util.ProgressManagerImpl;
import com.privetia.app.dkplayer.util.cache.PreloadManager;
import com.privetia.app.dkplayer.widget.component.TikTokView;
import com.privetia.app.dkplayer.widget.controller.TikTokController;
import com.privetia.app.dkplayer.widget.render.TikTokRenderViewFactory;
import com.privetia.app.model.ShortVideoBean;
import com.privetia.app.utils.ListViewItemListener;
import com.privetia.app.videolist.ToastUtils;
import com.privetia.app.videolist.adapter.AliyunRecyclerViewAdapter;
import com.privetia.app.videolist.adapter.PagerLayoutManager;
import com.privetia.app.videolist.listener.OnViewPagerListener;
import com.privetia.app.videolist.refresh.AlivcSwipeRefreshLayout;
import com.privetia.app.videolist.view.RecyclerViewEmptySupport;

import java.util.List;

/**
 * One player and one overlay view serve every page, so each page switch detaches them from the old
 * page and adds them to the new page's holder, instead of creating a player per item.
 */
public class ShortVideoView extends FrameLayout {
    private RecyclerViewEmptySupport recyclerView;
    private View itemView;
    private TextureView textureView;
    private ExoVideoView videoView;
    private TikTokController controller;
    private Surface surface;
    private SurfaceTexture surfaceTexture;
    private AlivcSwipeRefreshLayout refreshLayout;
    private PagerLayoutManager layoutManager;
    private List<ShortVideoBean> videoList;
    private AliyunRecyclerViewAdapter adapter;
    /**
     * Only stored and returned through its setter and getter; no other code in this class reads
     * it.
     */
    private SparseArray<String> correlationTable;

    private SeekBar progressBar;

    /**
     * Index of the page that is playing. Gesture callbacks and the pager listener read it, and
     * onPageSelected and onInitComplete update it.
     */
    private int currentPosition;
    /**
     * Set by onPageRelease to the released page and reset to -1 after the first layout.
     * onPageSelected compares it with the page index to tell a real page change from a drag that
     * snapped back.
     */
    private int lastPosition = -1;
    /**
     * The bean whose playback was requested most recently. Preload callbacks compare it by
     * identity to drop results for pages the user has already scrolled past.
     */
    private ShortVideoBean requestedBean;

    private ImageView playIcon;
    private TextView refreshText;

    /**
     * loading stays true from a refresh or load-more request until setData or a non-empty
     * addMoreData clears it, which keeps load-more from firing twice. noMoreData is set when
     * addMoreData receives nothing.
     */
    private boolean loading;
    private boolean noMoreData;
    private GestureDetector gestureDetector;
    /**
     * Tracks whether playback was paused by pausePlay. A single tap uses it to decide between
     * pausing and resuming.
     */
    private boolean paused;

    private boolean background;

    private ListViewItemListener itemListener;
    //刷新和获取更多的事件回调
    private OnRefreshDataListener refreshListener;

    public ShortVideoView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public ShortVideoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ShortVideoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * The holder argument is not used. The player gets the URL and starts at once; looping is on
     * from initPlayer.
     */
    private void playUrl(String url, AliyunRecyclerViewAdapter.MyViewHolder holder) {
        videoView.setUrl(url);
        videoView.start();
    }

    private void resumePlay() {
        paused = false;
        playIcon.setVisibility(GONE);
        videoView.start();
    }

    /**
     * Binds the bean to the controller, asks PreloadManager for the play URL, and moves the
     * overlay and player into the page's holder. findViewHolderForLayoutPosition returns null when
     * the page is not laid out; the views are then detached but not attached anywhere.
     */
    private void playAtPosition(int position) {
        AliyunRecyclerViewAdapter.MyViewHolder holder = (AliyunRecyclerViewAdapter.MyViewHolder) recyclerView.findViewHolderForLayoutPosition(position);
        ViewParent parent = itemView.getParent();
        final ShortVideoBean bean = videoList.get(position);
        requestedBean = bean;
        controller.bindData(bean);
        PreloadManager.getInstance(getContext())
                .getPlayUrl(bean.getPlay_addr(), new PreloadManager.PreloadCallback() {
                    @Override
                    public void onPreloaded(Boolean isPreloaded) {
                        LogUtil.d("isPreloaded" , isPreloaded.toString());
                        // Uses the local proxy URL when the preload has finished and the original
                        // address otherwise.
                        String playUrl = isPreloaded
                                ? PreloadManager.getInstance(getContext()).getProxyUrl(bean.getPlay_addr())
                                : bean.getPlay_addr();
                        // The callback may arrive after the user has swiped on. For example, a
                        // request for page 3 that finishes after page 4 was selected is dropped,
                        // because requestedBean now points to page 4's bean.
                        if (requestedBean != bean) {
                            return;
                        }
                        playUrl(playUrl, holder);
                    }

                    @Override
                    public void onError(String errorMsg) {
                        LogUtil.e("PreloadError" , errorMsg);
                        if (requestedBean != bean) {
                            return;
                        }
                        // A preload error does not block playback; the bean's original address is
                        // played directly.
                        playUrl(bean.getPlay_addr(), holder);
                    }
                });
        // Queues only the following item when one exists. With 10 items, position 9 queues
        // nothing.
        if (position < videoList.size() - 1) {
            PreloadManager.getInstance(getContext())
                    .addPreloadTask(videoList.get(position + 1).getPlay_addr(), position + 1);
        }
        // The overlay is removed only when its current parent is a RelativeLayout. The player is
        // removed from any ViewGroup parent before both are re-added below.
        if(parent instanceof RelativeLayout){
            ((ViewGroup)parent).removeView(itemView);
        }
        ViewParent parent1 = videoView.getParent();
        if(parent1 instanceof ViewGroup){
            ((ViewGroup)parent1).removeView(videoView);
        }

        if (holder != null) {
            // Index 0 places the overlay beneath the container's other children.
            holder.getContainerView().addView(itemView, 0);
            holder.getPlayerContainer().addView(videoView);
        }
    }

    private void checkData(@NonNull List<ShortVideoBean> videoBeans) {
        for (ShortVideoBean bean : videoBeans) {
        }
    }

    /**
     * Creates the shared player with caching, looping, saved progress and the TikTok render view
     * factory, then attaches the controller that bindData fills for each page.
     */
    private void initPlayer(Context context) {
        videoView = new ExoVideoView(context);
        videoView.setCacheEnabled(true);
        videoView.setLooping(true);
        videoView.setProgressManager(new ProgressManagerImpl());
        videoView.setRenderViewFactory(TikTokRenderViewFactory.create());
        controller = new TikTokController(context);
        videoView.setVideoController(controller);
    }

    private GestureDetector.SimpleOnGestureListener simpleOnGestureListener = new GestureDetector.SimpleOnGestureListener(){
        @Override
        public boolean onDown(MotionEvent e) {
            // Returning true from onDown lets the detector receive the rest of the gesture, so
            // long press and tap confirmation can fire.
            return true;
        }

        @Override
        public void onLongPress(MotionEvent e) {
            super.onLongPress(e);
            if (itemListener != null) {
                // A long press reports action code 3 with the current page index to the item
                // listener, when one is set.
                itemListener.doPassActionListener(null, 3, currentPosition, null);
            }
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            // A confirmed single tap, which is not part of a double tap, toggles between pause and
            // play.
            onPauseClick();
            return true;
        }

    };

    private void initItemView() {
        // Inflated without a parent; playAtPosition later adds it to each selected page. All
        // touches on it go to the gesture detector.
        itemView = View.inflate(getContext(), R.layout.layout_list_player_view, null);
        playIcon = itemView.findViewById(R.id.iv_play_icon);
        textureView = itemView.findViewById(R.id.list_player_textureview);
        gestureDetector = new GestureDetector(getContext(), simpleOnGestureListener);
        itemView.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return gestureDetector.onTouchEvent(event);
            }
        });
    }

    private void initPager() {
        // The manager is created once. The listener is installed only when none is set yet, so
        // calling this again keeps the existing listener.
        if (layoutManager == null) {
            layoutManager = new PagerLayoutManager(getContext());
            layoutManager.setItemPrefetchEnabled(true);

        }
        if (layoutManager.viewPagerListenerIsNull()) {
            layoutManager.setOnViewPagerListener(new OnViewPagerListener() {

                @Override
                public void onInitComplete() {
                    // Runs after the first layout. If no item is visible, firstVisible is -1 and
                    // currentPosition keeps its value.
                    int firstVisible = layoutManager.findFirstVisibleItemPosition();
                    if (firstVisible != -1) {
                        currentPosition = firstVisible;
                    }
                    int itemCount = adapter.getItemCount();
                    // With 3 items and firstVisible 0 this gives 3, which is under 5, so more data
                    // is requested unless loading or noMoreData blocks it.
                    int lastVisibleItem = itemCount - firstVisible;
                    // 检查是否需要获取更多
                    if (lastVisibleItem < 5 && !loading) {
                        if (!noMoreData) {
                            loading = true;
                            notifyLoadMore();
                        }
                    }
                    playAtPosition(currentPosition);
                    // Clearing lastPosition here means the next select of the same page is handled
                    // as a snap-back and returns early.
                    lastPosition = -1;
                }

                @Override
                public void onPageRelease(boolean isNext, int position, View itemView) {
                        // With a network, only the page that is playing is stopped, and
                        // lastPosition records it so the next select of that page is handled as a
                        // real change. Without a network, playback pauses and a toast is shown.
                        if(NetworkUtil.isNetworkAvailable(BaseApp.getContext())){
                            if (currentPosition == position) {
                                lastPosition = position;
                                stopPlay();
                                final AliyunRecyclerViewAdapter.MyViewHolder holder = (AliyunRecyclerViewAdapter.MyViewHolder) recyclerView
                                        .findViewHolderForLayoutPosition(position);
                            }
                        }else{
                            pausePlay();
                            ToastUtils.show(BaseApp.getContext(), "请检查网络！");
                        }
                    }


                @Override
                public void onPageSelected(int position, boolean isNext, View itemView) {
                    if(NetworkUtil.isNetworkAvailable(BaseApp.getContext())){
                        // The page is current but was never released, so the drag snapped back to
                        // it. Returning here keeps the running playback instead of restarting it.
                        if (currentPosition == position && lastPosition != position) {
                            // 说明当前页面停留的原地，又出现了拖拽离开
                            return;
                        }
                        int itemCount = adapter.getItemCount();
                        int lastVisibleItem = position + 1;
                        // With 10 items and noMoreData set, reaching position 9 shows the
                        // last-video tip.
                        if (itemCount == lastVisibleItem && noMoreData) {
                            Toast.makeText(getContext(), R.string.alivc_player_tip_last_video, Toast.LENGTH_SHORT)
                                    .show();
                        }
                        // 检查是否需要获取更多
                        if (itemCount - position < 5 && !loading) {
                            if (!noMoreData) {
                                loading = true;
                                notifyLoadMore();
                            }
                        }
                        // Queues the next five URLs before playback starts. playAtPosition queues
                        // position + 1 again.
                        preloadNextNVideos(position);
                        playAtPosition(position);
                        currentPosition = position;
                    }

                }

                @Override
                public void onScrollDirectionChanged(boolean isScrollDown) {
                    // 滑动方向改变时，按滚动状态恢复或暂停预加载
                    if (layoutManager.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                        PreloadManager.getInstance(getContext()).resumePreload(currentPosition, isScrollDown);
                    } else {
                        PreloadManager.getInstance(getContext()).pausePreload(currentPosition, isScrollDown);
                    }
                }
            });
        }
    }

    /**
     * Queues indices position+1 through min(position+5, total-1). For position 7 with 10 items
     * that is 8 and 9. Null URLs are skipped.
     */
    private void preloadNextNVideos(int position) {
        int count = 5; // 预加载个数
        int totalSize = adapter.getItemCount();
        for (int index = position + 1; index <= Math.min(position + count, totalSize - 1); index++) {
            String originUrl = adapter.getVideoUrl(index);
            if (originUrl != null) {
                PreloadManager.getInstance(getContext())
                        .addPreloadTask(originUrl, index);
            }
        }
    }

    private void initRecyclerView() {
        // Inflated with attachToRoot true, so the refresh layout and list become children of this
        // view.
        View mListPlayerView = LayoutInflater.from(getContext())
                .inflate(R.layout.layout_list_player_recyclerview, this, true);
        recyclerView = mListPlayerView.findViewById(R.id.list_player_recyclerview);
        refreshLayout = mListPlayerView.findViewById(R.id.refresh_view);
        refreshText = mListPlayerView.findViewById(R.id.tv_refresh);
        refreshLayout.setColorSchemeColors(Color.parseColor("#F54100"));
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // loading is set only when a host listener exists, and the spinner keeps spinning
                // until setData, addMoreData or hideRefresh stops it.
                if (refreshListener != null) {
                    loading = true;
                    refreshListener.onRefresh();
                }
            }
        });

        refreshText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the refresh text starts the spinner by hand, since no pull gesture
                // started it, then runs the same refresh request.
                if (refreshLayout != null) {
                    refreshLayout.setRefreshing(true);
                }
                if (refreshListener != null) {
                    loading = true;
                    refreshListener.onRefresh();
                }
            }
        });
        recyclerView.setHasFixedSize(true);
        // layoutManager must already exist here; init calls initPager before this method for that
        // reason.
        recyclerView.setLayoutManager(layoutManager);
        View emptyView = mListPlayerView.findViewById(R.id.rl_empty_view);
        recyclerView.setEmptyView(emptyView);
        adapter = new AliyunRecyclerViewAdapter(getContext());
        recyclerView.setAdapter(adapter);
    }


    private void init(Context context) {
        // The order matters: the player must exist before the item view uses it, and the pager
        // manager must exist before the RecyclerView is given it.
        initPlayer(context);
        initItemView();
        initPager();
        initRecyclerView();
    }

    private void notifyLoadMore() {
        if (refreshListener != null) {
            refreshListener.onLoadMore();
        }
    }

    private void pausePlay() {
        paused = true;
        playIcon.setVisibility(VISIBLE);
        videoView.pause();
    }

    public void addMoreData(final List<ShortVideoBean> videos) {
        // An empty or null page marks the end of the data, so notifyLoadMore is not called again.
        // loading is not cleared on this path.
        if (videos == null || videos.size() < 1) {
            noMoreData = true;
            return;
        }

        noMoreData = false;
        checkData(videos);
        loading = false;
        if (adapter != null) {
            adapter.addMoreData(videos);
        }
        hideRefresh();
    }

    public void addVid(String vid, String mApiKey) {
    }

    /**
     * Releases the surfaces, pauses and releases the player, and clears every queued preload task.
     */
    public void destroy() {
        if (surface != null) {
            surface.release();
        }
        if (surfaceTexture != null) {
            surfaceTexture.release();
        }
        if (videoView != null) {
            videoView.pause();
            videoView.release();
        }
        LogUtil.d("Destroy View");
        PreloadManager.getInstance(getContext()).removeAllPreloadTask();
    }

    public SparseArray<String> getCorrelationTable() {
        return correlationTable;
    }

    public RecyclerViewEmptySupport getRecyclerView() {
        return recyclerView;
    }

    public int getmCurrentPosition() {
        return currentPosition;
    }

    public void hideRefresh() {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
    }


    public void onPauseClick() {
        if (paused) {
            resumePlay();
        } else {
            pausePlay();
        }


    }

    /**
     * Looks up the holder at the given position; nothing else is done with it or with the bean.
     */
    public void refreshData(ShortVideoBean bean, int position) {
        AliyunRecyclerViewAdapter.MyViewHolder holder = (AliyunRecyclerViewAdapter.MyViewHolder) recyclerView.findViewHolderForLayoutPosition(position);
    }

    public void setCorrelationTable(SparseArray<String> correlationTable) {
        this.correlationTable = correlationTable;
    }

    /**
     * Resets the paging flags and stops the spinner, then replaces the adapter contents. videoList
     * is assigned only inside the adapter check, and playAtPosition depends on it.
     */
    public void setData(List<ShortVideoBean> videos) {
        checkData(videos);
        noMoreData = false;
        loading = false;
        if (refreshLayout != null && refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
        if (adapter != null) {
            adapter.setData(videos);
            adapter.notifyDataSetChanged();
            videoList = videos;
        }
    }

    public void setItemListener(ListViewItemListener itemListener) {
        this.itemListener = itemListener;
        // adapter is created during construction, so it is non-null here.
        adapter.setItemListener(itemListener);
    }

    public void setOnBackground(boolean on) {
        this.background = on;
        // Moving to the background pauses and shows the play icon. Returning resumes even if the
        // user had paused by tap, because resumePlay clears paused.
        if(on) {
            pausePlay();
        }else {
            resumePlay();
        }
    }

    public void setOnRefreshDataListener(OnRefreshDataListener listener) {
        this.refreshListener = listener;
    }

    /**
     * Keeps the bar and applies the app's progress and white thumb drawables to it.
     */
    public void setProgressBar(SeekBar progressBar) {
        this.progressBar = progressBar;
        Drawable progressDrawable = ContextCompat.getDrawable(getContext(), R.drawable.layer_list_video_progressbar);
        Drawable thumbDrawable = ContextCompat.getDrawable(getContext(), R.drawable.shape_seekbar_thumb_white);
        this.progressBar.setProgressDrawable(progressDrawable);
        this.progressBar.setThumb(thumbDrawable);
    }

    public void setTiktokViewCallBack(TikTokView.TiktokViewCallBack callBack){
        controller.setTiktokViewCallBack(callBack);
    }


    public void showRefresh() {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(true);
        }
    }

    /**
     * Removes the overlay only when its parent is a FrameLayout, then releases the player. The
     * next playAtPosition sets a URL and starts it again.
     */
    public void stopPlay() {
        ViewParent parent = itemView.getParent();
        if (parent instanceof FrameLayout) {
            ((FrameLayout) parent).removeView(itemView);
        }
        if (videoView != null) {
            videoView.release();
        }
    }


    /**
     * onLoadMore is called when the feed nears its end; onRefresh is called on a pull or a tap on
     * the refresh text. The host answers with addMoreData or setData.
     */
    public interface OnRefreshDataListener {

        void onLoadMore();

        void onRefresh();
    }
}
