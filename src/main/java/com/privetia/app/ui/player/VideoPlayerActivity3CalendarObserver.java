/*
 * LiveData Observer that forwards each emitted value, untyped, together with the Function1 given
 * at construction, to VideoPlayerActivity3.onObservedUpdate.
 */
package com.privetia.app.ui.player;

import androidx.lifecycle.Observer;


import kotlin.jvm.functions.Function1;

public final class VideoPlayerActivity3CalendarObserver implements Observer {
    public final Function1 function;

    public VideoPlayerActivity3CalendarObserver(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final void onChanged(Object obj) {
        VideoPlayerActivity3.onObservedUpdate(this.function, obj);
    }
}
