package com.privetia.app.dkplayer.widget.component;

import android.content.Context;

import androidx.annotation.NonNull;

import xyz.doikki.videocontroller.component.VodControlView;

/** The bottom bar (play, progress, full screen) of the short player controller SVideoController. */
public class SVodControlView extends VodControlView {

    public SVodControlView(@NonNull Context context) {
        super(context);
    }
}
