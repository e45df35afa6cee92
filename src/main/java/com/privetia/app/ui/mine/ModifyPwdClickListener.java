/*
 * Forwards each View click, with the ModifyPwdActivity captured at construction, to the static
 * ModifyPwdActivity.onSaveClick.
 */
package com.privetia.app.ui.mine;

import android.view.View;

public final class ModifyPwdClickListener implements android.view.View.OnClickListener {
    public final ModifyPwdActivity activity;

    public ModifyPwdClickListener(ModifyPwdActivity modifyPwdActivity) {
        this.activity = modifyPwdActivity;
    }

    @Override
    public final void onClick(View view) {
        ModifyPwdActivity.onSaveClick(this.activity, view);
    }
}
