// Stand-in for XPopup (com.lxj.xpopup:xpopup): PopupInfo, the options an XPopup.Builder hands to its popup.
package com.lxj.xpopup.core;

import android.view.View;

public class PopupInfo {
    public boolean isTouchThrough = false;
    public boolean isDestroyOnDismiss = false;
    public int offsetY = 0;
    /** This stand-in always shows popups inside the activity's decor view, so view mode is kept but changes nothing. */
    public boolean isViewMode = false;
    public View atView;
    public boolean isCenterHorizontal = false;
    public boolean hasShadowBg = true;
    /** Window-mode options: kept, no effect in the decor-view popups of this stand-in. */
    public boolean hasStatusBarShadow = false;
    public boolean hasNavigationBar = true;
    public boolean autoOpenSoftInput = false;
    public boolean isDarkTheme = false;
    public boolean dismissOnTouchOutside = true;
}
