/*
 * Turns a plain view click into a call to a static CommentDialog handler, supplying the dialog
 * stored at construction together with the clicked view.
 */
package com.privetia.app.ui.shortvideo;

import android.view.View;


/**
 * Click listener that forwards to {@link CommentDialog#dispatchShowLoginClick}.
 */
public final class CommentDialogClickListener implements View.OnClickListener {
  public final CommentDialog dialog;
  public CommentDialogClickListener(CommentDialog dialog) {
    this.dialog = dialog;
  }
  @Override
  public final void onClick(View v) {
    CommentDialog.dispatchShowLoginClick(dialog, v);
  }
}
