/*
 * Click listener that forwards each click, with the SharePopupWindow captured at construction, to
 * the static SharePopupWindow.onCloseClick.
 */
package com.privetia.app.ui.mine;

import android.view.View;

public final class SharePopupWindowDClickListener implements View.OnClickListener {
    public final SharePopupWindow popupWindow;

    public SharePopupWindowDClickListener(SharePopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    @Override
    public final void onClick(View view) {
        SharePopupWindow.onCloseClick(this.popupWindow, view);
    }
}
