/*
 * Click listener that forwards each click, with the SharePopupWindow captured at construction, to
 * the static SharePopupWindow.onTgClick.
 */
package com.privetia.app.ui.mine;

import android.view.View;

public final class SharePopupWindowAClickListener implements View.OnClickListener {
    public final SharePopupWindow popupWindow;

    public SharePopupWindowAClickListener(SharePopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    @Override
    public final void onClick(View view) {
        SharePopupWindow.onTgClick(this.popupWindow, view);
    }
}
