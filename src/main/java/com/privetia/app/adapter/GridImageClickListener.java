/*
 * Routes a click to GridImageAdapter.dispatchClick with the adapter and position captured when the
 * listener was built.
 */
package com.privetia.app.adapter;

import android.view.View;


public final class GridImageClickListener implements View.OnClickListener {
    public final GridImageAdapter adapter;
    public final int position;

    public GridImageClickListener(GridImageAdapter gridImageAdapter, int position) {
        this.adapter = gridImageAdapter;
        // The position is fixed here and is not re-read when the click arrives.
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        GridImageAdapter.dispatchClick(this.adapter, this.position, view);
    }
}
