// Stand-in for the app's changed copy of DKPlayer's ui module (xyz.doikki.videocontroller): the
// overlay shown when the player has no network, with a retry button.
package xyz.doikki.videocontroller.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import xyz.doikki.videocontroller.R;
import xyz.doikki.videoplayer.player.VideoView;

public class NoNetView extends ControlComponentView {

    public interface NoNetViewCallback {
        void onRetry();
    }

    @Nullable
    private NoNetViewCallback mCallback;

    public NoNetView(@NonNull Context context) {
        this(context, null);
    }

    public NoNetView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NoNetView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setVisibility(GONE);
        setBackgroundColor(0xFF000000);
        setClickable(true);
        ImageView retry = iconButton(R.id.status_btn, android.R.drawable.ic_menu_rotate);
        retry.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setVisibility(GONE);
                if (mCallback != null) {
                    mCallback.onRetry();
                }
            }
        });
        addView(retry, new LayoutParams(dp(56), dp(56), Gravity.CENTER));
    }

    public void setCallback(@Nullable NoNetViewCallback callback) {
        mCallback = callback;
    }

    public void showNonetView() {
        setVisibility(VISIBLE);
        bringToFront();
    }

    @Override
    public void onPlayStateChanged(int playState) {
        if (playState == VideoView.STATE_PLAYING) {
            setVisibility(GONE);
        }
    }
}
