// Stand-in for the LiteAV player kit (com.tencent.liteav.demo.superplayer.SuperPlayerView): a frame hosting the kit's full-screen player panel; it renders no video.
package com.tencent.liteav.demo.superplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.tencent.liteav.demo.superplayer.ui.player.FullScreenPlayer;

public class SuperPlayerView extends FrameLayout {
    private final FullScreenPlayer mFullScreenPlayer;

    public SuperPlayerView(Context context) {
        this(context, null);
    }

    public SuperPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mFullScreenPlayer = new FullScreenPlayer(context);
        mFullScreenPlayer.setVisibility(GONE);
        addView(mFullScreenPlayer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public FullScreenPlayer getFullScreen() {
        return mFullScreenPlayer;
    }
}
