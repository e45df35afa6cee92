/*
 * Click listener that forwards each click, with the clicked view, to
 * IntegralTaskActivity.onHelpButtonClicked for the activity captured when the listener was built.
 */
package com.privetia.app.ui.integralgoods;

import android.view.View;

public final class IntegralTaskClickListener implements View.OnClickListener {
    public final IntegralTaskActivity activity;

    public IntegralTaskClickListener(IntegralTaskActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        IntegralTaskActivity.onHelpButtonClicked(this.activity, view);
    }
}
