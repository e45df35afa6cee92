// Stand-in for the app's changed copy of DKPlayer's ui module (xyz.doikki.videocontroller): the
// gesture box of the short-video and social players, which also shows the long-press fast-forward
// speed while it lasts.
package xyz.doikki.videocontroller.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Locale;

public class SGestureView extends GestureView {

    private final TextView mForward;

    public SGestureView(@NonNull Context context) {
        this(context, null);
    }

    public SGestureView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SGestureView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mForward = whiteText(14);
        mForward.setBackgroundColor(0x99000000);
        mForward.setPadding(dp(10), dp(4), dp(10), dp(4));
        mForward.setVisibility(GONE);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        params.topMargin = dp(24);
        addView(mForward, params);
    }

    /** Shows the fast-forward speed (e.g. 2.0x) while show is true, and hides it otherwise. */
    public void setupForwardView(float speed, boolean show) {
        if (show) {
            mForward.setText(String.format(Locale.US, "%.1fx", speed));
            mForward.setVisibility(VISIBLE);
            mForward.bringToFront();
        } else {
            mForward.setVisibility(GONE);
        }
    }
}
