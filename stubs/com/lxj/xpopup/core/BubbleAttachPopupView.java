// Stand-in for XPopup (com.lxj.xpopup:xpopup): BubbleAttachPopupView, content shown next to the
// builder's atView: below it (above when there is no room), offsetY applied, centred on it when
// isCenterHorizontal; the arrow height is the gap left between the view and the bubble.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public class BubbleAttachPopupView extends BasePopupView {
    private int arrowHeight;

    public BubbleAttachPopupView(@NonNull Context context) {
        super(context);
        arrowHeight = (int) (6 * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public BubbleAttachPopupView setArrowHeight(int height) {
        arrowHeight = height;
        return this;
    }

    @Override
    void placeContent(FrameLayout.LayoutParams lp, ViewGroup decor) {
        View anchor = popupInfo.atView;
        lp.gravity = Gravity.TOP | Gravity.LEFT;
        if (anchor == null) {
            lp.gravity = Gravity.CENTER;
            return;
        }
        int screenW = decor.getWidth() > 0 ? decor.getWidth() : getResources().getDisplayMetrics().widthPixels;
        int screenH = decor.getHeight() > 0 ? decor.getHeight() : getResources().getDisplayMetrics().heightPixels;
        implView.measure(View.MeasureSpec.makeMeasureSpec(screenW, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(screenH, View.MeasureSpec.AT_MOST));
        int w = implView.getMeasuredWidth();
        int h = implView.getMeasuredHeight();
        int[] loc = new int[2];
        anchor.getLocationInWindow(loc);
        int left = popupInfo.isCenterHorizontal ? loc[0] + (anchor.getWidth() - w) / 2 : loc[0];
        int top = loc[1] + anchor.getHeight() + arrowHeight;
        if (top + h > screenH) {
            top = loc[1] - arrowHeight - h;
        }
        top += popupInfo.offsetY;
        lp.leftMargin = Math.max(0, Math.min(left, screenW - w));
        lp.topMargin = Math.max(0, Math.min(top, screenH - h));
    }
}
