/*
 * Click listener that forwards each click, with the MineUserInfoActivity captured at construction,
 * to the static MineUserInfoActivity.dispatchReferalClick; it holds no other state.
 */
package com.privetia.app.ui.mine;

import android.view.View;

public final class MineUserInfoActivityKClickListener implements View.OnClickListener {
    public final MineUserInfoActivity activity;

    public MineUserInfoActivityKClickListener(MineUserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MineUserInfoActivity.dispatchReferalClick(this.activity, view);
    }
}
