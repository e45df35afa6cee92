/*
 * Link movement method for TextViews that still lets spans react to touches but can block drag
 * scrolling of the text. A single static switch controls the blocking for every instance, and
 * getInstance hands out one shared object.
 */
package com.privetia.app.widget;

import android.text.NoCopySpan;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.view.MotionEvent;
import android.widget.TextView;


/**
 * 自定义处理TextView的超链接Span
 */
public class OverLinkMovementMethod extends LinkMovementMethod {

    /**
     * 单例 OverLinkMovementMethod
     */
    private static OverLinkMovementMethod instance;
    /**
     * 是否允许滚动
     */
    public static boolean canScroll;

    @Override
    public boolean onTouchEvent(final TextView widget, final Spannable buffer,
                                final MotionEvent event) {
        // 不允许滚动时消费移动事件
        if (event.getAction() == MotionEvent.ACTION_MOVE && !canScroll) {
            // Consuming the move here keeps the parent implementation from scrolling the text,
            // while down and up events still reach it for link clicks.
            return true;
        }
        return super.onTouchEvent(widget, buffer, event);
    }

    private static final Object spanMarker = new NoCopySpan.Concrete();

    /**
     * 返回一个静态的单例的 OverLinkMovementMethod 对象
     *
     * @return the instance
     */
    public static MovementMethod getInstance() {
        // Created lazily on the first call, then the same object is returned every time.
        if (instance == null) {
            instance = new OverLinkMovementMethod();
        }
        return instance;
    }

    public OverLinkMovementMethod() {
    }
}
