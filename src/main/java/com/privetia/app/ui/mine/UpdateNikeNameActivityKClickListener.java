/*
 * Click listener that forwards each click, with the UpdateNikeNameActivity captured at
 * construction, to the static UpdateNikeNameActivity.onBackClick.
 */
package com.privetia.app.ui.mine;

import android.view.View;

public final class UpdateNikeNameActivityKClickListener implements View.OnClickListener {
    public final UpdateNikeNameActivity activity;

    public UpdateNikeNameActivityKClickListener(UpdateNikeNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        UpdateNikeNameActivity.onBackClick(this.activity, view);
    }
}
