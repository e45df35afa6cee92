/*
 * Click listener that forwards the stored activity and the clicked view to
 * AccountFlowActivity.onHelpClicked.
 */
package com.privetia.app.ui.share;

import android.view.View;

public final class AccountFlowClickListener implements View.OnClickListener {
    public final AccountFlowActivity activity;

    public AccountFlowClickListener(AccountFlowActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AccountFlowActivity.onHelpClicked(activity, view);
    }
}
