/*
 * Each value received by onChanged goes on, as a raw Object, to a static CommentDialog helper
 * together with the one-argument Kotlin function held since construction.
 */
package com.privetia.app.ui.shortvideo;


import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * Observer that forwards values to {@link CommentDialog#dispatchCallbackTwo}.
 */
public final class CommentDialogDataObserver implements Observer {
  public final Function1 callback;
  public CommentDialogDataObserver(Function1 callback) {
    this.callback = callback;
  }
  @Override
  public final void onChanged(Object it) {
    CommentDialog.dispatchCallbackTwo(callback, it);
  }
}
