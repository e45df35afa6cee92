package com.privetia.app.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * LinearLayout drawn on a rounded shape, read from the same app:shape_* attributes as
 * ShapeTextView. Without them the layout keeps its own background.
 */
public class ShapeLinearLayout extends LinearLayout {

    public ShapeLinearLayout(@NonNull Context context) {
        this(context, null);
    }

    public ShapeLinearLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShapeLinearLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        GradientDrawable shape = ShapeAttrs.read(context, attrs);
        if (shape != null) {
            setBackground(shape);
        }
    }
}
