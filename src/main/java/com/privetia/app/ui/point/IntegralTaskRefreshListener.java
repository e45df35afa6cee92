/*
 * Connects a swipe-to-refresh gesture to the integral task screen. Each onRefresh call passes the
 * fragment and its binding, both captured at construction, to
 * IntegralTaskFragment.dispatchRefresh.
 */
package com.privetia.app.ui.point;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.privetia.app.databinding.FragmentIntegralTaskBinding;


public final class IntegralTaskRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final IntegralTaskFragment fragment;
    /**
     * Kept with the fragment so that dispatchRefresh receives exactly the binding this listener
     * was built with.
     */
    public final FragmentIntegralTaskBinding binding;

    public IntegralTaskRefreshListener(IntegralTaskFragment fragment, FragmentIntegralTaskBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void onRefresh() {
        IntegralTaskFragment.dispatchRefresh(fragment, binding);
    }
}
