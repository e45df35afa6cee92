/*
 * Overlays one short video with its cover, play button, bottom progress bar and info texts, filled
 * from a ShortVideoBean by bindData, and passes taps on the message, share, container and bookmark
 * views to a host-supplied TiktokViewCallBack. The player drives it as a control component: attach
 * stores the ControlWrapper, onPlayStateChanged switches the cover and play-button visibility and
 * starts or stops progress updates, and setProgress redraws the bar. A tap on the view itself
 * reaches onTouchEvent, which calls performClick only when the finger barely moved, and the view's
 * click listener toggles playback. attach must run before any state change or tap, because those
 * paths use controlWrapper without a check.
 */
package com.privetia.app.dkplayer.widget.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.Animation;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.privetia.app.R;
import com.privetia.app.model.ShortVideoBean;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;
import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.util.L;

/**
 * 短视频控制器
 */
public class TikTokView extends FrameLayout implements IControlComponent , View.OnClickListener{

    /**
     * Stays null until attach is called; play toggling, progress start and stop, and the buffered
     * percentage all go through it.
     */
    private ControlWrapper controlWrapper;
    //缩略图封面
    private final ImageView thumbView;
    //播放按钮
    private final ImageView playButton;
    //底部进度条
    private final ProgressBar bottomProgress;

    //类型
    private final TextView typeView ;
    //标题
    private final TextView titleView ;
    //描述
    private final TextView descView;
    //集数
    private final TextView episodeView;
    //消息按钮
    private final LinearLayout msgLayout;
    //收藏按钮
    private final CheckBox bookmarkCheck;
    //分享按钮
    private final RelativeLayout shareLayout;
    //容器
    private final RelativeLayout containerLayout;
    //回调用
    private TiktokViewCallBack callBack;

    /**
     * The item most recently bound by bindData; while it is null, every click and bookmark handler
     * does nothing.
     */
    private ShortVideoBean shortVideo ;

