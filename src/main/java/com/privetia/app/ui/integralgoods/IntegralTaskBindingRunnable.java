/*
 * Runnable that holds an ActivityIntegralTaskBinding fixed at construction and, when run, hands
 * that binding to IntegralTaskActivity.scrollListToTop.
 */
package com.privetia.app.ui.integralgoods;

import com.privetia.app.databinding.ActivityIntegralTaskBinding;

public final class IntegralTaskBindingRunnable implements Runnable {
    public final ActivityIntegralTaskBinding binding;

    public IntegralTaskBindingRunnable(ActivityIntegralTaskBinding activityIntegralTaskBinding) {
        this.binding = activityIntegralTaskBinding;
    }

    @Override
    public final void run() {
        IntegralTaskActivity.scrollListToTop(this.binding);
    }
}
