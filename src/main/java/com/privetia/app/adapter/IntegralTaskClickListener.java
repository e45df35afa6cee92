/*
 * Binds one DailyTaskBean to its IntegralTaskAdapter, so a click calls
 * IntegralTaskAdapter.onTaskClick with that task and the clicked view. A listener built for one
 * task always reports that task.
 */
package com.privetia.app.adapter;

import android.view.View;

import com.privetia.app.model.DailyTaskBean;

public final class IntegralTaskClickListener implements View.OnClickListener {
    public final IntegralTaskAdapter adapter;
    public final DailyTaskBean task;

    public IntegralTaskClickListener(IntegralTaskAdapter integralTaskAdapter, DailyTaskBean dailyTaskBean) {
        this.adapter = integralTaskAdapter;
        this.task = dailyTaskBean;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        IntegralTaskAdapter.onTaskClick(this.adapter, this.task, view);
    }
}
