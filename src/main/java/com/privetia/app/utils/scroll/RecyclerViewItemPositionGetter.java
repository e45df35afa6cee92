/*
 * Adapts a RecyclerView with a LinearLayoutManager to ItemsPositionGetter, so scroll-tracking code
 * written for lists can read visible positions and child views from it.
 */
package com.privetia.app.utils.scroll;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewItemPositionGetter implements ItemsPositionGetter {

	/**
	 * Expected to be the manager attached to recyclerView.
	 */
	private final LinearLayoutManager layoutManager;
    private final RecyclerView recyclerView;

    public RecyclerViewItemPositionGetter(final LinearLayoutManager layoutManager, final RecyclerView recyclerView) {
        this.layoutManager = layoutManager;
        this.recyclerView = recyclerView;
    }

	@Override
	public View getChildAt(int position) {
		return layoutManager.getChildAt(position);
	}

	@Override
	public int getChildCount() {
		return recyclerView.getChildCount();
	}

	@Override
	public int getFirstVisiblePosition() {
		// Returns an adapter position, or RecyclerView.NO_POSITION when no item is visible, as
		// with an empty adapter.
		return layoutManager.findFirstVisibleItemPosition();
	}

	@Override
	public int getLastVisiblePosition() {
		return layoutManager.findLastVisibleItemPosition();
	}

	@Override
	public int indexOfChild(final View view) {
		return recyclerView.indexOfChild(view);
	}

}
