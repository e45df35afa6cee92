/*
 * Observer that hands each changed value, with the Function1 captured at construction, to
 * VideoPlayResourceListActivity.onResourceListLiveChanged; the value stays an untyped Object.
 */
package com.privetia.app.ui.player;


import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class ResourceListLiveObserver implements Observer {
    public final Function1 callback;

    public ResourceListLiveObserver(Function1 function1) {
        this.callback = function1;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        VideoPlayResourceListActivity.onResourceListLiveChanged(this.callback, obj);
    }
}
