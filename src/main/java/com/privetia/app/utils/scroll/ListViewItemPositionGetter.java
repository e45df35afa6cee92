/*
 * Adapts a ListView to ItemsPositionGetter by forwarding every call to the wrapped list unchanged.
 */
package com.privetia.app.utils.scroll;

import android.view.View;
import android.widget.ListView;

/**
 * Simple implementation of getter of ListView's items positions
 *
 * @see ItemsPositionGetter
 */
public class ListViewItemPositionGetter implements ItemsPositionGetter {

	private final ListView listView;

	public ListViewItemPositionGetter(final ListView listView) {
		this.listView = listView;
	}

	@Override
	public View getChildAt(int position) {

		// The argument is an index among the currently attached child views, not an adapter
		// position; index 0 is the row at getFirstVisiblePosition().
		return listView.getChildAt(position);
		
	}

	@Override
	public int getChildCount() {
		return listView.getChildCount();
	}

	@Override
	public int getFirstVisiblePosition() {
		return listView.getFirstVisiblePosition();
	}

	@Override
	public int getLastVisiblePosition() {
		return listView.getLastVisiblePosition();
	}

	@Override
	public int indexOfChild(final View view) {
		return listView.indexOfChild(view);
	}

}
