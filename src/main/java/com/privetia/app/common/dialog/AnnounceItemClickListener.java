/*
 * Passes each item click from the announcement list, along with the dialog and list given at
 * construction, to the static handler AnnounceDialog$initData$1$1$2.onNavItemClick.
 */
package com.privetia.app.common.dialog;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;

/**
 * Forwards item clicks of the announcement list to the dialog's handler.
 */
public final class AnnounceItemClickListener implements OnItemClickListener {
    public final AnnounceDialog activity;

    public final List obj;

    public AnnounceItemClickListener(AnnounceDialog activity, List obj) {
        this.activity = activity;
        this.obj = obj;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The same captured dialog and list go with every click; only the adapter, view and
        // position vary between calls.
        AnnounceDialog$initData$1$1$2.onNavItemClick(activity, obj, adapter, view, position);
    }
}
