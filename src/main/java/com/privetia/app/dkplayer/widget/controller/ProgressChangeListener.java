package com.privetia.app.dkplayer.widget.controller;

import com.privetia.app.common.CastManager;

import xyz.doikki.videocontroller.component.VodControlView;

/**
 * While a cast session plays, a seek on the local bar becomes the cast session's start position.
 */
public class ProgressChangeListener implements VodControlView.OnProgressChangeListener {
    @Override
    public void onProgressChanged(int position) {
        if (CastManager.isPlaying()) {
            CastManager.setStartPosition(position);
        }
    }
}
