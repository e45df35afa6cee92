/*
 * Observer bridge for point details. Each value that reaches onChanged goes, with the stored
 * Function1, to PointDetailsFragment.dispatchFlowCallback.
 */
package com.privetia.app.ui.point;

import androidx.lifecycle.Observer;


import kotlin.jvm.functions.Function1;

public final class PointDetailsDataObserver implements Observer {
    public final Function1 callback;

    public PointDetailsDataObserver(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object t) {
        PointDetailsFragment.dispatchFlowCallback(callback, t);
    }
}
