package com.privetia.app.ui.player;

import androidx.lifecycle.Observer;


import kotlin.jvm.functions.Function1;

/**
 * Forwards each LiveData emission, untyped because Observer is raw, with the callback to
 * VideoPlayerActivity4.onRefreshUser.
 */
public final class Player4SetObserver implements Observer {
    public final Function1 callback;

    public Player4SetObserver(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object obj) {
        VideoPlayerActivity4.onRefreshUser(this.callback, obj);
    }
}
