/*
 * Forwards each View click, with the MineFragment2 captured at construction, to the static
 * MineFragment2.onCustomerServiceClick.
 */
package com.privetia.app.ui.mine;

import android.view.View;

public final class MineFragmentClickListener implements android.view.View.OnClickListener {
    public final MineFragment2 fragment;

    public MineFragmentClickListener(MineFragment2 mineFragment2) {
        this.fragment = mineFragment2;
    }

    @Override
    public final void onClick(View view) {
        MineFragment2.onCustomerServiceClick(this.fragment, view);
    }
}
