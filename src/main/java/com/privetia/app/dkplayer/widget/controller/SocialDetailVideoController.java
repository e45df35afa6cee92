/*
 * Minimal controller whose content is a SocialControlView: each constructor adds one, and
 * getLayoutId returns 0, so no layout resource is given. showNetWarning always returns false.
 * setVideoControlListener forwards play and pause callbacks to the control view. The state and
 * visibility overrides pass straight to the base class.
 */
package com.privetia.app.dkplayer.widget.controller;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privetia.app.dkplayer.widget.component.SocialControlView;

import xyz.doikki.videoplayer.controller.BaseVideoController;

public class SocialDetailVideoController extends BaseVideoController {

    private SocialControlView controlView;

    public SocialDetailVideoController(@NonNull Context context) {
        super(context);
        controlView = new SocialControlView(getContext());
        addControlComponent(controlView);
    }
    public SocialDetailVideoController(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        controlView = new SocialControlView(getContext());
        addControlComponent(controlView);
    }

    public SocialDetailVideoController(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        controlView = new SocialControlView(getContext());
        addControlComponent(controlView);
    }


    @Override
    public boolean showNetWarning() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        // Returns 0, so no layout resource id is supplied. The visible controls come from the
        // SocialControlView added in the constructors.
        return 0;
    }

    @Override
    protected void onPlayerStateChanged(int playerState) {
        super.onPlayerStateChanged(playerState);

    }


    @Override
    protected void onVisibilityChanged(boolean isVisible, Animation anim) {
        super.onVisibilityChanged(isVisible, anim);
    }

    public void setVideoControlListener(SocialControlView.OnPlayPauseListener onPlayPauseListener) {
        // Every constructor sets controlView, so after construction the check never skips the
        // listener.
        if(controlView!= null){
            controlView.setOnPlayPauseListener(onPlayPauseListener);
        }

    }
}
