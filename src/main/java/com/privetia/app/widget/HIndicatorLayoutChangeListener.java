/*
 * Layout-change listener that forwards every callback to the static
 * HIndicator.onRecyclerLayoutChange. It adds the RecyclerView and HIndicator captured at
 * construction in front of the framework's arguments.
 */
package com.privetia.app.widget;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;


public final class HIndicatorLayoutChangeListener implements View.OnLayoutChangeListener {
    public final RecyclerView recyclerView;
    public final HIndicator indicator;

    public HIndicatorLayoutChangeListener(RecyclerView recyclerView, HIndicator indicator) {
        this.recyclerView = recyclerView;
        this.indicator = indicator;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        HIndicator.onRecyclerLayoutChange(recyclerView, indicator, view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
    }
}
