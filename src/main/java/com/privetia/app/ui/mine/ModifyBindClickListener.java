/*
 * Click listener that holds a ModifyBindChannelActivity and an ActivityUserModifybindBinding. Each
 * click sends both, plus the clicked view, to the static
 * ModifyBindChannelActivity.onHideKeyboardClick.
 */
package com.privetia.app.ui.mine;

import android.view.View;

import com.privetia.app.databinding.ActivityUserModifybindBinding;

public final class ModifyBindClickListener implements android.view.View.OnClickListener {
    /**
     * Passed on every click together with the activity, so the handler works on these bound views.
     */
    public final ActivityUserModifybindBinding binding;
    public final ModifyBindChannelActivity activity;

    /**
     * Arguments come activity first, then binding, the reverse of the field order.
     */
    public ModifyBindClickListener(ModifyBindChannelActivity modifyBindChannelActivity, ActivityUserModifybindBinding activityUserModifybindBinding) {
        this.activity = modifyBindChannelActivity;
        this.binding = activityUserModifybindBinding;
    }

    @Override
    public final void onClick(View view) {
        ModifyBindChannelActivity.onHideKeyboardClick(this.activity, this.binding, view);
    }
}
