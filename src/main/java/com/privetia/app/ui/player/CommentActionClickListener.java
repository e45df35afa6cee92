/*
 * Ties one comment and the view holder showing it to a click, so that a tap goes to
 * CommentsFragment.MainCommentsAdapter.onCommentActionClick along with the owning fragment and the
 * clicked view.
 */
package com.privetia.app.ui.player;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.privetia.app.model.MainComment;


public final class CommentActionClickListener implements View.OnClickListener {
    public final MainComment item;
    public final BaseViewHolder holder;
    public final CommentsFragment fragment;

    public CommentActionClickListener(CommentsFragment commentsFragment, MainComment mainComment, BaseViewHolder baseViewHolder) {
        this.fragment = commentsFragment;
        this.item = mainComment;
        this.holder = baseViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Arguments go in the order fragment, comment, holder, then clicked view, and must stay in
        // step with the handler's parameters.
        CommentsFragment.MainCommentsAdapter.onCommentActionClick(this.fragment, this.item, this.holder, view);
    }
}
