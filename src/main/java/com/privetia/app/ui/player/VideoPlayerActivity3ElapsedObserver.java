/*
 * LiveData Observer whose onChanged passes the Function1 supplied at construction and the new
 * value to VideoPlayerActivity3.observeLiveData.
 */
package com.privetia.app.ui.player;


import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class VideoPlayerActivity3ElapsedObserver implements Observer {
    public final Function1 function;

    public VideoPlayerActivity3ElapsedObserver(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final void onChanged(Object obj) {
        VideoPlayerActivity3.observeLiveData(this.function, obj);
    }
}
