/*
 * Click listener that forwards each click, with the ModifyPwdActivity captured at construction, to
 * the static ModifyPwdActivity.onBackClick.
 */
package com.privetia.app.ui.mine;

import android.view.View;

public final class ModifyPwdActivityJClickListener implements View.OnClickListener {
    public final ModifyPwdActivity activity;

    public ModifyPwdActivityJClickListener(ModifyPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ModifyPwdActivity.onBackClick(this.activity, view);
    }
}
