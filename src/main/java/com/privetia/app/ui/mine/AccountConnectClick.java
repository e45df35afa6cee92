package com.privetia.app.ui.mine;

import android.view.View;

/**
 * Routes a click to AccountConnectActivity.onBackClicked, passing the activity captured at
 * construction and the view.
 */
public final class AccountConnectClick implements View.OnClickListener {
    public final AccountConnectActivity activity;

    public AccountConnectClick(AccountConnectActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AccountConnectActivity.onBackClicked(activity, view);
    }
}
