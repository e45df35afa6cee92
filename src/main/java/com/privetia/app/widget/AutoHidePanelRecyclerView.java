/*
 * Closes the input panel or keyboard whenever the message list receives a touch, then lets the
 * list handle the touch as usual. The helper is set from outside and may be null, in which case
 * touches only scroll.
 */
package com.privetia.app.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.effective.android.panel.PanelSwitchHelper;

/**
 * Message list under an input panel. Touching the list closes the open panel or keyboard
 * through the PanelSwitchHelper it was given.
 */
public class AutoHidePanelRecyclerView extends RecyclerView {

    @Nullable
    private PanelSwitchHelper panelSwitchHelper;

    public AutoHidePanelRecyclerView(@NonNull Context context) {
        super(context);
    }

    public AutoHidePanelRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoHidePanelRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setPanelSwitchHelper(@Nullable PanelSwitchHelper panelSwitchHelper) {
        this.panelSwitchHelper = panelSwitchHelper;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Every event that reaches here except a cancel calls resetState, so a drag closes the
        // panel as soon as it starts. Touches a child consumes, such as a tap on a clickable item,
        // do not arrive here.
        if (e != null && e.getAction() != MotionEvent.ACTION_CANCEL && panelSwitchHelper != null) {
            panelSwitchHelper.resetState();
        }
        return super.onTouchEvent(e);
    }
}
