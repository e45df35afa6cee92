/*
 * Click listener that forwards each click, with the SharePopupWindow captured at construction, to
 * the static SharePopupWindow.onPcClick.
 */
package com.privetia.app.ui.mine;

import android.view.View;

public final class SharePopupWindowCClickListener implements View.OnClickListener {
    public final SharePopupWindow popupWindow;

    public SharePopupWindowCClickListener(SharePopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    @Override
    public final void onClick(View view) {
        SharePopupWindow.onPcClick(this.popupWindow, view);
    }
}
