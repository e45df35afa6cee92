// Stand-in for the LiteAV player kit (com.tencent.liteav.demo.superplayer.ui.player.AbsPlayer): base of the kit's player panels; keeps the brightness a gesture last set.
package com.tencent.liteav.demo.superplayer.ui.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public abstract class AbsPlayer extends RelativeLayout {
    /** Window brightness set by the last brightness gesture, 0..255; -1 until one happens. */
    public static float mScreenBrightness = -1f;

    public AbsPlayer(Context context) {
        super(context);
    }

    public AbsPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
