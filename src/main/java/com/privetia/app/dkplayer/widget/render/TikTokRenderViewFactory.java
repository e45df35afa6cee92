package com.privetia.app.dkplayer.widget.render;

import android.content.Context;

import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.render.IRenderView;
import xyz.doikki.videoplayer.render.RenderViewFactory;
import xyz.doikki.videoplayer.render.TextureRenderView;

/**
 * Render views of the short-video pager: a TextureRenderView that fills the page (centre crop)
 * for portrait clips and fits landscape clips whole.
 */
public class TikTokRenderViewFactory extends RenderViewFactory {

    public static TikTokRenderViewFactory create() {
        return new TikTokRenderViewFactory();
    }

    @Override
    public IRenderView createRenderView(Context context) {
        return new TextureRenderView(context) {
            @Override
            public void setVideoSize(int videoWidth, int videoHeight) {
                super.setVideoSize(videoWidth, videoHeight);
                if (videoWidth > 0 && videoHeight > 0) {
                    super.setScaleType(videoHeight > videoWidth
                            ? VideoView.SCREEN_SCALE_CENTER_CROP : VideoView.SCREEN_SCALE_DEFAULT);
                }
            }

            @Override
            public void setScaleType(int scaleType) {
                // The scale follows the clip's orientation (setVideoSize).
            }
        };
    }
}
