// Stand-in for XPopup (com.lxj.xpopup:xpopup): PositionPopupView, content at the top left (or centred
// horizontally) shifted by offsetY, dismissed by a horizontal drag in getDragOrientation().
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.enums.DragOrientation;

public class PositionPopupView extends BasePopupView {
    private float downX;
    private boolean tracking;

    public PositionPopupView(@NonNull Context context) {
        super(context);
    }

    /** The horizontal drag that dismisses the popup; null means dragging does nothing. */
    protected DragOrientation getDragOrientation() {
        return null;
    }

    @Override
    void placeContent(FrameLayout.LayoutParams lp, ViewGroup decor) {
        lp.gravity = Gravity.TOP | (popupInfo.isCenterHorizontal ? Gravity.CENTER_HORIZONTAL : Gravity.START);
        lp.topMargin = popupInfo.offsetY;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        DragOrientation orientation = getDragOrientation();
        if (orientation != null && implView != null) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = event.getX();
                    tracking = isInside(implView, event);
                    break;
                case MotionEvent.ACTION_UP:
                    if (tracking) {
                        tracking = false;
                        float dx = event.getX() - downX;
                        float needed = implView.getWidth() / 3f;
                        if ((orientation == DragOrientation.DragToRight && dx > needed)
                                || (orientation == DragOrientation.DragToLeft && -dx > needed)) {
                            dismiss();
                            return true;
                        }
                    }
                    break;
                case MotionEvent.ACTION_CANCEL:
                    tracking = false;
                    break;
                default:
                    break;
            }
        }
        return super.dispatchTouchEvent(event);
    }
}
