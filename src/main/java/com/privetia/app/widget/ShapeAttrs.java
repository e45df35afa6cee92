/*
 * Builds the background drawable for the shape views from four raw attribute strings read in the
 * app's res-auto namespace. read gathers the strings and returns null when radius, solid colour
 * and stroke colour are all unset, so the view keeps its own background. dimension and color each
 * turn a literal or an @ reference into a number.
 */
package com.privetia.app.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

/**
 * Reads the app:shape_radius, app:shape_solidColor, app:shape_strokeColor and
 * app:shape_strokeWidth attributes of ShapeTextView and ShapeLinearLayout into a rounded
 * GradientDrawable. Values may be literals (12dp, #FF0000) or resource references.
 */
final class ShapeAttrs {
    private static final String NS = "http://schemas.android.com/apk/res-auto";

    private ShapeAttrs() {
    }

    /** Returns null when the layout sets none of the shape attributes. */
    static GradientDrawable read(Context context, AttributeSet attrs) {
        if (attrs == null) {
            return null;
        }
        String radius = attrs.getAttributeValue(NS, "shape_radius");
        String solid = attrs.getAttributeValue(NS, "shape_solidColor");
        String stroke = attrs.getAttributeValue(NS, "shape_strokeColor");
        String strokeWidth = attrs.getAttributeValue(NS, "shape_strokeWidth");
        // A stroke width alone does not count, because without a stroke colour no stroke is drawn.
        if (radius == null && solid == null && stroke == null) {
            return null;
        }
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.RECTANGLE);
        shape.setCornerRadius(dimension(context, radius));
        shape.setColor(color(context, solid, Color.TRANSPARENT));
        if (stroke != null) {
            // A missing or sub-pixel width becomes 1 px, so a stroke with a colour is at least one
            // pixel wide.
            int width = Math.max(1, (int) dimension(context, strokeWidth));
            shape.setStroke(width, color(context, stroke, Color.TRANSPARENT));
        }
        return shape;
    }

    private static float dimension(Context context, String value) {
        if (value == null) {
            return 0f;
        }
        Resources res = context.getResources();
        // The text after @ is parsed as a decimal resource id.
        if (value.startsWith("@")) {
            return res.getDimension(Integer.parseInt(value.substring(1)));
        }
        // Splits off the trailing lowercase letters: 12dp gives 12 and dp, and 12 alone gives no
        // unit. A number that Float.parseFloat rejects throws NumberFormatException.
        String number = value.replaceAll("[a-z]+$", "");
        String unit = value.substring(number.length());
        float amount = Float.parseFloat(number);
        switch (unit) {
            case "dp":
            case "dip":
                return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, amount, res.getDisplayMetrics());
            case "sp":
                return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, amount, res.getDisplayMetrics());
            // Any other unit, px included, or no unit at all is taken as pixels.
            default:
                return amount;
        }
    }

    private static int color(Context context, String value, int fallback) {
        if (value == null) {
            return fallback;
        }
        // The text after @ is parsed as a decimal colour resource id.
        if (value.startsWith("@")) {
            return ContextCompat.getColor(context, Integer.parseInt(value.substring(1)));
        }
        // Literal colours go through Color.parseColor, which throws IllegalArgumentException on
        // text it cannot read.
        return Color.parseColor(value);
    }
}
