/*
 * Hands each observed value, untyped, to a static CommentDialog helper together with the
 * one-argument Kotlin function fixed at construction, leaving all handling to that helper.
 */
package com.privetia.app.ui.shortvideo;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * Observer that forwards values to {@link CommentDialog#dispatchCallbackThree}.
 */
public final class CommentDialogStateObserver implements Observer {
  public final Function1 callback;
  public CommentDialogStateObserver(Function1 callback) {
    this.callback = callback;
  }
  @Override
  public final void onChanged(Object it) {
    CommentDialog.dispatchCallbackThree(callback, it);
  }
}
