/*
 * An XPopup input-confirm listener with no state. The text the user confirms is passed straight to
 * ShareDetailsFragment.savePointsMallUrlStatic.
 */
package com.privetia.app.ui.share;


import com.lxj.xpopup.interfaces.OnInputConfirmListener;

public final class ShareClickListener implements OnInputConfirmListener {
    public ShareClickListener() {
    }

    @Override // com.lxj.xpopup.interfaces.OnInputConfirmListener
    public final void onConfirm(String str) {
        ShareDetailsFragment.savePointsMallUrlStatic(str);
    }
}
