/*
 * Sends view clicks to a static CommentDialog handler along with the dialog captured at
 * construction. The listener holds no other state.
 */
package com.privetia.app.ui.shortvideo;

import android.view.View;

/**
 * Click listener that forwards to {@link CommentDialog#dispatchSendClick}.
 */
public final class CommentDialogDebouncedClickListener implements View.OnClickListener {
  public final CommentDialog dialog;
  public CommentDialogDebouncedClickListener(CommentDialog dialog) {
    this.dialog = dialog;
  }
  @Override
  public final void onClick(View v) {
    CommentDialog.dispatchSendClick(dialog, v);
  }
}
