/*
 * Defers a scroll step. This Runnable keeps one FragmentIntegralTaskBinding and passes it to
 * IntegralTaskFragment.postScrollToTop each time run is called, for example after being posted.
 */
package com.privetia.app.ui.point;


import com.privetia.app.databinding.FragmentIntegralTaskBinding;

public final class IntegralTaskBindingRunnable implements Runnable {
    public final FragmentIntegralTaskBinding binding;

    public IntegralTaskBindingRunnable(FragmentIntegralTaskBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void run() {
        IntegralTaskFragment.postScrollToTop(binding);
    }
}
