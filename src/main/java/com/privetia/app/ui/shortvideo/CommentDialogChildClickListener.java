/*
 * Adapts the adapter library's item child click callback to a static CommentDialog handler,
 * passing the dialog captured at construction along with the adapter, the clicked child view and
 * the item position unchanged.
 */
package com.privetia.app.ui.shortvideo;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

/**
 * Item child click listener that forwards to {@link CommentDialog#dispatchChildClick}.
 */
public final class CommentDialogChildClickListener implements OnItemChildClickListener {
  public final CommentDialog dialog;
  public CommentDialogChildClickListener(CommentDialog dialog) {
    this.dialog = dialog;
  }
  @Override
  public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    CommentDialog.dispatchChildClick(dialog, adapter, view, position);
  }
}
