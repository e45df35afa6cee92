/*
 * Click listener that delegates to the static ResourceListDialog.onImgInfoCloseClick, passing the
 * dialog bound at construction and the clicked view, and holds no other state.
 */
package com.privetia.app.ui.player;

import android.view.View;

public final class ResourceListDialogClickListener implements View.OnClickListener {
    public final ResourceListDialog dialog;

    public ResourceListDialogClickListener(ResourceListDialog resourceListDialog) {
        this.dialog = resourceListDialog;
    }

    @Override
    public final void onClick(View view) {
        ResourceListDialog.onImgInfoCloseClick(this.dialog, view);
    }
}
