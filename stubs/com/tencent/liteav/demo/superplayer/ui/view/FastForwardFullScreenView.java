// Stand-in for the LiteAV player kit (com.tencent.liteav.demo.superplayer.ui.view.FastForwardFullScreenView): the full-screen speed switcher: a row of speeds with the current one marked; a tap reports the new speed.
package com.tencent.liteav.demo.superplayer.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class FastForwardFullScreenView extends LinearLayout {
    private final LinearLayout mSpeedRow;
    private Callback mCallback;

    public FastForwardFullScreenView(Context context) {
        this(context, null);
    }

    public FastForwardFullScreenView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mSpeedRow = SpeedRows.addRow(this, SpeedRows.PLAY_SPEEDS, value -> {
            setCurrentSpeed(value);
            if (mCallback != null) {
                mCallback.onSpeedChange(value);
            }
        });
        setCurrentSpeed(1.0f);
    }

    public void setCurrentSpeed(float speed) {
        SpeedRows.highlight(mSpeedRow, speed);
    }

    public void setSwitchSpeedCallBack(Callback callback) {
        mCallback = callback;
    }

    public interface Callback {
        void onSpeedChange(float speedLevel);
    }
}
