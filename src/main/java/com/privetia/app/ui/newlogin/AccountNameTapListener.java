/*
 * Click listener holding only the activity; every click calls AccountNameActivity.onSkipClick with
 * that activity and the clicked view, so no binding is needed here.
 */
package com.privetia.app.ui.newlogin;

import android.view.View;

// Click listener wrappers.
public final class AccountNameTapListener implements View.OnClickListener {
    public final AccountNameActivity activity;

    public AccountNameTapListener(AccountNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AccountNameActivity.onSkipClick(activity, view);
    }
}
