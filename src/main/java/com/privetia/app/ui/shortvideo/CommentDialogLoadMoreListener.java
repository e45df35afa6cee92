package com.privetia.app.ui.shortvideo;

import android.content.res.Resources;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

/**
 * Load-more listener that forwards to {@link CommentDialog#loadMoreAction}.
 */
public final class CommentDialogLoadMoreListener implements OnLoadMoreListener {
  public final CommentDialog dialog;
  public CommentDialogLoadMoreListener(CommentDialog dialog) {
    this.dialog = dialog;
    Resources.getSystem();
  }
  @Override
  public final void onLoadMore() {
    CommentDialog.loadMoreAction(dialog);
    Resources.getSystem();
  }
}
