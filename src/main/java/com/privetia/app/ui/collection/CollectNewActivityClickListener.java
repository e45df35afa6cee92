/*
 * Click listener holding one CollectNewActivity; each click calls the static
 * CollectNewActivity.onBackClick with that activity and the clicked view, with no other state or
 * logic.
 */
package com.privetia.app.ui.collection;

import android.view.View;


public final /* synthetic */ class CollectNewActivityClickListener implements View.OnClickListener {
    public final /* synthetic */ CollectNewActivity activity;

    public CollectNewActivityClickListener(CollectNewActivity collectNewActivity) {
        this.activity = collectNewActivity;
    }


    @Override
    public final void onClick(View view) {
        CollectNewActivity.onBackClick(this.activity, view);
    }
}
