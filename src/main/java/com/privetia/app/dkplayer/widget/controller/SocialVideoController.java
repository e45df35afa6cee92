/*
 * Gesture controller with a loading spinner, a prepare view and a social control view, driven by
 * numeric player states. Each constructor finds the spinner in the inflated
 * dkplayer_layout_social_controller layout and adds the prepare and control views.
 * onPlayerStateChanged shows the spinner for states 1 and 6, at once or after 700 ms when seeking
 * is allowed. It hides the spinner for -1, 0, 5 and 7. setThumbnail and setVideoControlListener
 * configure the prepare and control views.
 */
package com.privetia.app.dkplayer.widget.controller;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.utils.ToastUtils;
import com.privetia.app.R;
import com.privetia.app.dkplayer.widget.component.CPrepareView;
import com.privetia.app.dkplayer.widget.component.SocialControlView;

import java.util.Objects;

import xyz.doikki.videoplayer.controller.GestureVideoController;

public class SocialVideoController extends ChangePositionGestureController {
    /**
     * Set by state 6 and cleared only by state 7. While it is set, state -1 leaves a pending
     * delayed show in place.
     */
    private boolean isBuffering;
    private Handler handler = new Handler();


    private ProgressBar loadingView;

    private SocialControlView controlView;

    private CPrepareView prepareView;

    public SocialVideoController(@NonNull Context context) {
        super(context);
        // Looked up after super returns, so the parent must already have inflated the layout from
        // getLayoutId.
        loadingView = findViewById(R.id.def_loading);
        controlView = new SocialControlView(getContext());
        prepareView = new CPrepareView(getContext());
        this.addControlComponent(this.prepareView,controlView);

    }

    public SocialVideoController(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        loadingView = findViewById(R.id.def_loading);
        controlView = new SocialControlView(getContext());
        prepareView = new CPrepareView(getContext());
        this.addControlComponent(this.prepareView,controlView);
    }

    public SocialVideoController(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadingView = findViewById(R.id.def_loading);
        controlView = new SocialControlView(getContext());
        prepareView = new CPrepareView(getContext());
        this.addControlComponent(this.prepareView,controlView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dkplayer_layout_social_controller;
    }
    private void showLoading() {
        loadingView.setVisibility(VISIBLE);

    }
    @Override
    protected void onPlayerStateChanged(int playerState) {
        super.onPlayerStateChanged(playerState);
        switch (playerState) {
            // Example: state 6 posts showLoading for 700 ms later and sets isBuffering. A -1 at
            // 200 ms hides the spinner but keeps the task, so the spinner reappears at 700 ms. A 7
            // would instead clear the flag and cancel the task.
            case -1:
            case 7:
                if (playerState == 7) {
                    isBuffering = false;
                }
                if (!isBuffering) {
                    handler.removeCallbacks(this.hideRunnable);
                }
                loadingView.setVisibility(GONE);
                break;
            // States 0 and 5 hide the spinner but never cancel a pending delayed show.
            case 0:
                loadingView.setVisibility(GONE);

                break;
            case 5:
                loadingView.setVisibility(GONE);
                break;
            case 1:
            case 6:
                if (getChangePosition()) {
                    // 移除当前的延迟任务，重新延迟显示加载
                    this.handler.removeCallbacks(this.hideRunnable);
                    // The previous task is removed before a new lambda replaces it, so at most one
                    // delayed show from this field is pending.
                    this.hideRunnable = () -> showLoading();
                    this.handler.postDelayed(hideRunnable, 700);

                } else {
                    loadingView.setVisibility(VISIBLE);
                }
                if (playerState == 6) {
                    isBuffering = true;
                }
                break;
            default:
                break;
        }
    }

    /**
     * Null until the first state 1 or 6 arrives with seeking enabled.
     */
    private Runnable hideRunnable;


    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Forwards touches from the touch listener to the parent class's onTouchEvent, whatever
        // view v is.
        return super.onTouchEvent(event);
    }

    @Override
    protected void onVisibilityChanged(boolean isVisible, Animation anim) {
        super.onVisibilityChanged(isVisible, anim);
    }

    @Override
    public boolean showNetWarning() {
        return false;
    }


    public void setThumbnail(String thumb) {
        if (prepareView != null) {
            // prepareView is set by every constructor. The lookup throws NullPointerException if
            // the prepare view returns no view.
            ImageView imageView = Objects.requireNonNull(prepareView.getView()).findViewById(R.id.thumb);
            RequestBuilder<Drawable> load = Glide.with(imageView.getContext()).load(thumb);
            load.apply(new RequestOptions().placeholder(android.R.color.darker_gray)).into(imageView);
        }
    }

    public void setVideoControlListener(SocialControlView.OnPlayPauseListener onPlayPauseListener) {
        if(controlView!= null){
            // The same listener goes to both the control view and the prepare view.
            controlView.setOnPlayPauseListener(onPlayPauseListener);
        }
        if (prepareView != null) {
            prepareView.setOnPlayPauseListener(onPlayPauseListener);
        }

    }
}
