/*
 * Raw androidx Observer: each changed value arrives as Object and is passed with the stored
 * Function1 to VideoInfoFragment.dispatchFeaturesChange.
 */
package com.privetia.app.ui.player;


import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class VideoInfoChangeObserver implements Observer {
    public final Function1 callback;

    public VideoInfoChangeObserver(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object t) {
        VideoInfoFragment.dispatchFeaturesChange(this.callback, t);
    }
}
