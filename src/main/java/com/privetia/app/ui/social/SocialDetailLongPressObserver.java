/*
 * Forwards each untyped value the observer receives, together with the stored Kotlin Function1, to
 * SocialDetailActivity.onLongPressChanged.
 */
package com.privetia.app.ui.social;


import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class SocialDetailLongPressObserver implements Observer {
    public final Function1 callback;

    public SocialDetailLongPressObserver(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object state) {
        SocialDetailActivity.onLongPressChanged(this.callback, state);
    }
}
