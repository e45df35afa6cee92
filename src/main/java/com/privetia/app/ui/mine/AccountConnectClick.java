package com.privetia.app.ui.mine;

import android.view.View;

/**
 * Routes a click to the activity captured at construction: like the bound ivBack lambda, it calls
 * onBackPressed; the view is not used.
 */
public final class AccountConnectClick implements View.OnClickListener {
    public final AccountConnectActivity activity;

    public AccountConnectClick(AccountConnectActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }
}
