/*
 * Forwards a click to CommentListViewHolder.onLikeClick with the holder captured at construction
 * and the clicked view, so each instance stays bound to one holder.
 */
package app.click;

import android.view.View;

import com.privetia.app.viewholder.CommentListViewHolder;

public final class CommentLikeClickListener implements View.OnClickListener {
    public final CommentListViewHolder commentHolder;

    public CommentLikeClickListener(CommentListViewHolder commentHolder) {
        this.commentHolder = commentHolder;
    }

    @Override
    public final void onClick(View view) {
        CommentListViewHolder.onLikeClick(this.commentHolder, view);
    }
}
