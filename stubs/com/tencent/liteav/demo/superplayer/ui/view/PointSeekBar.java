// Stand-in for the LiteAV player kit (com.tencent.liteav.demo.superplayer.ui.view.PointSeekBar): a 0..100 seek bar (track, played part, thumb) that the user can drag.
package com.tencent.liteav.demo.superplayer.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Draws only the track, the played part and the thumb. The kit's PointSeekBar can also show
 * key-point markers on the bar and report taps on them.
 */
public class PointSeekBar extends View {
    private static final int MAX = 100;

    private final Paint mTrackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mThumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mThumbRadius;
    private final float mTrackHeight;
    private int mProgress;
    private OnSeekBarChangeListener mListener;

    public PointSeekBar(Context context) {
        this(context, null);
    }

    public PointSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        mThumbRadius = 6 * density;
        mTrackHeight = 2 * density;
        mTrackPaint.setColor(0x66FFFFFF);
        mProgressPaint.setColor(0xFFF54100);
        mThumbPaint.setColor(0xFFFFFFFF);
    }

    public void setOnSeekBarChangeListener(OnSeekBarChangeListener listener) {
        mListener = listener;
    }

    public void setProgress(int progress) {
        updateProgress(progress, false);
    }

    private void updateProgress(int progress, boolean fromUser) {
        int clamped = Math.max(0, Math.min(MAX, progress));
        if (clamped == mProgress) {
            return;
        }
        mProgress = clamped;
        invalidate();
        if (mListener != null) {
            mListener.onProgressChanged(this, mProgress, fromUser);
        }
    }

    private float trackLeft() {
        return getPaddingLeft() + mThumbRadius;
    }

    private float trackRight() {
        return getWidth() - getPaddingRight() - mThumbRadius;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerY = getHeight() / 2f;
        float left = trackLeft();
        float right = trackRight();
        float thumbX = left + (right - left) * mProgress / MAX;
        canvas.drawRect(left, centerY - mTrackHeight / 2, right, centerY + mTrackHeight / 2, mTrackPaint);
        canvas.drawRect(left, centerY - mTrackHeight / 2, thumbX, centerY + mTrackHeight / 2, mProgressPaint);
        canvas.drawCircle(thumbX, centerY, mThumbRadius, mThumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                if (mListener != null) {
                    mListener.onStartTrackingTouch(this);
                }
                updateProgress(progressAt(event.getX()), true);
                return true;
            case MotionEvent.ACTION_MOVE:
                updateProgress(progressAt(event.getX()), true);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                updateProgress(progressAt(event.getX()), true);
                if (mListener != null) {
                    mListener.onStopTrackingTouch(this);
                }
                return true;
            default:
                return true;
        }
    }

    private int progressAt(float x) {
        float width = trackRight() - trackLeft();
        if (width <= 0) {
            return mProgress;
        }
        return Math.round((x - trackLeft()) / width * MAX);
    }

    public interface OnSeekBarChangeListener {
        void onProgressChanged(PointSeekBar seekBar, int progress, boolean fromUser);

        void onStartTrackingTouch(PointSeekBar seekBar);

        void onStopTrackingTouch(PointSeekBar seekBar);
    }
}
