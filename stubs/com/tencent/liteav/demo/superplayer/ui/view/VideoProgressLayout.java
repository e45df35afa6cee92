// Stand-in for the LiteAV player kit (com.tencent.liteav.demo.superplayer.ui.view.VideoProgressLayout): the gesture readout (an icon over a bar) that shows briefly while brightness or volume is dragged.
package com.tencent.liteav.demo.superplayer.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

public class VideoProgressLayout extends LinearLayout {
    private static final long SHOW_MS = 1000;
    /** Volume arrives as a percentage, brightness on the 0..255 scale. */
    private static final int VOLUME_MAX = 100;
    private static final int BRIGHTNESS_MAX = 255;

    private final ImageView mIcon;
    private final ProgressBar mBar;
    private final Runnable mHide = () -> setVisibility(GONE);
    private int mProgress;

    public VideoProgressLayout(Context context) {
        this(context, null);
    }

    public VideoProgressLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        mIcon = new ImageView(context);
        addView(mIcon);
        mBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        int width = (int) (100 * context.getResources().getDisplayMetrics().density);
        addView(mBar, new LayoutParams(width, LayoutParams.WRAP_CONTENT));
        setVisibility(GONE);
    }

    public void setImageResource(int resId) {
        mIcon.setImageResource(resId);
    }

    public void setProgress(int progress) {
        mProgress = progress;
        mBar.setProgress(progress);
    }

    /** Shows the readout for a volume ({@code true}) or brightness ({@code false}) value, and hides it a second later. */
    public void show(boolean isVolume) {
        mBar.setMax(isVolume ? VOLUME_MAX : BRIGHTNESS_MAX);
        mBar.setProgress(mProgress);
        setVisibility(VISIBLE);
        removeCallbacks(mHide);
        postDelayed(mHide, SHOW_MS);
    }
}
