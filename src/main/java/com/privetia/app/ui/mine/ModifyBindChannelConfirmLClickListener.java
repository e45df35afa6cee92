/*
 * Click listener that forwards each click, with the ModifyBindChannelConfirmActivity captured at
 * construction, to the static ModifyBindChannelConfirmActivity.dispatchBackClick.
 */
package com.privetia.app.ui.mine;

import android.view.View;


public final class ModifyBindChannelConfirmLClickListener implements View.OnClickListener {
    public final ModifyBindChannelConfirmActivity activity;

    public ModifyBindChannelConfirmLClickListener(ModifyBindChannelConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ModifyBindChannelConfirmActivity.dispatchBackClick(this.activity, view);
    }
}
