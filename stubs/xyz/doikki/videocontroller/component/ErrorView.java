// Stand-in for the app's changed copy of DKPlayer's ui module (xyz.doikki.videocontroller): the
// overlay shown when playback fails or the title has no source, with its message and a retry
// button.
package xyz.doikki.videocontroller.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import xyz.doikki.videocontroller.R;
import xyz.doikki.videocontroller.util.ErrorType;
import xyz.doikki.videoplayer.player.VideoView;

public class ErrorView extends ControlComponentView {

    public interface ErrorViewCallback {
        /** Retry was pressed for an error of the given type. */
        void onRetry(ErrorType errorType);
    }

    private final TextView mMessage;
    @Nullable
    private ErrorViewCallback mCallback;
    private ErrorType mErrorType = ErrorType.PLAY_ERROR;

    public ErrorView(@NonNull Context context) {
        this(context, null);
    }

    public ErrorView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ErrorView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setVisibility(GONE);
        setBackgroundColor(0xFF000000);
        setClickable(true);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        mMessage = whiteText(14);
        mMessage.setId(R.id.tv_error);
        mMessage.setGravity(Gravity.CENTER);
        box.addView(mMessage);
        ImageView retry = iconButton(R.id.status_btn, android.R.drawable.ic_menu_rotate);
        retry.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                retry();
            }
        });
        box.addView(retry, new LinearLayout.LayoutParams(dp(48), dp(48)));
        addView(box, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setCallback(@Nullable ErrorViewCallback callback) {
        mCallback = callback;
    }

    /** Shows the view at once with the given message. */
    public void setTvError(String message, ErrorType errorType) {
        mErrorType = errorType;
        mMessage.setText(message);
        setVisibility(VISIBLE);
        bringToFront();
    }

    /** Retry from the full-screen player: same as pressing the retry button. */
    public void fullScreenRefresh() {
        retry();
    }

    private void retry() {
        setVisibility(GONE);
        if (mErrorType == ErrorType.PLAY_ERROR && mControlWrapper != null) {
            mControlWrapper.replay(false);
        }
        if (mCallback != null) {
            mCallback.onRetry(mErrorType);
        }
    }

    @Override
    public void onPlayStateChanged(int playState) {
        if (playState == VideoView.STATE_ERROR) {
            mErrorType = ErrorType.PLAY_ERROR;
            mMessage.setText(R.string.dkplayer_error_message);
            bringToFront();
            setVisibility(VISIBLE);
        } else if (playState == VideoView.STATE_IDLE || playState == VideoView.STATE_PREPARING
                || playState == VideoView.STATE_PLAYING) {
            setVisibility(GONE);
        }
    }
}
