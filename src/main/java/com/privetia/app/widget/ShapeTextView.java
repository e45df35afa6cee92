package com.privetia.app.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView drawn on a rounded shape. The shape comes from the layout's app:shape_* attributes
 * (radius, solid colour, stroke colour and width); without them the view keeps the background
 * that the layout gave it.
 */
public class ShapeTextView extends AppCompatTextView {

    public ShapeTextView(@NonNull Context context) {
        this(context, null);
    }

    public ShapeTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public ShapeTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        GradientDrawable shape = ShapeAttrs.read(context, attrs);
        if (shape != null) {
            setBackground(shape);
        }
    }
}
