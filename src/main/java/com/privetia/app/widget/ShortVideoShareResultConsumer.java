/*
 * RxJava Consumer that hands each emitted value, together with the Function1 callback held since
 * construction, to the static ShortVideoShareDialog.dispatchResult.
 */
package com.privetia.app.widget;


import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class ShortVideoShareResultConsumer implements Consumer {
    public final Function1 callback;

    public ShortVideoShareResultConsumer(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object o) {
        ShortVideoShareDialog.dispatchResult(callback, o);
    }
}
