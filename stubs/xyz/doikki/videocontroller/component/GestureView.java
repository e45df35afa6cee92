// Stand-in for the app's changed copy of DKPlayer's ui module (xyz.doikki.videocontroller): the box
// in the middle of the player that shows what a slide gesture changes (position, brightness,
// volume) while the finger moves.
package xyz.doikki.videocontroller.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import xyz.doikki.videoplayer.controller.IGestureComponent;
import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.util.PlayerUtils;

public class GestureView extends ControlComponentView implements IGestureComponent {

    public interface GestureCallback {
        void onStartSlide();

        void onStopSlide();
    }

    protected final LinearLayout mCenterContainer;
    private final ImageView mIcon;
    private final TextView mPercent;
    private final ProgressBar mProgress;
    @Nullable
    private GestureCallback mCallback;

    public GestureView(@NonNull Context context) {
        this(context, null);
    }

    public GestureView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GestureView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setVisibility(GONE);
        mCenterContainer = new LinearLayout(context);
        mCenterContainer.setOrientation(LinearLayout.VERTICAL);
        mCenterContainer.setGravity(Gravity.CENTER);
        mCenterContainer.setBackgroundColor(0x99000000);
        mCenterContainer.setPadding(dp(12), dp(8), dp(12), dp(8));
        mCenterContainer.setVisibility(GONE);
        mIcon = new ImageView(context);
        mCenterContainer.addView(mIcon, new LinearLayout.LayoutParams(dp(32), dp(32)));
        mPercent = whiteText(14);
        mCenterContainer.addView(mPercent);
        mProgress = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        mProgress.setMax(100);
        mCenterContainer.addView(mProgress, new LinearLayout.LayoutParams(dp(100), dp(3)));
        addView(mCenterContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setCallback(@Nullable GestureCallback callback) {
        mCallback = callback;
    }

    @Override
    public void onStartSlide() {
        mControlWrapper.hide();
        mCenterContainer.setVisibility(VISIBLE);
        mCenterContainer.setAlpha(1f);
        if (mCallback != null) {
            mCallback.onStartSlide();
        }
    }

    @Override
    public void onStopSlide() {
        mCenterContainer.animate().alpha(0f).setDuration(300).withEndAction(new Runnable() {
            @Override
            public void run() {
                mCenterContainer.setVisibility(GONE);
            }
        }).start();
        if (mCallback != null) {
            mCallback.onStopSlide();
        }
    }

    @Override
    public void onPositionChange(int slidePosition, int currentPosition, int duration) {
        mProgress.setVisibility(GONE);
        mIcon.setImageResource(slidePosition > currentPosition
                ? android.R.drawable.ic_media_ff : android.R.drawable.ic_media_rew);
        mPercent.setText(PlayerUtils.stringForTime(slidePosition) + "/" + PlayerUtils.stringForTime(duration));
    }

    @Override
    public void onBrightnessChange(int percent) {
        showLevel(android.R.drawable.ic_menu_view, percent);
    }

    @Override
    public void onVolumeChange(int percent) {
        showLevel(percent <= 0 ? android.R.drawable.ic_lock_silent_mode : android.R.drawable.ic_lock_silent_mode_off, percent);
    }

    private void showLevel(int icon, int percent) {
        mProgress.setVisibility(VISIBLE);
        mIcon.setImageResource(icon);
        mPercent.setText(percent + "%");
        mProgress.setProgress(percent);
    }

    @Override
    public void onPlayStateChanged(int playState) {
        if (playState == VideoView.STATE_IDLE || playState == VideoView.STATE_START_ABORT
                || playState == VideoView.STATE_PREPARING || playState == VideoView.STATE_PREPARED
                || playState == VideoView.STATE_ERROR || playState == VideoView.STATE_PLAYBACK_COMPLETED) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
        }
    }
}
