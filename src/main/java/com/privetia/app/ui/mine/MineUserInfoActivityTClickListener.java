/*
 * Click listener that forwards each click, with the MineUserInfoActivity captured at construction,
 * to the static MineUserInfoActivity.dispatchPhoneClick; it holds no other state.
 */
package com.privetia.app.ui.mine;

import android.view.View;


public final class MineUserInfoActivityTClickListener implements View.OnClickListener {
    public final MineUserInfoActivity activity;

    public MineUserInfoActivityTClickListener(MineUserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MineUserInfoActivity.dispatchPhoneClick(this.activity, view);
    }
}
