/*
 * Click listener that forwards each click, with the UpdateNikeNameActivity captured at
 * construction, to the static UpdateNikeNameActivity.onNextClick.
 */
package com.privetia.app.ui.mine;

import android.view.View;

public final class UpdateNikeNameActivityJClickListener implements View.OnClickListener {
    public final UpdateNikeNameActivity activity;

    public UpdateNikeNameActivityJClickListener(UpdateNikeNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        UpdateNikeNameActivity.onNextClick(this.activity, view);
    }
}
