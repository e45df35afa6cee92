// Stand-in for the app's changed copy of DKPlayer's ui module (xyz.doikki.videocontroller): the top
// bar of the player, with back, the title, the scale and cast buttons and a short alert line.
package xyz.doikki.videocontroller.component;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import xyz.doikki.videocontroller.R;
import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.util.PlayerUtils;

public class TitleView extends ControlComponentView {

    public interface TitleViewCallback {
        void onClickBack();

        void onClickScale();

        void onClickCast();
    }

    private static final long ALERT_MS = 3000;

    private final LinearLayout mTitleContainer;
    private final MarqueeTextView mTitle;
    private final ImageView mScale;
    private final ImageView mCast;
    private final TextView mAlert;
    @Nullable
    private TitleViewCallback mCallback;
    private boolean mVertical;
    private final Runnable mHideAlert = new Runnable() {
        @Override
        public void run() {
            mAlert.setVisibility(GONE);
        }
    };

    public TitleView(@NonNull Context context) {
        this(context, null);
    }

    public TitleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTitleContainer = new LinearLayout(context);
        mTitleContainer.setOrientation(LinearLayout.HORIZONTAL);
        mTitleContainer.setGravity(Gravity.CENTER_VERTICAL);
        mTitleContainer.setBackgroundColor(0x66000000);

        ImageView back = iconButton(R.id.back, android.R.drawable.ic_menu_revert);
        back.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Activity activity = PlayerUtils.scanForActivity(getContext());
                if (activity != null && mControlWrapper != null && mControlWrapper.isFullScreen()) {
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    mControlWrapper.stopFullScreen();
                } else if (mCallback != null) {
                    mCallback.onClickBack();
                }
            }
        });
        mTitleContainer.addView(back, new LinearLayout.LayoutParams(dp(44), dp(44)));

        mTitle = new MarqueeTextView(context);
        mTitle.setId(R.id.title);
        mTitle.setTextColor(0xFFFFFFFF);
        mTitleContainer.addView(mTitle, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));

        mScale = iconButton(View.generateViewId(), android.R.drawable.ic_menu_crop);
        mScale.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCallback != null) {
                    mCallback.onClickScale();
                }
            }
        });
        mTitleContainer.addView(mScale, new LinearLayout.LayoutParams(dp(44), dp(44)));

        mCast = iconButton(View.generateViewId(), android.R.drawable.ic_menu_share);
        mCast.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCallback != null) {
                    mCallback.onClickCast();
                }
            }
        });
        mTitleContainer.addView(mCast, new LinearLayout.LayoutParams(dp(44), dp(44)));
        addView(mTitleContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));

        mAlert = whiteText(13);
        mAlert.setBackgroundColor(0x99000000);
        mAlert.setPadding(dp(10), dp(4), dp(10), dp(4));
        mAlert.setVisibility(GONE);
        LayoutParams alertParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        alertParams.topMargin = dp(48);
        addView(mAlert, alertParams);
    }

    public void setCallback(@Nullable TitleViewCallback callback) {
        mCallback = callback;
    }

    public void setTitle(String title) {
        mTitle.setText(title);
    }

    /** Casting needs a stream on the network, so local playback has no cast button. */
    public void setOnlinePlaying(boolean isOnlinePlaying) {
        mCast.setVisibility(isOnlinePlaying ? VISIBLE : GONE);
    }

    public void showCasting(boolean isCasting) {
        mCast.setSelected(isCasting);
    }

    /** The scale button is marked while the picture is cropped to fill (normal is false). */
    public void switchScaleType(boolean normal) {
        mScale.setSelected(!normal);
    }

    public void showMobileAlert(String message) {
        mAlert.setText(message);
        mAlert.setVisibility(VISIBLE);
        mAlert.bringToFront();
        removeCallbacks(mHideAlert);
        postDelayed(mHideAlert, ALERT_MS);
    }

    /** The bottom bar shows and hides the title bar with it. */
    public void showHideTitleViewByBottomView(boolean show) {
        setVisibility(show ? VISIBLE : GONE);
    }

    /** Full screen in landscape: the bar moves clear of the cutout on the left. */
    public void switchVerticalFullScreen() {
        mVertical = false;
        adjustFullScreenTitleView();
    }

    public void adjustFullScreenTitleView() {
        int cutout = mControlWrapper != null && mControlWrapper.hasCutout() ? mControlWrapper.getCutoutHeight() : 0;
        mTitleContainer.setPadding(cutout, 0, 0, 0);
    }

    /** Full screen in portrait: the bar moves below the status bar. */
    public void adjustVerticalTitleView() {
        mVertical = true;
        mTitleContainer.setPadding(0, (int) PlayerUtils.getStatusBarHeightPortrait(getContext()), 0, 0);
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
        animateVisibility(this, isVisible, anim);
    }

    @Override
    public void onPlayStateChanged(int playState) {
        if (playState == VideoView.STATE_ERROR || playState == VideoView.STATE_START_ABORT) {
            setVisibility(GONE);
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
        if (playerState == VideoView.PLAYER_FULL_SCREEN) {
            if (mControlWrapper.isShowing() && !mControlWrapper.isLocked()) {
                setVisibility(VISIBLE);
            }
            if (mVertical) {
                adjustVerticalTitleView();
            } else {
                adjustFullScreenTitleView();
            }
        } else {
            mVertical = false;
            mTitleContainer.setPadding(0, 0, 0, 0);
        }
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
        if (isLocked) {
            setVisibility(GONE);
        } else if (mControlWrapper.isShowing()) {
            setVisibility(VISIBLE);
        }
    }
}
