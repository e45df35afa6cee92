/*
 * Holds an ActivityAccountNameBinding and an AccountNameActivity, both set once in the
 * constructor. Each click hands them and the clicked view to AccountNameActivity.onCancelClick, so
 * the handling lives in the activity.
 */
package com.privetia.app.ui.newlogin;

import android.view.View;

import com.privetia.app.databinding.ActivityAccountNameBinding;

public final class AccountNameBindingClickListener implements View.OnClickListener {
    public final AccountNameActivity activity;
    public final ActivityAccountNameBinding binding;

    public AccountNameBindingClickListener(ActivityAccountNameBinding binding, AccountNameActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AccountNameActivity.onCancelClick(binding, activity, view);
    }
}
