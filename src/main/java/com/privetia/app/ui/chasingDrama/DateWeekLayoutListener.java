/*
 * Global-layout listener with no state; on every layout pass it calls
 * DateWeekFragment.emptyAction, passing no arguments.
 */
package com.privetia.app.ui.chasingDrama;

import android.view.ViewTreeObserver;


public final class DateWeekLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public DateWeekLayoutListener() {
    }

    @Override
    public final void onGlobalLayout() {
        DateWeekFragment.emptyAction();
    }
}
