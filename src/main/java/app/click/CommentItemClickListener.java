/*
 * Forwards a click to CommentListViewHolder's static onItemClick, passing the holder captured at
 * construction and the clicked view.
 */
package app.click;

import android.view.View;

import com.privetia.app.viewholder.CommentListViewHolder;

public final class CommentItemClickListener implements View.OnClickListener {
    public final CommentListViewHolder commentHolder;

    public CommentItemClickListener(CommentListViewHolder commentHolder) {
        this.commentHolder = commentHolder;
    }

    @Override
    public final void onClick(View view) {
        CommentListViewHolder.onItemClick(this.commentHolder, view);
    }
}
