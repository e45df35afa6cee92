package com.privetia.app.ui.chasingDrama;

import android.view.ViewTreeObserver;

import java.util.concurrent.TimeUnit;

public final class DateWeekLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public DateWeekLayoutListener() {
        TimeUnit.values();
    }

    @Override
    public final void onGlobalLayout() {
        // Runs on every global layout pass. Nothing here removes the listener.
        DateWeekFragment.emptyAction();
        TimeUnit.values();
    }
}
