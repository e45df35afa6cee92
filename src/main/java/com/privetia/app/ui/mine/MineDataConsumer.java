/*
 * RxJava 3 consumer that passes every emitted item, as an Object, together with its stored
 * one-argument Kotlin function, to the static MineFragment2.onExtraChanged.
 */
package com.privetia.app.ui.mine;


import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class MineDataConsumer implements Consumer {
    public final Function1 callback;

    public MineDataConsumer(Function1 function1) {
        this.callback = function1;
    }

    @Override
    public final void accept(Object obj) {
        MineFragment2.onExtraChanged(this.callback, obj);
    }
}
