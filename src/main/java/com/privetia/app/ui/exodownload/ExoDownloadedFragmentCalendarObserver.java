/*
 * Observer that wraps a Kotlin Function1. It sends each changed value, together with that
 * callback, to ExoDownloadedFragment.invokeObserver instead of invoking the callback itself.
 */
package com.privetia.app.ui.exodownload;

import androidx.lifecycle.Observer;


import kotlin.jvm.functions.Function1;

public final class ExoDownloadedFragmentCalendarObserver implements Observer {
    public final Function1 callback;

    public ExoDownloadedFragmentCalendarObserver(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object o) {
        ExoDownloadedFragment.invokeObserver(callback, o);
    }
}
