package com.privetia.app.ui.player;


import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * RxJava consumer. Each emitted item goes, together with the callback captured at construction, to
 * VideoPlayerActivity4.onNotificationPermissionResult.
 */
public final class ResultConsumer implements Consumer {
    public final Function1 callback;

    public ResultConsumer(Function1 function1) {
        this.callback = function1;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object obj) {
        VideoPlayerActivity4.onNotificationPermissionResult(this.callback, obj);
    }
}
