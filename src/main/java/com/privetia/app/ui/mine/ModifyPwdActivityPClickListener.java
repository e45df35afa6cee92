/*
 * Click listener that captures a ModifyPwdActivity and its view binding and forwards each click to
 * ModifyPwdActivity.onEyeReEnterClick.
 */
package com.privetia.app.ui.mine;

import android.view.View;

import com.privetia.app.databinding.ActivityModifyPwdBinding;


public final class ModifyPwdActivityPClickListener implements View.OnClickListener {
    public final ModifyPwdActivity activity;
    public final ActivityModifyPwdBinding binding;

    public ModifyPwdActivityPClickListener(ModifyPwdActivity activity, ActivityModifyPwdBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        // Argument order is activity, binding, view, matching the other ModifyPwdActivity
        // listeners that carry a binding.
        ModifyPwdActivity.onEyeReEnterClick(this.activity, this.binding, view);
    }
}
