/*
 * Connects the adapter library's load-more trigger to a static CommentDialog handler. onLoadMore
 * takes no arguments, so the dialog stored at construction is the only context passed on.
 */
package com.privetia.app.ui.shortvideo;


import com.chad.library.adapter.base.listener.OnLoadMoreListener;

/**
 * Load-more listener that forwards to {@link CommentDialog#loadMoreAction}.
 */
public final class CommentDialogLoadMoreListener implements OnLoadMoreListener {
  public final CommentDialog dialog;
  public CommentDialogLoadMoreListener(CommentDialog dialog) {
    this.dialog = dialog;
  }
  @Override
  public final void onLoadMore() {
    CommentDialog.loadMoreAction(dialog);
  }
}
