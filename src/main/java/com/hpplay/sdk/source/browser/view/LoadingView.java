package com.hpplay.sdk.source.browser.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.BounceInterpolator;
import android.view.animation.LinearInterpolator;

import java.math.BigDecimal;

/**
 * An animated loading indicator: a stroked segment travels along a rounded frame
 * while three blocks bounce in turn.
 * The animation starts once the view is sized and can be started and stopped manually.
 */
public class LoadingView extends View {
    /**
     * Stroke width used for the segments drawn along the frame path.
     */
    private float strokeWidth = 6;

    /**
     * Corner radius for the rounded frame path.
     */
    private int cornerRadius = 10;

    /**
     * Selects which block is currently moving; advanced on each animation repeat.
     */
    private int repeatIndex = 1;

    /**
     * Duration of one full animation cycle in milliseconds.
     */
    private int cycleDuration = 1584;

    /**
     * Width of the view's content area (excluding padding).
     */
    private int contentWidth;

    /**
     * Height of the view's content area (excluding padding).
     */
    private int contentHeight;

    /**
     * Rectangular boundary of the full frame path.
     */
    private RectF frameRect;

    /**
     * Rectangle representing the first moving block.
     */
    private RectF firstBlockRect;

    /**
     * Rectangle representing the second moving block.
     */
    private RectF secondBlockRect;

    /**
     * Rectangle representing the third moving block.
     */
    private RectF thirdBlockRect;

    /**
     * Path that defines the main frame (rounded rectangle).
     */
    private Path framePath;

    /**
     * Paint used to stroke the segments of the frame path.
     */
    private Paint strokePaint;

    /**
     * Paint used to fill the moving blocks.
     */
    private Paint fillPaint;

    /**
     * Path representing the first moving block.
     */
    private Path firstBlockPath;

    /**
     * Path representing the second moving block.
     */
    private Path secondBlockPath;

    /**
     * Path representing the third moving block.
     */
    private Path thirdBlockPath;

    /**
     * Segment of the frame path drawn at the current offset.
     */
    private Path dashPath;

    /**
     * Path used to draw the wrapped portion of the dash animation.
     */
    private Path wrapPath;

    /**
     * Used to calculate positions and segments along the main frame path.
     */
    private PathMeasure framePathMeasure;

    /**
     * Total length of the frame path.
     */
    private float pathLength;

    /**
     * The visible length of the animated dash (a sixth of the path length).
     */
    private float dashLength;

    /**
     * Current offset value used to animate the dash path movement.
     */
    private float dashOffset;

    /**
     * Size of each moving block.
     */
    private float blockSize;

    /**
     * Horizontal spacing between the blocks.
     */
    private float blockSpacing;

    /**
     * Vertical offset for the top of blocks.
     */
    private float blockOffset;

    /**
     * Top Y coordinate of the blocks.
     */
    private float blockTop;

    /**
     * Y position the blocks are lifted to during the animation.
     */
    private float blockLift;

    /**
     * Current vertical position of the blocks.
     */
    private float blockY;

    /**
     * Animator that moves the dash segment along the frame path.
     */
    private ValueAnimator offsetAnimator;

    /**
     * Animator that controls the bounce effect of the blocks inside the frame.
     */
    private ValueAnimator bounceAnimator;

    /**
     * Animator that controls the linear movement phase of the blocks.
     */
    private ValueAnimator linearAnimator;


    /**
     * Indicates whether the animation is currently running.
     */
    private boolean running = false;

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Divides with two decimal places, rounding half up.
     */
    private float divide2(float left, float right) {
        // Float.toString gives BigDecimal the short decimal form, so a value like 0.1f enters as
        // 0.1 rather than its binary expansion. Callers pass only nonzero constant divisors; a
        // zero divisor would throw ArithmeticException.
        return new BigDecimal(Float.toString(left))
                .divide(new BigDecimal(Float.toString(right)), 2, BigDecimal.ROUND_HALF_UP)
                .floatValue();
    }

