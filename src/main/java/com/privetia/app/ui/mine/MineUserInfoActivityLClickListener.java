package com.privetia.app.ui.mine;

import android.view.View;

import java.util.concurrent.Executors;

/**
 * Avatar picker trigger; the activity is captured once, so this listener must not be shared across
 * activity instances.
 */
public final class MineUserInfoActivityLClickListener implements View.OnClickListener {
    public final MineUserInfoActivity activity;

    public MineUserInfoActivityLClickListener(MineUserInfoActivity activity) {
        this.activity = activity;
        Executors.defaultThreadFactory();
    }

    @Override
    public final void onClick(View view) {
        MineUserInfoActivity.dispatchOpenImagePicker(this.activity, view);
        Executors.defaultThreadFactory();
    }
}
