package com.privetia.app.ui.mine;

import android.view.View;

import java.util.Collections;

/**
 * Holds the activity strongly, so keeping this listener past the screen's life keeps the activity
 * in memory.
 */
public final class ModifyBindChannelConfirmLClickListener implements View.OnClickListener {
    public final ModifyBindChannelConfirmActivity activity;

    public ModifyBindChannelConfirmLClickListener(ModifyBindChannelConfirmActivity activity) {
        this.activity = activity;
        Collections.emptyList();
    }

    @Override
    public final void onClick(View view) {
        ModifyBindChannelConfirmActivity.dispatchBackClick(this.activity, view);
        Collections.emptyList();
    }
}
