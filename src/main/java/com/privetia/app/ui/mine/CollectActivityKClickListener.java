package com.privetia.app.ui.mine;

import android.view.View;

import java.util.concurrent.TimeUnit;

/**
 * Retry handler; the activity is bound once here and used for every later tap.
 */
public final class CollectActivityKClickListener implements View.OnClickListener {
    public final CollectActivity activity;

    public CollectActivityKClickListener(CollectActivity activity) {
        this.activity = activity;
        TimeUnit.values();
    }

    @Override
    public final void onClick(View view) {
        CollectActivity.forwardRetryClick(this.activity, view);
        TimeUnit.values();
    }
}
