/*
 * Draws a rounded bar that slowly widens and shows either a text label or a centred row of bars
 * animated by voice levels. The constructor starts a thread that prepares a Looper and creates
 * LineHandler, and it blocks until that handler exists. addVoiceSize posts each level as message
 * 3, and the first call also starts width growth (message 2). Levels of 15 or more set bar peaks
 * and run 16 ms frames (message 1). Lower levels roll a hump across the bars every 100 ms (message
 * 4). The handler thread changes lines, widthRatio and currentWidth, while onDraw reads them on
 * the UI thread.
 */
package com.privetia.app.ui.chatroom.voicepk;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.BounceInterpolator;
import android.view.animation.Interpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.CountDownLatch;

public class WXVoiceButton extends View {

    private Paint linePaint;
    private Paint backgroundPaint;
    private Paint textPaint;
    /**
     * True until the first addVoiceSize call, which starts the width-growth chain once and then
     * clears it.
     */
    private boolean pendingStart = true;
    private volatile boolean quitting;
    /**
     * Created on the looper thread by prepareLooper and null until looperReady is counted down, so
     * every method that sends to it relies on the constructor's wait.
     */
    LineHandler lineHandler;
    /**
     * Counted down once, by prepareLooper, right after lineHandler is assigned.
     */
    private final CountDownLatch looperReady = new CountDownLatch(1);
    /**
     * One DrawLine per entry of levels, in the same order; the handler thread rewrites their
     * heights while onDraw reads them.
     */
    List<DrawLine> lines = new ArrayList<>();
    //动画高度
    private final static int[] LINE_HEIGHTS = new int[]{15, 20, 25, 30, 25, 20, 15};
    //默认线高度
    private final int maxLineHeight = 20;
    //最小高度
    private final int minLineHeight = 10;
    //设置线虚边
    private final int lineCorner = 10;
    //动画持续时间
    private final int animationDuration = 400;
    //设置顶点的收敛样式
    private Interpolator interpolator = new BounceInterpolator();

    //背景色
    private final String activeColorHex = "#f54100";
    /**
     * Background colour chosen by setCancel(true); setCancel(false) goes back to activeColorHex.
     */
    private final String cancelColorHex = "#f54100";

    //线条初始比率
    private final float startRatio = 0.42f;
    //线条最大比率
    private final float maxRatio = 0.8f;
    //当前比率
    private float widthRatio = startRatio;
    //圆角
    private int cornerRadius = 15;
    //当前背景宽度
    private int currentWidth = 0;
    //线条最大宽度
    private final int fixedWidth = 40;
    //是否处于静音滚动动画
    private boolean animating;
    //静音动画当前滚动位置
    private int rollIndex = 0;

    public WXVoiceButton(Context context) {
        this(context, null);
    }

    /**
     * Sets up the white bar and text paints and the anti-aliased background paint, converts
     * cornerRadius and the 14 dp text size to pixels, builds the bars, then starts the handler
     * thread.
     */
    public WXVoiceButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        linePaint = new Paint();
        linePaint.setColor(Color.parseColor("#FFFFFF"));
        linePaint.setStyle(Paint.Style.FILL);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        linePaint.setStrokeJoin(Paint.Join.ROUND);

        backgroundPaint = new Paint();
        backgroundPaint.setColor(Color.parseColor(activeColorHex));
        backgroundPaint.setStyle(Paint.Style.FILL);
        backgroundPaint.setStrokeCap(Paint.Cap.ROUND);
        backgroundPaint.setStrokeJoin(Paint.Join.ROUND);
        backgroundPaint.setAntiAlias(true);
        ///圆角计算
        cornerRadius = dpToPx(context,cornerRadius);

        textPaint = new Paint();
        textPaint.setColor(Color.parseColor("#FFFFFF"));
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setStrokeCap(Paint.Cap.ROUND);
        textPaint.setStrokeJoin(Paint.Join.ROUND);
        textPaint.setTextSize(dpToPx(context,14));
        textPaint.setAntiAlias(true);

        initLines();

