/*
 * Observer that holds a Kotlin Function1. It routes each changed value, together with that
 * callback, through ExoDownloadingFragment.dispatchChanged instead of calling the callback itself.
 */
package com.privetia.app.ui.exodownload;

import androidx.lifecycle.Observer;


import kotlin.jvm.functions.Function1;

public final class ExoDownloadingFragmentLocaleObserver implements Observer {
    public final Function1 callback;

    public ExoDownloadingFragmentLocaleObserver(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object o) {
        ExoDownloadingFragment.dispatchChanged(callback, o);
    }
}
