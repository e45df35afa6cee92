/*
 * Item decoration that adds a fixed gap on the right side of each list item.
 */
package com.privetia.app.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ItemSpacingDecoration extends RecyclerView.ItemDecoration {
    private final int spacing;

    /**
     * Instantiates a new Item spacing decoration.
     *
     * @param spacing the spacing
     */
    public ItemSpacingDecoration(final int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(final Rect outRect, final View view, final RecyclerView parent, final RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        // Only the right inset is set, so each item, the last one included, gets the gap; e.g.
        // spacing 16 leaves 16 pixels after every item.
        outRect.right = spacing;
    }
}
