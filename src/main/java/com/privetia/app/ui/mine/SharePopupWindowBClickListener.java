/*
 * Click listener that forwards each click, with the SharePopupWindow captured at construction, to
 * the static SharePopupWindow.onAppClick.
 */
package com.privetia.app.ui.mine;

import android.view.View;


public final class SharePopupWindowBClickListener implements View.OnClickListener {
    public final SharePopupWindow popupWindow;

    public SharePopupWindowBClickListener(SharePopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    @Override
    public final void onClick(View view) {
        SharePopupWindow.onAppClick(this.popupWindow, view);
    }
}
