// Stand-in for the app's changed copy of DKPlayer's ui module (xyz.doikki.videocontroller): the
// overlay before playback, with the cover, a start button, the loading spinner, a back button and
// the mobile-network warning.
package xyz.doikki.videocontroller.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import xyz.doikki.videocontroller.R;
import xyz.doikki.videocontroller.delegate.PlayLoadingAnimation;
import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.player.VideoViewManager;

public class PrepareView extends ControlComponentView {

    public interface PrepareTitleCallback {
        void onClickBack();
    }

    private final ImageView mThumb;
    private final ImageView mStartPlay;
    private final ProgressBar mLoading;
    private final LinearLayout mNetWarning;
    @Nullable
    private PrepareTitleCallback mCallback;
    private PlayLoadingAnimation mLoadingAnimation = PlayLoadingAnimation.NORMAL;

    public PrepareView(@NonNull Context context) {
        this(context, null);
    }

    public PrepareView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PrepareView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(0xFF000000);
        mThumb = new ImageView(context);
        mThumb.setId(R.id.thumb);
        mThumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(mThumb, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        mStartPlay = iconButton(R.id.start_play, android.R.drawable.ic_media_play);
        addView(mStartPlay, new LayoutParams(dp(56), dp(56), Gravity.CENTER));

        mLoading = new ProgressBar(context);
        mLoading.setId(R.id.loading);
        mLoading.setVisibility(GONE);
        addView(mLoading, new LayoutParams(dp(40), dp(40), Gravity.CENTER));

        ImageView back = iconButton(R.id.back, android.R.drawable.ic_menu_revert);
        back.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCallback != null) {
                    mCallback.onClickBack();
                }
            }
        });
        addView(back, new LayoutParams(dp(44), dp(44), Gravity.TOP | Gravity.START));

        mNetWarning = new LinearLayout(context);
        mNetWarning.setOrientation(LinearLayout.VERTICAL);
        mNetWarning.setGravity(Gravity.CENTER);
        mNetWarning.setBackgroundColor(0xCC000000);
        mNetWarning.setVisibility(GONE);
        ImageView proceed = iconButton(R.id.status_btn, android.R.drawable.ic_media_play);
        proceed.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mNetWarning.setVisibility(GONE);
                VideoViewManager.instance().setPlayOnMobileNetwork(true);
                mControlWrapper.start();
            }
        });
        mNetWarning.addView(proceed, new LinearLayout.LayoutParams(dp(56), dp(56)));
        addView(mNetWarning, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setCallback(@Nullable PrepareTitleCallback callback) {
        mCallback = callback;
    }

    /** A tap anywhere on the overlay starts playback. */
    public void setClickStart() {
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mControlWrapper.start();
            }
        });
    }

    /** STOP takes the spinner away; NORMAL and the points/VIP preview show it in place of the start button. */
    public void setLoadingImage(PlayLoadingAnimation animation) {
        mLoadingAnimation = animation;
        if (animation == PlayLoadingAnimation.STOP) {
            mLoading.setVisibility(GONE);
        } else {
            mStartPlay.setVisibility(GONE);
            mLoading.setVisibility(VISIBLE);
        }
    }

    @Override
    public void onPlayStateChanged(int playState) {
        switch (playState) {
            case VideoView.STATE_PREPARING:
                bringToFront();
                setVisibility(VISIBLE);
                mStartPlay.setVisibility(GONE);
                mNetWarning.setVisibility(GONE);
                mLoading.setVisibility(VISIBLE);
                break;
            case VideoView.STATE_PLAYING:
            case VideoView.STATE_PAUSED:
            case VideoView.STATE_ERROR:
            case VideoView.STATE_BUFFERING:
            case VideoView.STATE_BUFFERED:
            case VideoView.STATE_PLAYBACK_COMPLETED:
                setVisibility(GONE);
                break;
            case VideoView.STATE_IDLE:
                setVisibility(VISIBLE);
                bringToFront();
                mNetWarning.setVisibility(GONE);
                boolean loading = mLoadingAnimation != PlayLoadingAnimation.STOP && mLoading.getVisibility() == VISIBLE;
                mStartPlay.setVisibility(loading ? GONE : VISIBLE);
                mThumb.setVisibility(VISIBLE);
                break;
            case VideoView.STATE_START_ABORT:
                setVisibility(VISIBLE);
                mNetWarning.setVisibility(VISIBLE);
                mNetWarning.bringToFront();
                break;
            default:
                break;
        }
    }
}
