/*
 * Forwards a click to CommentListViewHolder.onViewReplyClick with the holder captured at
 * construction and the clicked view, so each instance stays bound to one holder.
 */
package app.click;

import android.view.View;

import com.privetia.app.viewholder.CommentListViewHolder;

public final class CommentViewReplyClickListener implements View.OnClickListener {
    public final CommentListViewHolder commentHolder;

    public CommentViewReplyClickListener(CommentListViewHolder commentHolder) {
        this.commentHolder = commentHolder;
    }

    @Override
    public final void onClick(View view) {
        CommentListViewHolder.onViewReplyClick(this.commentHolder, view);
    }
}
