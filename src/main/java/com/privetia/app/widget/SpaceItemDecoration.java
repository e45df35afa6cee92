/*
 * Spaces items in a three-column grid by adapter position: the left inset depends on the column,
 * and every row after the first gets a 10dp top gap.
 */
package com.privetia.app.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.privetia.app.utils.UIUtil;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int spacing;

    public SpaceItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
            @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The column is position % 3; e.g. position 4 is column 1 and gets spacing, and position 5
        // is column 2 and gets spacing * 2.
        if (parent.getChildAdapterPosition(view) % 3 == 0) {
            outRect.left = 0;
        } else {
            outRect.left = parent.getChildAdapterPosition(view) % 3 == 1 ? spacing : spacing * 2;
        }

        // Positions 0 to 2 form the first row and get no top gap.
        outRect.top = parent.getChildAdapterPosition(view) >= 3
                ? UIUtil.dip2px(parent.getContext(), 10)
                : 0;

    }

}
