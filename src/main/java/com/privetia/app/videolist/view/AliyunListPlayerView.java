package com.privetia.app.videolist.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privetia.app.dkplayer.widget.videoview.ShortVideoView;

/**
 * The short-video recommend page's list player: a full-screen, vertically paged list with one
 * shared player, pull-to-refresh and load-more. The paging, preloading and playback are those of
 * ShortVideoView; this view names the listener type the page implements.
 */
public class AliyunListPlayerView extends ShortVideoView {

    /** Refresh and load-more requests from the list. */
    public interface OnRefreshDataListener extends ShortVideoView.OnRefreshDataListener {
    }

    public AliyunListPlayerView(@NonNull Context context) {
        super(context);
    }

    public AliyunListPlayerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AliyunListPlayerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
