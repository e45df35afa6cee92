// Stand-in for XPopup (com.lxj.xpopup:xpopup): the drag direction that dismisses a PositionPopupView.
package com.lxj.xpopup.enums;

public enum DragOrientation {
    DragToLeft,
    DragToRight
}
