/*
 * Forwards each untyped value the observer receives, together with the stored Kotlin Function1, to
 * SocialFeedFragment.dispatchFunction.
 */
package com.privetia.app.ui.social;

import androidx.lifecycle.Observer;


import kotlin.jvm.functions.Function1;

public final class SocialFeedFragmentObserver implements Observer {
    public final Function1 callback;

    public SocialFeedFragmentObserver(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object value) {
        SocialFeedFragment.dispatchFunction(this.callback, value);
    }
}
