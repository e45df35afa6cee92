package com.privetia.app.dkplayer.widget.videoview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import xyz.doikki.videoplayer.player.VideoView;

/**
 * Player of the social feed and post detail: one video view that moves between posts. It plays
 * through the player factory configured in VideoViewManager.
 */
public class ExoSocialVideoView extends VideoView {

    public ExoSocialVideoView(@NonNull Context context) {
        this(context, null);
    }

    public ExoSocialVideoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExoSocialVideoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
