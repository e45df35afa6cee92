package com.privetia.app.dkplayer.widget.component;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * The barrage layer over the video: each added line runs from the right edge to the left and is
 * removed when it leaves. Lines are spread over a few rows.
 */
public class MyDanmakuView extends FrameLayout {
    private static final int ROWS = 4;
    private int nextRow = 0;

    public MyDanmakuView(@NonNull Context context) {
        super(context);
        setClickable(false);
    }

    /**
     * @param isSelf the user's own line is drawn with a border colour (yellow text)
     */
    public void addDanmaku(String text, boolean isSelf) {
        if (text == null || text.isEmpty()) return;
        final TextView line = new TextView(getContext());
        line.setText(text);
        line.setSingleLine(true);
        line.setTextColor(isSelf ? Color.YELLOW : Color.WHITE);
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.START);
        float rowHeight = line.getTextSize() * 1.6f;
        lp.topMargin = (int) (rowHeight * nextRow);
        nextRow = (nextRow + 1) % ROWS;
        addView(line, lp);
        float width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
        float textWidth = line.getPaint().measureText(text);
        ObjectAnimator animator = ObjectAnimator.ofFloat(line, "translationX", width, -textWidth);
        animator.setDuration(8000);
        animator.setInterpolator(new LinearInterpolator());
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                removeView(line);
            }
        });
        animator.start();
    }
}
