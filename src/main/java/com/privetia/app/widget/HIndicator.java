/*
 * Draws a track and a thumb whose size and place come from the bound RecyclerView's horizontal
 * scroll extent, range and offset. bindRecyclerView attaches a scroll listener and a layout-change
 * listener to the list, and the scroll listener calls update directly. update turns the three
 * values into ratio and progress and hides the indicator when nothing can scroll. onDraw paints
 * from those two fields.
 */
package com.privetia.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Horizontal scroll indicator for a RecyclerView: a rounded track with a thumb whose width is the
 * visible share of the list and whose position follows the horizontal scroll.
 */
public class HIndicator extends View {

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Reused for both the track and the thumb so that onDraw allocates nothing.
     */
    private final RectF rect = new RectF();
    /** Visible share of the list, 0..1. */
    private float ratio = 1f;
    /** Scrolled share of the scrollable range, 0..1. */
    private float progress = 0f;

    public HIndicator(@NonNull Context context) {
        this(context, null);
    }

    public HIndicator(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HIndicator(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        trackPaint.setColor(Color.parseColor("#33FFFFFF"));
        thumbPaint.setColor(Color.parseColor("#F54100"));
    }

    public void bindRecyclerView(RecyclerView recyclerView) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                update(rv);
            }
        });
        recyclerView.addOnLayoutChangeListener(new HIndicatorLayoutChangeListener(recyclerView, this));
    }

    /** Layout changes of the bound list (new data, new size) recompute the thumb. */
    public static void onRecyclerLayoutChange(RecyclerView recyclerView, HIndicator indicator, View view,
                                              int left, int top, int right, int bottom,
                                              int oldLeft, int oldTop, int oldRight, int oldBottom) {
        indicator.update(recyclerView);
    }

    private void update(RecyclerView recyclerView) {
        int extent = recyclerView.computeHorizontalScrollExtent();
        int range = recyclerView.computeHorizontalScrollRange();
        int offset = recyclerView.computeHorizontalScrollOffset();
        // Nothing to scroll: either the range is zero or the viewport shows the whole list.
        // INVISIBLE keeps the indicator's space in the layout.
        if (range <= 0 || extent >= range) {
            ratio = 1f;
            progress = 0f;
            setVisibility(INVISIBLE);
        } else {
            // Example: extent 300, range 1200 and offset 450 give ratio 0.25 and progress 450 /
            // 900 = 0.5. The divisor is positive because extent is below range in this branch.
            ratio = (float) extent / range;
            progress = (float) offset / (range - extent);
            setVisibility(VISIBLE);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth();
        float height = getHeight();
        // Half the height rounds the ends of both bars into semicircles.
        float radius = height / 2f;
        rect.set(0, 0, width, height);
        canvas.drawRoundRect(rect, radius, radius, trackPaint);
        float thumbWidth = width * ratio;
        // The thumb travels over the width left beside it, with progress first clamped to 0..1.
        // With a 200 px width and the values above, the thumb is 50 px wide and starts at 150 ×
        // 0.5 = 75.
        float start = (width - thumbWidth) * Math.max(0f, Math.min(1f, progress));
        rect.set(start, 0, start + thumbWidth, height);
        canvas.drawRoundRect(rect, radius, radius, thumbPaint);
    }
}
