/*
 * Each value seen by onChanged is handed, as a raw Object, to a static ShortVideoFindFragment
 * helper together with the one-argument Kotlin function kept since construction.
 */
package com.privetia.app.ui.shortvideo;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * Observer that forwards values to {@link ShortVideoFindFragment#dispatchValue}.
 */
public final class ShortVideoFindObserver implements Observer {
  public final Function1 callback;
  public ShortVideoFindObserver(Function1 callback) {
    this.callback = callback;
  }
  @Override
  public final void onChanged(Object it) {
    ShortVideoFindFragment.dispatchValue(callback, it);
  }
}
