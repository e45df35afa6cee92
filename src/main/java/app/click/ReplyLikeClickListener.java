/*
 * Forwards a click to ReplyListViewHolder.onLikeClick with the holder captured at construction and
 * the clicked view, so each instance stays bound to one holder.
 */
package app.click;

import android.view.View;

import com.privetia.app.viewholder.ReplyListViewHolder;

public final class ReplyLikeClickListener implements View.OnClickListener {
    public final ReplyListViewHolder replyHolder;

    public ReplyLikeClickListener(ReplyListViewHolder replyHolder) {
        this.replyHolder = replyHolder;
    }

    @Override
    public final void onClick(View view) {
        ReplyListViewHolder.onLikeClick(this.replyHolder, view);
    }
}
