// Stand-in for the LiteAV player kit (com.tencent.liteav.demo.superplayer.ui.view.VodMoreView): the windowed player's settings panel: play speed, long-press speed and the skip points it was given.
package com.tencent.liteav.demo.superplayer.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Only onSpeedChange and onDoubleSpeedChange are ever called in this stub, and the skip points are
 * display-only, so SkipCallBack is never invoked. The kit's panel also has mirror and
 * hardware-acceleration switches, which report through the other Callback methods.
 */
public class VodMoreView extends LinearLayout {
    private final LinearLayout mSpeedRow;
    private final LinearLayout mDoubleSpeedRow;
    private final TextView mSkipText;
    private Callback mCallback;
    private SkipCallBack mSkipCallBack;
    private float mDoublePlaySpeed = 2.0f;
    private int mSkipStart;
    private int mSkipEnd;

    public VodMoreView(Context context) {
        this(context, null);
    }

    public VodMoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mSpeedRow = SpeedRows.addRow(this, SpeedRows.PLAY_SPEEDS, value -> {
            setCurrentSpeed(value);
            if (mCallback != null) {
                mCallback.onSpeedChange(value);
            }
        });
        mDoubleSpeedRow = SpeedRows.addRow(this, SpeedRows.LONG_PRESS_SPEEDS, value -> {
            setDoublePlaySpeed(value);
            if (mCallback != null) {
                mCallback.onDoubleSpeedChange(value);
            }
        });
        mSkipText = new TextView(context);
        mSkipText.setTextColor(0xFFFFFFFF);
        addView(mSkipText);
        SpeedRows.highlight(mSpeedRow, 1.0f);
        setDoublePlaySpeed(mDoublePlaySpeed);
        showSkip();
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    public void setSkipCallBack(SkipCallBack skipCallBack) {
        mSkipCallBack = skipCallBack;
    }

    /** Marks {@code speed} as the current play speed. */
    public void setCurrentSpeed(float speed) {
        SpeedRows.highlight(mSpeedRow, speed);
    }

    public float getDoublePlaySpeed() {
        return mDoublePlaySpeed;
    }

    /** Speed used while the video is long-pressed. */
    public void setDoublePlaySpeed(float speed) {
        mDoublePlaySpeed = speed;
        SpeedRows.highlight(mDoubleSpeedRow, speed);
    }

    public void setSkipStartValue(int seconds) {
        mSkipStart = seconds;
        showSkip();
    }

    public void setSkipEndValue(int seconds) {
        mSkipEnd = seconds;
        showSkip();
    }

    private void showSkip() {
        mSkipText.setText(SpeedRows.skipText(mSkipStart, mSkipEnd));
    }

    public interface Callback {
        void onSpeedChange(float speedLevel);

        void onMirrorChange(boolean isMirror);

        void onHWAcceleration(boolean isAccelerate);

        void onDoubleSpeedChange(float speedLevel);

        void onSwitchPIP(Boolean isOpen);
    }

    public interface SkipCallBack {
        void skipStart(int startValue);

        void skipEnd(int endValue);

        void switchPIP(boolean isOpen);
    }
}