    public TikTokView(@NonNull Context context) {
        super(context);
        // Inflating with attachToRoot true makes the layout's views children of this FrameLayout,
        // so the findViewById calls below find them at once.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_tiktok_controller, this, true);
        thumbView = findViewById(R.id.iv_thumb);
        playButton = findViewById(R.id.play_btn);
        bottomProgress = findViewById(R.id.bottom_progress);
        titleView =  findViewById(R.id.tv_title);
        msgLayout = findViewById(R.id.ll_msg);
        bookmarkCheck= findViewById(R.id.ch_bookmark);
        shareLayout = findViewById(R.id.ll_share);
        descView = findViewById(R.id.tv_description);
        typeView =  findViewById(R.id.tv_type);
        episodeView = findViewById(R.id.tv_episode);
        containerLayout = findViewById(R.id.container);

        // Each of these three views is handled by onClick in this class, which tells them apart by
        // view id.
        containerLayout.setOnClickListener(this);
        msgLayout.setOnClickListener(this);
        shareLayout.setOnClickListener(this);

        // Reports the bound item's vid when the bookmark is checked or unchecked; a callback must
        // already be set by the time an item is bound and the box changes.
        bookmarkCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(shortVideo!=null) {
                    if(isChecked){
                        callBack.onCheckSelected(shortVideo.getVid());
                    } else {
                        callBack.onCheckUnSelected(shortVideo.getVid());
                    }
                }
            }
        });




        // Toggles play or pause; this is reached through performClick from onTouchEvent when a
        // touch counts as a tap.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                controlWrapper.togglePlay();
            }
        });
        // The system's scaled distance, in pixels, below which finger movement still counts as a
        // tap.
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    /**
     * Assigned as the last step of each constructor.
     */
    private final int touchSlop;
    /**
     * Used when the view is inflated from XML; does the same setup as the one-argument
     * constructor.
     */
    public TikTokView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_tiktok_controller, this, true);
        thumbView = findViewById(R.id.iv_thumb);
        playButton = findViewById(R.id.play_btn);
        bottomProgress = findViewById(R.id.bottom_progress);
        titleView =  findViewById(R.id.tv_title);
        msgLayout = findViewById(R.id.ll_msg);
        bookmarkCheck= findViewById(R.id.ch_bookmark);
        shareLayout = findViewById(R.id.ll_share);
        descView = findViewById(R.id.tv_description);
        typeView =  findViewById(R.id.tv_type);
        episodeView = findViewById(R.id.tv_episode);
        containerLayout = findViewById(R.id.container);

        containerLayout.setOnClickListener(this);
        msgLayout.setOnClickListener(this);
        shareLayout.setOnClickListener(this);

        bookmarkCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(shortVideo!=null) {
                    if(isChecked){
                        callBack.onCheckSelected(shortVideo.getVid());
                    } else {
                        callBack.onCheckUnSelected(shortVideo.getVid());
                    }
                }
            }
        });



        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                controlWrapper.togglePlay();
            }
        });

        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    /**
     * Same setup, also applying a default style attribute.
     */
    public TikTokView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_tiktok_controller, this, true);
        thumbView = findViewById(R.id.iv_thumb);
        playButton = findViewById(R.id.play_btn);
        bottomProgress = findViewById(R.id.bottom_progress);
        titleView =  findViewById(R.id.tv_title);
        msgLayout = findViewById(R.id.ll_msg);
        bookmarkCheck= findViewById(R.id.ch_bookmark);
        shareLayout = findViewById(R.id.ll_share);
        descView = findViewById(R.id.tv_description);
        typeView =  findViewById(R.id.tv_type);
        episodeView = findViewById(R.id.tv_episode);
        containerLayout = findViewById(R.id.container);

        containerLayout.setOnClickListener(this);
        msgLayout.setOnClickListener(this);
        shareLayout.setOnClickListener(this);

        bookmarkCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(shortVideo!=null) {
                    if(isChecked){
                        callBack.onCheckSelected(shortVideo.getVid());
                    } else {
                        callBack.onCheckUnSelected(shortVideo.getVid());
                    }
                }
            }
        });

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                controlWrapper.togglePlay();
            }
        });


        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    @Override
    public void attach(@NonNull ControlWrapper controlWrapper) {
        this.controlWrapper = controlWrapper;
    }

    //数据绑定
    public void bindData(ShortVideoBean shortVideo){
        // A null item is ignored, so the previous item and texts stay on screen.
        if(shortVideo!=null) {
            this.shortVideo = shortVideo;
            // Glide loads the cover image into the thumbnail and falls back to the placeholder
            // drawable if loading fails.
            Glide.with(thumbView.getContext()).load(shortVideo.getCover())
                    .error(R.drawable.ps_image_placeholder).into(thumbView);
            titleView.setText(shortVideo.getTitle());
            descView.setText(shortVideo.getDesc());
            // The episode number is turned into text so that setText shows it instead of looking
            // it up as a string resource id.
            episodeView.setText(String.valueOf(shortVideo.getNo()));
            typeView.setText(shortVideo.getMix_name());
        }
    }

    @Override
    public View getView() {
        return this;
    }





    @Override
    public void onClick(View v) {
        //未设置回调时不处理点击
        if(callBack==null){
            return;
        }
        switch (v.getId()){
            // The container passes only the vid, while message and share pass the whole bean, and
            // each one is skipped while no item is bound.
            case R.id.ll_msg:
                if(shortVideo!=null){
                    callBack.onClickMsg(shortVideo);
                }
                break;
            case R.id.container:
                if(shortVideo!=null){
                    callBack.onClickContainer( shortVideo.getVid());
                }
                break;
            case R.id.ll_share:
                if(shortVideo!=null){
                    callBack.onClickShare(shortVideo );
                }
                break;
        }
    }

    @Override
    public void onPlayerStateChanged(int playState) {
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
    }

    /**
     * Touch-down coordinates, kept so that ACTION_UP can measure how far the finger moved.
     */
    private int downX ,downY;
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            // Returning true on down makes the view receive the rest of the gesture.
            case MotionEvent.ACTION_DOWN:
                downX = (int) event.getX();
                downY = (int) event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                int upX = (int) event.getX();
                int upY = (int) event.getY();
                //只有在点击的时候，才切换播放状态
                if (Math.abs(upX - downX) < touchSlop && Math.abs(upY - downY) < touchSlop) {
                    performClick();
                    return false;
                }
                return false;
        }
        return false;
    }




    @Override
    public void onPlayStateChanged(int playState) {
        switch (playState) {
            case VideoView.STATE_IDLE://播发停止

                L.e("STATE_IDLE " + hashCode());
                // When stopped, the cover is shown again over the empty surface.
                thumbView.setVisibility(VISIBLE);

                break;
            case VideoView.STATE_PLAYING://播放中

                L.e("STATE_PLAYING " + hashCode());
                // This case has no break and falls through to STATE_BUFFERED, so starting playback
                // also starts progress updates.
                thumbView.setVisibility(GONE);
                playButton.setVisibility(GONE);

            case VideoView.STATE_BUFFERED://缓冲后
                controlWrapper.startProgress();
                break;
            case VideoView.STATE_PAUSED://暂停播放
                L.e("STATE_PAUSED " + hashCode());
                thumbView.setVisibility(GONE);
                // The cover stays hidden so the paused frame remains visible under the play
                // button.
                playButton.setVisibility(VISIBLE);
                break;
            case VideoView.STATE_PREPARED:

                L.e("STATE_PREPARED " + hashCode());

                break;
            case VideoView.STATE_ERROR:
                L.e("STATE_ERROR " + hashCode());
                // Only a toast is shown; the cover and play button keep their current visibility.
                Toast.makeText(getContext(), R.string.dkplayer_error_message, Toast.LENGTH_SHORT).show();
                break;
            case VideoView.STATE_BUFFERING://开始缓冲
                // Progress updates stop while buffering and restart on STATE_BUFFERED.
                controlWrapper.stopProgress();
                break;
            case VideoView.STATE_PLAYBACK_COMPLETED:
                // Clears both the played and the buffered part of the bar when the video ends.
                bottomProgress.setProgress(0);
                bottomProgress.setSecondaryProgress(0);
                break;
        }
    }

    @Override
    public void setProgress(int duration, int position) {
        if (bottomProgress != null) {
            if (duration > 0) {
                //当前进度比例
                int pos = (int) (position * 1.0 / duration * bottomProgress.getMax());
                bottomProgress.setProgress(pos);
            }
            int percent = controlWrapper.getBufferedPercentage();
            // A buffered value of 95 percent or more fills the secondary bar to its max; below
            // that, the percentage is scaled by 10, so 40 percent becomes 400.
            if (percent >= 95) { //解决缓冲进度不能100%问题
                bottomProgress.setSecondaryProgress(bottomProgress.getMax());
            } else {
                bottomProgress.setSecondaryProgress(percent * 10);
            }
        }
    }


    /**
     * 重置进度条
     */
    public void resetBottomProgress() {
        // Does the same clearing as on playback completion, and the host can call it outside of
        // player state events.
        bottomProgress.setProgress(0);
        bottomProgress.setSecondaryProgress(0);
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
    }


    //进行回调
    public void setTiktokViewCallBack(TiktokViewCallBack _callBack){
        // The callback can be replaced at any time; a null callback stops onClick from
        // dispatching.
        this.callBack = _callBack;
    }


    /**
     * The container and bookmark events carry only the video's vid, while the share and message
     * events carry the full bean.
     */
    public interface TiktokViewCallBack {

        /**
         * 点击容器
         */
        void onClickContainer(String vid);

        /**
         * 点击分享(短视频)
         */
        void onClickShare(ShortVideoBean shortVideo);

        //点击消息
        void onClickMsg(ShortVideoBean shortVideo);


        //收藏选中
        void onCheckSelected(String vid);

        //取消收藏
        void onCheckUnSelected(String vid);

    }
}
