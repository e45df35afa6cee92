/*
 * Relays the dialog's shown event to a static CommentDialog handler. It passes both the
 * CommentDialog captured at construction and the DialogInterface supplied by the framework.
 */
package com.privetia.app.ui.shortvideo;

import android.content.DialogInterface;


/**
 * Show listener that forwards to {@link CommentDialog#dispatchShow}.
 */
public final class CommentDialogShowListener implements DialogInterface.OnShowListener {
  public final CommentDialog dialog;
  public CommentDialogShowListener(CommentDialog dialog) {
    this.dialog = dialog;
  }
  @Override
  public final void onShow(DialogInterface dialogInterface) {
    CommentDialog.dispatchShow(dialog, dialogInterface);
  }
}
