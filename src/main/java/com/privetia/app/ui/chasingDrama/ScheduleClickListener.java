/*
 * Click listener bound to a single tab of a ScheduleActivity. The activity, tab position and
 * ActivityScheduleBinding fixed at construction go with the clicked view to
 * ScheduleActivity.onTabClick, so each instance serves one position.
 */
package com.privetia.app.ui.chasingDrama;

import android.view.View;

import com.privetia.app.databinding.ActivityScheduleBinding;


public final class ScheduleClickListener implements View.OnClickListener {
    public final ScheduleActivity activity;
    public final int position;
    public final ActivityScheduleBinding binding;

    public ScheduleClickListener(ScheduleActivity activity, int position, ActivityScheduleBinding binding) {
        this.activity = activity;
        this.position = position;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        ScheduleActivity.onTabClick(activity, position, binding, view);
    }
}
