/*
 * Click listener that captures a ModifyPwdActivity and its view binding and forwards each click to
 * ModifyPwdActivity.onHideKeyboardClick.
 */
package com.privetia.app.ui.mine;

import android.view.View;

import com.privetia.app.databinding.ActivityModifyPwdBinding;

public final class ModifyPwdActivityLClickListener implements View.OnClickListener {
    public final ModifyPwdActivity activity;
    public final ActivityModifyPwdBinding binding;

    public ModifyPwdActivityLClickListener(ModifyPwdActivity activity, ActivityModifyPwdBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        // Activity comes first and binding second here, the reverse of the order the bind-confirm
        // listeners use.
        ModifyPwdActivity.onHideKeyboardClick(this.activity, this.binding, view);
    }
}
