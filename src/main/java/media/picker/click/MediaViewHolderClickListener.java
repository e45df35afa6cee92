/*
 * Forwards a click to the static method a on SelectedMediaAdapter.MediaViewHolder. It passes the
 * adapter and holder captured at construction plus the clicked view, and the listener keeps no
 * other state.
 */
package media.picker.click;

import android.view.View;

import gun0912.tedimagepicker.adapter.SelectedMediaAdapter;

public final class MediaViewHolderClickListener implements View.OnClickListener {
    public final SelectedMediaAdapter adapter;
    public final SelectedMediaAdapter.MediaViewHolder holder;

    public MediaViewHolderClickListener(SelectedMediaAdapter adapter, SelectedMediaAdapter.MediaViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        SelectedMediaAdapter.MediaViewHolder.a(this.adapter, this.holder, view);
    }
}
