/*
 * Forwards each untyped value the observer receives, along with the stored Function1, to
 * SocialDetailActivity.onDetailObserved.
 */
package com.privetia.app.ui.social;


import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class SocialDetailObserver implements Observer {
    public final Function1 callback;

    public SocialDetailObserver(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object state) {
        SocialDetailActivity.onDetailObserved(this.callback, state);
    }
}