    /**
     * Draws the animated moving blocks on the canvas based on the current repeat index.
     */
    private void drawBlocks(Canvas canvas) {
        // Blocks start at x = stroke + 2 * spacing and step by size + spacing; with stroke 15,
        // spacing 16 and size 48 the left edges are 47, 111 and 175.
        float left = strokeWidth + blockSpacing * 2;
        // Only the block picked by repeatIndex follows blockY; the others keep their last
        // rectangle. 1 and 4 move the first block, 2 and 5 the second, and any other value the
        // third.
        switch (repeatIndex) {
            case 1:
            case 4:
                firstBlockRect.set(left, blockY, left + blockSize, blockY + blockSize);
                firstBlockPath.reset();
                firstBlockPath.addRect(firstBlockRect, Path.Direction.CW);
                break;
            case 2:
            case 5:
                secondBlockRect.set(
                        left + blockSize + blockSpacing,
                        blockY,
                        left + blockSize + blockSpacing + blockSize,
                        blockY + blockSize
                );
                secondBlockPath.reset();
                secondBlockPath.addRect(secondBlockRect, Path.Direction.CW);
                break;
            default:
                thirdBlockRect.set(
                        secondBlockRect.left + blockSize + blockSpacing,
                        blockY,
                        secondBlockRect.left + blockSize + blockSpacing + blockSize,
                        blockY + blockSize
                );
                thirdBlockPath.reset();
                thirdBlockPath.addRect(thirdBlockRect, Path.Direction.CW);
                break;
        }
        canvas.drawPath(firstBlockPath, fillPaint);
        canvas.drawPath(secondBlockPath, fillPaint);
        canvas.drawPath(thirdBlockPath, fillPaint);
    }

    /**
     * Initializes paint objects and path objects used for drawing.
     */
    private void init() {
        framePath = new Path();
        strokePaint = new Paint();
        strokePaint.setColor(Color.WHITE);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setAntiAlias(true);

        fillPaint = new Paint();
        fillPaint.setColor(Color.WHITE);
        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);

