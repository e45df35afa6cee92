/*
 * Relays the dismiss callback to a static CommentDialog handler. It passes both the CommentDialog
 * stored at construction and the DialogInterface reported by the framework.
 */
package com.privetia.app.ui.shortvideo;

import android.content.DialogInterface;


/**
 * Dismiss listener that forwards to {@link CommentDialog#dispatchDismiss}.
 */
public final class CommentDialogDismissListener implements DialogInterface.OnDismissListener {
  public final CommentDialog dialog;
  public CommentDialogDismissListener(CommentDialog dialog) {
    this.dialog = dialog;
  }
  @Override
  public final void onDismiss(DialogInterface dialogInterface) {
    CommentDialog.dispatchDismiss(dialog, dialogInterface);
  }
}
