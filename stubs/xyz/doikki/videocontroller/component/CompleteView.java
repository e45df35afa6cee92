// Stand-in for the app's changed copy of DKPlayer's ui module (xyz.doikki.videocontroller): the
// overlay at the end of playback, with a replay button and, in full screen, a back button.
package xyz.doikki.videocontroller.component;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import xyz.doikki.videocontroller.R;
import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.util.PlayerUtils;

public class CompleteView extends ControlComponentView {

    public interface CompleteCallback {
        void onReplay();
    }

    private final ImageView mStopFullscreen;
    @Nullable
    private CompleteCallback mCallback;

    public CompleteView(@NonNull Context context) {
        this(context, null);
    }

    public CompleteView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CompleteView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setVisibility(GONE);
        setBackgroundColor(0x99000000);
        setClickable(true);
        ImageView replay = iconButton(R.id.iv_replay, android.R.drawable.ic_menu_rotate);
        replay.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setVisibility(GONE);
                mControlWrapper.replay(true);
                if (mCallback != null) {
                    mCallback.onReplay();
                }
            }
        });
        addView(replay, new LayoutParams(dp(56), dp(56), Gravity.CENTER));
        mStopFullscreen = iconButton(R.id.back, android.R.drawable.ic_menu_revert);
        mStopFullscreen.setVisibility(GONE);
        mStopFullscreen.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mControlWrapper.isFullScreen()) {
                    Activity activity = PlayerUtils.scanForActivity(getContext());
                    if (activity != null && !activity.isFinishing()) {
                        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                        mControlWrapper.stopFullScreen();
                    }
                }
            }
        });
        addView(mStopFullscreen, new LayoutParams(dp(44), dp(44), Gravity.TOP | Gravity.START));
    }

    public void setCallback(@Nullable CompleteCallback callback) {
        mCallback = callback;
    }

    public void showCompleteView() {
        setVisibility(VISIBLE);
        bringToFront();
        mStopFullscreen.setVisibility(mControlWrapper != null && mControlWrapper.isFullScreen() ? VISIBLE : GONE);
    }

    @Override
    public void onPlayStateChanged(int playState) {
        if (playState == VideoView.STATE_PLAYBACK_COMPLETED) {
            showCompleteView();
            mControlWrapper.setLocked(false);
        } else {
            setVisibility(GONE);
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
        mStopFullscreen.setVisibility(playerState == VideoView.PLAYER_FULL_SCREEN && getVisibility() == VISIBLE ? VISIBLE : GONE);
    }
}
