/*
 * Click listener that forwards each click, with the dialog captured at construction, to the static
 * ShareDialog.onCopyClick.
 */
package com.privetia.app.widget;

import android.view.View;


public final class ShareDialogClickListener implements View.OnClickListener {
    public final ShareDialog dialog;

    public ShareDialogClickListener(ShareDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        ShareDialog.onCopyClick(dialog, view);
    }
}
