// Stand-in for XPopup (com.lxj.xpopup:xpopup): cancel button callback of asConfirm popups.
package com.lxj.xpopup.interfaces;

public interface OnCancelListener {
    void onCancel();
}
