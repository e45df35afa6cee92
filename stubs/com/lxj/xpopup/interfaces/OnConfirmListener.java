// Stand-in for XPopup (com.lxj.xpopup:xpopup): confirm button callback of asConfirm popups.
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
    void onConfirm();
}
