/*
 * Click listener that holds both a ModifyBindChannelActivity and an ActivityUserModifybindBinding
 * view binding. Each click passes the activity, the binding and the clicked view to the static
 * ModifyBindChannelActivity.onSubmitClick.
 */
package com.privetia.app.ui.mine;

import android.view.View;

import com.privetia.app.databinding.ActivityUserModifybindBinding;


public final class ModifyBindBindingClickListener implements android.view.View.OnClickListener {
    /**
     * Kept beside the activity so that the handler receives the bound views as a separate
     * argument.
     */
    public final ActivityUserModifybindBinding binding;
    public final ModifyBindChannelActivity activity;

    /**
     * The constructor takes the activity first, then the binding, the reverse of the field order.
     */
    public ModifyBindBindingClickListener(ModifyBindChannelActivity modifyBindChannelActivity, ActivityUserModifybindBinding activityUserModifybindBinding) {
        this.activity = modifyBindChannelActivity;
        this.binding = activityUserModifybindBinding;
    }

    @Override
    public final void onClick(View view) {
        ModifyBindChannelActivity.onSubmitClick(this.activity, this.binding, view);
    }
}
