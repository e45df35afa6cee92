package com.privetia.app.utils.scroll;

import android.view.View;

/**
 * The positions and attached child views of a scrolling list (ListView or RecyclerView).
 */
public interface ItemsPositionGetter {

    View getChildAt(int position);

    int getChildCount();

    int getFirstVisiblePosition();

    int getLastVisiblePosition();

    int indexOfChild(View view);
}