        // lineHandler is assigned on this new thread; the constructor waits until that thread has
        // run prepareLooper, so the handler is set before any layout or voice level arrives.
        new Thread(new VoiceButtonLooperRunnable(this)).start();
        // If the wait is interrupted, the interrupt flag is set again and the constructor returns
        // at once.
        try {
            looperReady.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Runs prepareLooper on the calling thread, which then stays inside Looper.loop until quit.
     */
    public static void startLooper(WXVoiceButton vb) {
        vb.prepareLooper();
    }

    /**
     * Peak = 20 × level, truncated, so 0.3 gives 6 and 1 gives 20, with a random start height
     * below it; a level whose peak truncates to 0 makes Random.nextInt throw
     * IllegalArgumentException.
     */
    private void initLines() {
        lines.clear();
        for (float level : levels) {
            int height = (int) (maxLineHeight * level);
            // Bars are 8 px wide, from -5 to 3; this uneven top and bottom lasts only until the
            // first frame makes them symmetric.
            RectF bounds = new RectF(-5, -height / 2, 3, height / 3);
            DrawLine drawLine = new DrawLine();
            drawLine.targetHeight = height;
            drawLine.bounds = bounds;
            drawLine.currentHeight = new Random().nextInt(height);
            drawLine.volumeScale = level;
            // Half-cycle length read by the frame step: 0.5 gives 800, 1 gives 400, 0.2 gives
            // 2000.
            drawLine.periodFrames = (int) (1 / level * animationDuration);
            lines.add(drawLine);
        }
    }

    /**
     * Adding 0.5 before the int cast rounds to the nearest pixel: 14 dp at density 2.75 is 38.5,
     * plus 0.5 gives 39.
     */
    private static int dpToPx(Context context, float dip) {
        Resources r = context.getResources();
        float px = dip * r.getDisplayMetrics().density + 0.5f;
        return (int) px;
    }

    /**
     * Order matters: the Handler needs the Looper that prepare creates, countDown must follow the
     * assignment so the constructor sees it, and loop blocks, so it comes last.
     */
    private void prepareLooper() {
        Looper.prepare();
        lineHandler = new LineHandler(Looper.myLooper());
        looperReady.countDown();
        Looper.loop();
    }

    /**
     * Values below 15 switch to the quiet rolling animation, and larger values drive the bar
     * heights.
     */
    public void addVoiceSize(int value) {
        // The level travels boxed in obj and is unboxed by case 3 on the handler thread.
        Message m = Message.obtain();
        m.obj = value;
        m.what = 3;
        lineHandler.sendMessage(m);
        if (pendingStart) {
            // Removing any queued 2 first keeps a single width-growth chain running.
            lineHandler.removeMessages(2);
            lineHandler.sendEmptyMessage(2);
            pendingStart = false;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();

        // Moving the origin to the view centre lets the background and bars be drawn symmetric
        // about it; restore undoes this.
        canvas.translate(getWidth() / 2, getHeight() / 2);

        canvas.drawRoundRect(-currentWidth / 2, -getHeight() / 2, currentWidth / 2, getHeight() / 2, cornerRadius, cornerRadius, backgroundPaint);
        if (showingText) {
            // Half the measured text size centres the label horizontally and puts its baseline
            // half a text height below the centre.
            int h = textBounds.height() / 2;
            int w = textBounds.width() / 2;
            canvas.drawText(text, -w, h, textPaint);
        } else {
            // maxLineHeight doubles as bar spacing: 21 bars span 20 gaps of 20 px, so shifting
            // left by 200 puts the middle bar at the centre.
            float mt = ((lines.size() - 1) * 1.0f / 2) * maxLineHeight;
            canvas.translate(-mt, 0);
            for (DrawLine line : lines) {
                canvas.drawRoundRect(line.bounds, 5, 5, linePaint);
                canvas.translate(maxLineHeight, 0);
            }
        }
        canvas.restore();
    }

    @Override

    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The background starts at widthRatio of the new width, e.g. 0.42 × 500 = 210 px, and
        // message 1 starts the frame loop.
        currentWidth = (int) (widthRatio * w);
        lineHandler.sendEmptyMessage(1);

    }

    public void quit() {
        // Quitting the Looper drops queued messages and ends the handler thread.
        lineHandler.getLooper().quit();
        quitting = true;
    }

    public void setCancel(boolean isCancel) {
        // Only the paint changes; the new colour shows at the next redraw that the handler posts.
        backgroundPaint.setColor(Color.parseColor(isCancel ? cancelColorHex : activeColorHex));
    }

    private boolean showingText = false;
    private String text = null;
    private Rect textBounds = new Rect();

    public void setContent(String text) {
        showingText = true;
        this.text = text;
        // After this, onDraw shows the text instead of the bars; a null text throws on
        // text.length().
        textPaint.getTextBounds(text, 0, text.length(), textBounds);
    }

    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    //配置默认线的高度 一般规划 值域在0-1之间
    float[] levels = {0.20f, 0.30f, 0.40f, 0.50f, 0.60f, 0.70f, 0.50f, 0.30f,
                0.50f, 0.80f, 1f, 0.8f, 0.5f, 0.3f, 0.5f, 0.7f, 0.6f, 0.5f, 0.4f,
                0.3f, 0.2f};

    /**
     * Per-bar animation state, changed only on the handler thread once built.
     */
    private static class DrawLine {
        RectF bounds;
        int targetHeight;
        int currentHeight;
        /**
         * When true, a frame step falls from targetHeight toward 0; when false, it rises from 0.
         * It flips each time progress reaches 1.
         */
        boolean growing = true;
        float volumeScale = 1.0f;
        float progress = 0;
        /**
         * Each 16 ms frame adds 16 / periodFrames to progress, so 400 gives steps of 0.04 and a
         * 25-frame rise or fall.
         */
        int periodFrames = 0;

        DrawLine() {
        }
    }

    //动画转换
    //波纹
    private class LineHandler extends Handler {
        /**
         * Bound to the background Looper, so dispatchMessage runs on that thread, not the UI
         * thread.
         */
        public LineHandler(Looper looper) {
            super(looper);
        }

        // 1: 波形动画帧  2: 背景宽度扩展  3: 音量输入  4: 静音滚动动画
        @Override
        public void dispatchMessage(@NonNull Message msg) {
            switch (msg.what) {

                case 2:
                    //这里是作为一个默认的widthRatio倍数 将控件宽度开始变化 这里有个说明最大值为0.8倍数
                    if (widthRatio < maxRatio) {
                        // Grows by 0.005 every 500 ms from 0.42 until it reaches 0.8, about 76
                        // steps or 38 seconds, then stops rescheduling.
                        widthRatio += 0.005f;
                        currentWidth = (int) (getWidth() * widthRatio);
                        postInvalidate();
                        lineHandler.sendEmptyMessageDelayed(2, 500);
                    }
                    break;
                case 3:
                    int voiceSize = (int) msg.obj;
                    //这里认定是语音小于15的时候 默认静止
                    if (voiceSize < 15) {
                        // Only the first quiet level starts the roll, and later ones leave it
                        // running; rollIndex starts at the last bar so the hump enters from the
                        // right.
                        if (!animating) {
                            animating = true;
                            rollIndex = lines.size() - 1;
                            //发送固定的高度
                            lineHandler.sendEmptyMessage(4);
                        }

                    } else {
                        // A loud level cancels the roll and sets each peak to volumeScale × level,
                        // e.g. 0.5 × 60 = 30; growing false and progress 0 make the next frames
                        // rise from zero.
                        animating = false;
                        //这里移除动画
                        lineHandler.removeMessages(4);
                        for (DrawLine line : lines) {
                            line.progress = 0;
                            line.growing = false;
                            line.targetHeight = (int) (line.volumeScale * voiceSize);
                        }
                        // Restarts the frame loop, which case 4 removes.
                        lineHandler.sendEmptyMessage(1);
                    }
                    break;
                case 1:
                    for (DrawLine line : lines) {
                        /**
                         * 处理的是根据说话时候的具体峰值拆解成最小的步调
                         * 这里的步调是长度的峰值除以当前的进度比率得到当前的具体峰值  但是这时候还是需要处理成线性的序列 也就是那个分段函数的取值 线性递增
                         * */
                        float p = 16f / line.periodFrames;
                        // np is the next progress; with periodFrames 800, each frame adds 0.02.
                        float np = line.progress + p;
                        float interpolation = interpolator.getInterpolation(np);
                        float height = line.growing ? (1 - interpolation) * line.targetHeight : interpolation * line.targetHeight;
                        // Reaching 1 flips direction and restarts progress, so the bar bounces
                        // between 0 and its peak.
                        if (np >= 1) {
                            line.growing = !line.growing;
                            line.progress = 0;
                        } else {
                            line.progress = np;
                        }
                        //minLineHeight 默认高度
                        int tempHeight = (int) Math.max(height, minLineHeight);
                        line.bounds.top = -tempHeight * 1.0f / 2;
                        line.bounds.bottom = tempHeight * 1.0f / 2;
                        line.currentHeight = tempHeight;
                    }
                    postInvalidate();
                    // Clearing queued 1s before rescheduling keeps a single 16 ms chain even when
                    // onSizeChanged or case 3 send extra ones.
                    lineHandler.removeMessages(1);
                    lineHandler.sendEmptyMessageDelayed(1, 16);
                    break;
                case 4:
                    // A 4 still queued after a loud level cleared animating ends here without
                    // rescheduling.
                    if (!animating) {
                        return;
                    }
                    lineHandler.removeMessages(1);
                    for (int i = 0; i < lines.size(); i++) {
                        DrawLine drawLine = lines.get(i);
                        int index = i - rollIndex;
                        // Bars rollIndex to rollIndex + 6 take the 15-30-15 hump; every other bar
                        // sits at minLineHeight.
                        if (index >= 0 && index < LINE_HEIGHTS.length) {
                            drawLine.currentHeight = LINE_HEIGHTS[index];
                        } else {
                            drawLine.currentHeight = minLineHeight;
                        }
                        // Integer division: a height of 15 gives -7 to 7, a 14 px bar.
                        drawLine.bounds.top = -drawLine.currentHeight / 2;
                        drawLine.bounds.bottom = drawLine.currentHeight / 2;
                    }
                    rollIndex--;
                    // The hump moves one bar left per tick; at -7 it has left the row and restarts
                    // at the last bar, so 21 bars give a 27-tick, 2.7 s sweep.
                    if (rollIndex == -LINE_HEIGHTS.length) {
                        rollIndex = lines.size() - 1;
                    }
                    postInvalidate();

                    removeMessages(4);
                    sendEmptyMessageDelayed(4, 100);
                    break;
            }
        }
    }
}
