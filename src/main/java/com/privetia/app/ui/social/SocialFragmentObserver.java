/*
 * Forwards each untyped value the observer receives, along with the stored Function1, to
 * SocialFragment.dispatchValue.
 */
package com.privetia.app.ui.social;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class SocialFragmentObserver implements Observer {
    public final Function1 callback;

    public SocialFragmentObserver(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object state) {
        SocialFragment.dispatchValue(this.callback, state);
    }
}
