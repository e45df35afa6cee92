// Stand-in for the LiteAV player kit (com.tencent.liteav.demo.superplayer.ui.view): shared rows of speed choices for the kit's settings panels.
package com.tencent.liteav.demo.superplayer.ui.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

final class SpeedRows {
    static final float[] PLAY_SPEEDS = {0.75f, 1.0f, 1.25f, 1.5f, 2.0f};
    static final float[] LONG_PRESS_SPEEDS = {2.0f, 3.0f};

    private static final int COLOR_SELECTED = 0xFFF54100;
    private static final int COLOR_NORMAL = 0xFFFFFFFF;

    interface OnPick {
        void onPick(float value);
    }

    private SpeedRows() {
    }

    /** Adds a row of "1.5X"-style choices to {@code parent}; a tap reports its value. */
    static LinearLayout addRow(LinearLayout parent, float[] values, final OnPick onPick) {
        Context context = parent.getContext();
        int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        for (final float value : values) {
            TextView choice = new TextView(context);
            choice.setText(value + "X");
            choice.setTextColor(COLOR_NORMAL);
            choice.setGravity(Gravity.CENTER);
            choice.setPadding(padding, padding, padding, padding);
            choice.setTag(value);
            choice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onPick.onPick(value);
                }
            });
            row.addView(choice);
        }
        parent.addView(row);
        return row;
    }

    /** Colours the choice equal to {@code value} as selected, the others as normal. */
    static void highlight(LinearLayout row, float value) {
        for (int i = 0; i < row.getChildCount(); i++) {
            TextView choice = (TextView) row.getChildAt(i);
            choice.setTextColor(((Float) choice.getTag()) == value ? COLOR_SELECTED : COLOR_NORMAL);
        }
    }

    /** A one-line label for the skip points, in seconds. */
    static String skipText(int skipStart, int skipEnd) {
        return skipStart + "s | " + skipEnd + "s";
    }
}
