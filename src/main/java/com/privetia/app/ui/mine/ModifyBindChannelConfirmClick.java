/*
 * Forwards a view click to ModifyBindChannelConfirmActivity.dispatchCodeBoxClickA together with
 * both objects captured at construction, so the static handler gets the layout binding as well as
 * the activity and the clicked view, and needs no instance of its own.
 */
package com.privetia.app.ui.mine;

import android.view.View;

import com.privetia.app.databinding.ActivityModifyBindconfirmBinding;

public final class ModifyBindChannelConfirmClick implements View.OnClickListener {
    public final ActivityModifyBindconfirmBinding binding;

    public final ModifyBindChannelConfirmActivity activity;

    public ModifyBindChannelConfirmClick(ActivityModifyBindconfirmBinding binding, ModifyBindChannelConfirmActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ModifyBindChannelConfirmActivity.dispatchCodeBoxClickA(binding, activity, view);
    }
}
