// Stand-in for SectorProgressView (com.timqi.sectorprogressview.SectorProgressView): draws the view's round track; the code never sets a percent, so no filled sector is drawn over it.
package com.timqi.sectorprogressview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class SectorProgressView extends View {
    private static final int BG_COLOR = 0xffe5e5e5;

    private final Paint mBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SectorProgressView(Context context) {
        this(context, null);
    }

    public SectorProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBgPaint.setColor(BG_COLOR);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        float radius = Math.min(width, height) / 2f;
        canvas.drawCircle(getPaddingLeft() + width / 2f, getPaddingTop() + height / 2f, radius, mBgPaint);
    }
}
