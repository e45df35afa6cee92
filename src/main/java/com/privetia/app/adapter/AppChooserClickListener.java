/*
 * Forwards a click on a view to AppChooserAdapter.onAppClicked, passing along the adapter and
 * ResolveInfo fixed when this listener was constructed.
 */
package com.privetia.app.adapter;

import android.content.pm.ResolveInfo;
import android.view.View;

public final class AppChooserClickListener implements View.OnClickListener {
    public final AppChooserAdapter adapter;
    public final ResolveInfo resolveInfo;

    public AppChooserClickListener(AppChooserAdapter adapter, ResolveInfo resolveInfo) {
        this.adapter = adapter;
        this.resolveInfo = resolveInfo;
    }

    @Override
    public final void onClick(View view) {
        AppChooserAdapter.onAppClicked(adapter, resolveInfo, view);
    }
}
