/*
 * Forwards a click to ReplyListViewHolder's static onItemClick, passing the holder captured at
 * construction and the clicked view.
 */
package app.click;

import android.view.View;

import com.privetia.app.viewholder.ReplyListViewHolder;

public final class ReplyItemClickListener implements View.OnClickListener {
    public final ReplyListViewHolder replyHolder;

    public ReplyItemClickListener(ReplyListViewHolder replyHolder) {
        this.replyHolder = replyHolder;
    }

    @Override
    public final void onClick(View view) {
        ReplyListViewHolder.onItemClick(this.replyHolder, view);
    }
}
