/*
 * Click listener that keeps a binding and its activity from the constructor and passes both, with
 * the clicked view, to the static AccountNameActivity.onSaveClick on every click; it holds no
 * other state.
 */
package com.privetia.app.ui.newlogin;

import android.view.View;

import com.privetia.app.databinding.ActivityAccountNameBinding;

// Click listener wrappers.
public final class AccountNameActionClickListener implements View.OnClickListener {
    public final AccountNameActivity activity;
    public final ActivityAccountNameBinding binding;

    public AccountNameActionClickListener(ActivityAccountNameBinding binding, AccountNameActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AccountNameActivity.onSaveClick(binding, activity, view);
    }
}
