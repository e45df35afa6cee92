/*
 * Video controller in which a button, not the orientation helper's listener, switches the activity
 * between portrait and landscape. initView adds a VodControlView without its bottom progress bar
 * and wires its fullscreen button to toggleFullScreen. toggleFullScreen flips the requested
 * orientation, marks the button and recomputes the cutout padding. setMediaPlayer clears the
 * helper's orientation listener. A single tap outside full screen enters full screen, and inside
 * it toggles the controls. initView must run before toggleFullScreen or onPlayerStateChanged,
 * because both use the button it stores.
 */
package com.privetia.app.dkplayer.widget.controller;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privetia.app.R;

import xyz.doikki.videocontroller.component.VodControlView;
import xyz.doikki.videoplayer.controller.MediaPlayerControl;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * 全屏时始终是竖屏
 */
public class PortraitWhenFullScreenController extends StandardVideoController {


    /**
     * The fullscreen button of the added VodControlView. It is selected after a switch to
     * landscape and unselected on entering full screen.
     */
    private View fullScreenView;

    public PortraitWhenFullScreenController(@NonNull Context context) {
        this(context, null);
    }

    public PortraitWhenFullScreenController(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PortraitWhenFullScreenController(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initView() {
        super.initView();
        VodControlView controlView = new VodControlView(getContext());
        controlView.showBottomProgress(false);
        fullScreenView = controlView.findViewById(R.id.fullscreen);
        fullScreenView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleFullScreen();
            }
        });
        addControlComponent(controlView);
    }

    @Override
    protected void toggleFullScreen() {
        // Orientation calls need the host activity. Without it nothing changes, including the
        // button state.
        if (mActivity == null) {
            return;
        }

        int orientation = mActivity.getRequestedOrientation();

        // Any requested orientation other than LANDSCAPE, such as PORTRAIT or unspecified,
        // switches to LANDSCAPE.
        if (orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }

        // Uses the orientation read before the switch. PORTRAIT in means LANDSCAPE is requested
        // and the button is selected; LANDSCAPE in means PORTRAIT and unselected.
        fullScreenView.setSelected(orientation != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        // Runs after setRequestedOrientation, so the padding reads the newly requested
        // orientation.
        adjustCutoutPadding();
    }

    @Override
    protected void onPlayerStateChanged(int playerState) {
        super.onPlayerStateChanged(playerState);
        // 11：全屏
        if (playerState == VideoView.PLAYER_FULL_SCREEN) {
            // Entering full screen resets the button to unselected. Every other player state hides
            // the controls.
            fullScreenView.setSelected(false);
        } else {
            hide();
        }

        // Padding is recomputed for every player state, not only for full screen.
        adjustCutoutPadding();
    }

    /**
     * 处理刘海方案初始化
     */
    private void adjustCutoutPadding() {
        // Only PORTRAIT and LANDSCAPE change the padding; other orientations and devices without a
        // cutout keep the current padding. setPadding replaces all four sides. Example: a 90 px
        // cutout gives top padding 90 in portrait and left padding 90 in landscape, with the other
        // sides 0.
        if (mActivity == null) return;
        if (hasCutout()) {
            int orientation = mActivity.getRequestedOrientation();
            int cutoutHeight = getCutoutHeight();
            if (orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                setPadding(0, cutoutHeight, 0, 0);
            } else if (orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                setPadding(cutoutHeight, 0, 0, 0);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id and does nothing for unknown ids. Replay and thumb first restart
        // playback and then enter full screen.
        int i = v.getId();
        if (i == R.id.back) {
            stopFullScreen();
        } else if (i == R.id.fullscreen) {
            toggleFullScreen();
        } else if (i == R.id.lock) {
            mControlWrapper.toggleLockState();
        } else if (i == R.id.iv_play) {
            togglePlay();
        } else if (i == R.id.iv_replay) {
            mControlWrapper.replay(true);
            mControlWrapper.startFullScreen();
        } else if (i == R.id.thumb) {
            mControlWrapper.start();
            mControlWrapper.startFullScreen();
        }
    }

    @Override
    public void setMediaPlayer(MediaPlayerControl mediaPlayer) {
        super.setMediaPlayer(mediaPlayer);
        // Runs after super, so the orientation helper keeps no change listener on this controller
        // whatever the parent set up.
        mOrientationHelper.setOnOrientationChangeListener(null);
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        // Outside full screen the first tap only enters full screen and does not toggle the
        // controls. Both paths consume the tap.
        if (!mControlWrapper.isFullScreen()) {
            mControlWrapper.startFullScreen();
            return true;
        }
        mControlWrapper.toggleShowState();
        return true;
    }
}
