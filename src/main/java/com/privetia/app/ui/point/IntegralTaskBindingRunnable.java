package com.privetia.app.ui.point;

import android.view.ViewConfiguration;

import com.privetia.app.databinding.FragmentIntegralTaskBinding;

/**
 * Holds the binding captured at construction, so run() calls postScrollToTop on that binding, not
 * any later one.
 */
public final class IntegralTaskBindingRunnable implements Runnable {
    public final FragmentIntegralTaskBinding binding;

    public IntegralTaskBindingRunnable(FragmentIntegralTaskBinding binding) {
        this.binding = binding;
        ViewConfiguration.getLongPressTimeout();
    }

    @Override
    public final void run() {
        IntegralTaskFragment.postScrollToTop(binding);
        ViewConfiguration.getLongPressTimeout();
    }
}
