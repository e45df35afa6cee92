/*
 * Forwards an item child click to a static handler on CommentDialog's nested MainCommentsAdapter.
 * Besides the adapter, view and position that arrive with the click, it passes a dialog and a
 * BaseViewHolder, both fixed when the listener is built, so each instance is bound to one holder.
 */
package com.privetia.app.ui.shortvideo;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Item child click listener that forwards to
 * {@link CommentDialog.MainCommentsAdapter#dispatchReplyClick}.
 */
public final class CommentDialogMainAdapterChildClickListener implements OnItemChildClickListener {
  public final CommentDialog dialog;
  /**
   * Holder captured at creation and passed unchanged on every click, alongside the position the
   * adapter reports.
   */
  public final BaseViewHolder holder;
  public CommentDialogMainAdapterChildClickListener(CommentDialog dialog,
      BaseViewHolder holder) {
    this.dialog = dialog;
    this.holder = holder;
  }
  @Override
  public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    CommentDialog.MainCommentsAdapter.dispatchReplyClick(dialog, holder, adapter, view, position);
  }
}
