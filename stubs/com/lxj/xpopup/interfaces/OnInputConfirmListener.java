// Stand-in for XPopup (com.lxj.xpopup:xpopup): confirm callback of asInputConfirm popups, given the typed text.
package com.lxj.xpopup.interfaces;

public interface OnInputConfirmListener {
    void onConfirm(String text);
}
