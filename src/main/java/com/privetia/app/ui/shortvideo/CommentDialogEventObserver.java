/*
 * Each value arriving at onChanged is handed, untyped, to a static CommentDialog helper along with
 * the one-argument Kotlin function stored at construction.
 */
package com.privetia.app.ui.shortvideo;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * Observer that forwards values to {@link CommentDialog#dispatchCallbackOne}.
 */
public final class CommentDialogEventObserver implements Observer {
  public final Function1 callback;
  public CommentDialogEventObserver(Function1 callback) {
    this.callback = callback;
  }
  @Override
  public final void onChanged(Object it) {
    CommentDialog.dispatchCallbackOne(callback, it);
  }
}
