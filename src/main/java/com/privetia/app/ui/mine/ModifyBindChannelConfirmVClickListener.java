/*
 * Click listener that captures the activity's view binding and the activity itself, and forwards
 * each click to ModifyBindChannelConfirmActivity.dispatchCodeBoxClickE.
 */
package com.privetia.app.ui.mine;

import android.view.View;

import com.privetia.app.databinding.ActivityModifyBindconfirmBinding;

public final class ModifyBindChannelConfirmVClickListener implements View.OnClickListener {
    public final ActivityModifyBindconfirmBinding binding;
    public final ModifyBindChannelConfirmActivity activity;

    public ModifyBindChannelConfirmVClickListener(ActivityModifyBindconfirmBinding binding, ModifyBindChannelConfirmActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Argument order is binding, activity, view; the binding is the instance captured at
        // construction, not one looked up from the view.
        ModifyBindChannelConfirmActivity.dispatchCodeBoxClickE(this.binding, this.activity, view);
    }
}
