/*
 * A LinearLayoutManager with an adjustable smooth-scroll speed. smoothScrollToPosition builds a
 * LinearSmoothScroller that asks this manager for the scroll direction and takes its time per
 * pixel from speedFactor. setSpeedFast and setSpeedSlow switch speedFactor between two levels.
 */
package com.privetia.app.widget;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class ScrollSpeedLinearLayoutManger extends LinearLayoutManager {
    private final Context context;
    private float speedFactor = 0.03f;

    public ScrollSpeedLinearLayoutManger(Context context) {
        super(context);
        this.context = context;
        // Scaled by density here and divided by density in calculateSpeedPerPixel, so on the same
        // display the scroller gets 0.03 ms per pixel.
        speedFactor = 0.03f * context.getResources().getDisplayMetrics().density;
    }

    public void setSpeedFast() {
        speedFactor = 0.03f * context.getResources().getDisplayMetrics().density;
    }

    public void setSpeedSlow() {
        // Ten times the fast value: 0.3 ms per pixel, so a 1000px scroll takes about 300 ms
        // instead of about 30 ms.
        speedFactor = 0.3f * context.getResources().getDisplayMetrics().density;
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            public PointF computeScrollVectorForPosition(int targetPosition) {
                // Uses the manager's own direction calculation to tell the scroller which way
                // targetPosition lies.
                return ScrollSpeedLinearLayoutManger.this
                        .computeScrollVectorForPosition(targetPosition);
            }

            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // Returns milliseconds per pixel; the density scaling cancels out when both values
                // come from the same display.
                return speedFactor / displayMetrics.density;
            }
        };
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }
}
