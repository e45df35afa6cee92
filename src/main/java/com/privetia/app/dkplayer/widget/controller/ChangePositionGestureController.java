/*
 * Keeps its own copy of the parent's position-change setting. setCanChangePosition passes the
 * value to the parent first and records it, and getChangePosition returns the recorded copy. The
 * copy starts true and matches the parent only while every change goes through this override.
 */
package com.privetia.app.dkplayer.widget.controller;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import xyz.doikki.videoplayer.controller.GestureVideoController;

/**
 * dkplayer-java 3.3.7 keeps GestureVideoController's "can change position" flag private; the
 * project's controllers read it back through getChangePosition().
 */
public abstract class ChangePositionGestureController extends GestureVideoController {

    private boolean canChangePosition = true;

    public ChangePositionGestureController(@NonNull Context context) {
        super(context);
    }

    public ChangePositionGestureController(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ChangePositionGestureController(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setCanChangePosition(boolean canChangePosition) {
        // super runs first so the parent's gesture handling uses the new value; the field only
        // records it for getChangePosition.
        super.setCanChangePosition(canChangePosition);
        this.canChangePosition = canChangePosition;
    }

    public boolean getChangePosition() {
        return canChangePosition;
    }
}