        firstBlockRect = new RectF();
        secondBlockRect = new RectF();
        thirdBlockRect = new RectF();
        firstBlockPath = new Path();
        secondBlockPath = new Path();
        thirdBlockPath = new Path();
        dashPath = new Path();
        wrapPath = new Path();
    }

    /**
     * Calculates and assigns positions to the three moving blocks.
     */
    private void layoutBlocks() {
        // Puts all three blocks back at rest at blockTop, dropping any lifted position left from
        // an earlier run.
        float left = strokeWidth + blockSpacing * 2;
        firstBlockRect.set(left, blockTop, left + blockSize, blockTop + blockSize);
        secondBlockRect.set(
                firstBlockRect.left + blockSize + blockSpacing,
                blockTop,
                firstBlockRect.left + blockSize + blockSpacing + blockSize,
                blockTop + blockSize
        );
        thirdBlockRect.set(
                secondBlockRect.left + blockSize + blockSpacing,
                blockTop,
                secondBlockRect.left + blockSize + blockSpacing + blockSize,
                blockTop + blockSize
        );
        firstBlockPath.reset();
        secondBlockPath.reset();
        thirdBlockPath.reset();
        firstBlockPath.addRect(firstBlockRect, Path.Direction.CW);
        secondBlockPath.addRect(secondBlockRect, Path.Direction.CW);
        thirdBlockPath.addRect(thirdBlockRect, Path.Direction.CW);
    }

    /**
     * Starts the bounce animation sequence (linear + bounce effect).
     */
    private void startBounce() {
        // Built once, so its range keeps the blockTop and blockLift of the first call even if the
        // size later changes.
        if (null == linearAnimator) {
            linearAnimator = ValueAnimator.ofFloat(blockTop, blockLift);
            linearAnimator.setDuration(cycleDuration / 6);
            // A repeat count of 2 means three runs of cycleDuration / 6 each (264 ms at 1584), one
            // per block, while repeatIndex goes 1, 2, 3.
            linearAnimator.setRepeatCount(2);
            linearAnimator.setInterpolator(new LinearInterpolator());
            linearAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    blockY = (float) animation.getAnimatedValue();
                }
            });
            linearAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    // Reset here so every sequence starts from the first block.
                    repeatIndex = 1;
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                    super.onAnimationRepeat(animation);
                    repeatIndex++;
                }
            });
        }
        if (null == bounceAnimator) {
            // Falls from the lifted position back to rest; the start and two repeats push
            // repeatIndex to 4, 5, 6, dropping the blocks in the same order they rose.
            bounceAnimator = ValueAnimator.ofFloat(blockLift, blockTop);
            bounceAnimator.setDuration(cycleDuration / 6);
            bounceAnimator.setRepeatCount(2);
            bounceAnimator.setInterpolator(new BounceInterpolator());
            bounceAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    blockY = (float) animation.getAnimatedValue();
                }
            });
            bounceAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    repeatIndex++;
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                    super.onAnimationRepeat(animation);
                    repeatIndex++;
                }
            });
        }
        // A new set per call. Linear then bounce totals 6 * 264 = 1584 ms, one full dash cycle,
        // and the dash animator's repeat listener calls this again.
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(linearAnimator).before(bounceAnimator);
        animatorSet.start();
    }

    /**
     * Starts the dash movement and block bounce animation.
     */
    public void start() {
        // pathLength stays 0 until onSizeChanged has measured the frame, so calls before layout or
        // on an empty view do nothing; running blocks a second start.
        if (pathLength <= 0 || running) {
            return;
        }
        layoutBlocks();
        // Cancels any leftover animators; it also clears running, so the flag is set again after
        // it.
        stop();
        running = true;
        if (null == offsetAnimator) {
            // Built once; its range and phase come from the size seen on the first start.
            offsetAnimator = ValueAnimator.ofFloat(0, pathLength);
            offsetAnimator.setDuration(cycleDuration);
            offsetAnimator.setRepeatCount(ValueAnimator.INFINITE);
            offsetAnimator.setInterpolator(new LinearInterpolator());
            // Phase shift so that at value 0 the dash covers [L - d - 2r, L - 2r], ending 2 *
            // cornerRadius before the path's start point. With L = 600, d = 100 and r = 10 the
            // shift is 480; the modulo keeps dashOffset in [0, L).
            final float offset = pathLength - dashLength - cornerRadius * 2;
            offsetAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    dashOffset = (offset + (float) animation.getAnimatedValue()) % pathLength;
                    invalidate();
                }
            });
            offsetAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationRepeat(Animator animation) {
                    super.onAnimationRepeat(animation);
                    // Each dash lap restarts the block sequence, keeping the two animations in
                    // step.
                    startBounce();
                }
            });
        }
        offsetAnimator.start();
        startBounce();
    }

    /**
     * Stops the dash movement and block bounce animation.
     */
    public void stop() {
        // Null checks are needed because the animators exist only after the first start.
        running = false;
        if (offsetAnimator != null) {
            offsetAnimator.cancel();
        }
        if (linearAnimator != null) {
            linearAnimator.cancel();
        }
        if (null != bounceAnimator) {
            bounceAnimator.cancel();
        }
    }

    /**
     * Draws the segment travelling along the frame path and the moving blocks.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The origin moves to the vertical middle of the content, so the frame occupies the lower
        // half and negative blockY values lift blocks above it.
        canvas.translate(getPaddingLeft(), getPaddingTop() + contentHeight / 2);
        dashPath.reset();
        // getSegment stops at the path end, so when the dash runs past it the remainder is drawn
        // from 0. With L = 600, d = 100 and offset 550, this draws 550–600 and the block below
        // draws 0–50.
        framePathMeasure.getSegment(dashOffset, dashOffset + dashLength, dashPath, true);
        canvas.drawPath(dashPath, strokePaint);

        if (dashOffset + dashLength > pathLength) {
            wrapPath.reset();
            framePathMeasure.getSegment(0, dashOffset + dashLength - pathLength, wrapPath, true);
            canvas.drawPath(wrapPath, strokePaint);
        }
        drawBlocks(canvas);
    }

    /**
     * Called when the view size changes. Prepares the frame and block layout and starts the animation.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Uses the measured size rather than w and h; all the geometry that follows comes from
        // these two values.
        contentWidth = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        contentHeight = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        // The stroke is an eighteenth of the content width: 270 gives 15.00.
        strokeWidth = divide2(contentWidth, 18);
        strokePaint.setStrokeWidth(strokeWidth);
        framePath.reset();
        strokePaint.setColor(Color.WHITE);
        // The frame spans the full width, inset by half a stroke, and the top half of the content
        // height; contentHeight / 2 is integer division. A height of 200 gives a frame height of
        // 92.5.
        frameRect = new RectF(
                strokeWidth / 2,
                0,
                contentWidth - strokeWidth / 2,
                contentHeight / 2 - strokeWidth / 2
        );
        framePath.addRoundRect(frameRect, cornerRadius, cornerRadius, Path.Direction.CW);
        framePathMeasure = new PathMeasure(framePath, false);
        pathLength = framePathMeasure.getLength();
        dashLength = pathLength / 6;
        // Width minus two strokes is split into 15 units: (270 - 30) / 15 gives a spacing of 16
        // and a block size of 48, so the three blocks span 47 to 223.
        blockSpacing = divide2(contentWidth - strokeWidth * 2, 15);
        blockSize = blockSpacing * 3;
        // Centres the blocks vertically in the frame after a 1.5-stroke allowance: (92.5 - 48 -
        // 22.5) / 2 = 11, giving blockTop 26 and blockLift -81.5.
        blockOffset = divide2(frameRect.height() - blockSize - strokeWidth * 1.5f, 2);
        blockTop = blockOffset + strokeWidth;
        blockLift = -(frameRect.height() - blockOffset);
        // Takes effect only the first time; on later size changes start finds running set and
        // returns.
        start();
    }
}
