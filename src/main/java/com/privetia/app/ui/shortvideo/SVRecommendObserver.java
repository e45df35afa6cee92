/*
 * Hands every observed value, untyped, to a static SVRecommendFragment helper together with the
 * Kotlin one-argument function given at construction.
 */
package com.privetia.app.ui.shortvideo;


import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * Observer that forwards values to {@link SVRecommendFragment#dispatchList}.
 */
public final class SVRecommendObserver implements Observer {
  public final Function1 callback;
  public SVRecommendObserver(Function1 callback) {
    this.callback = callback;
  }
  @Override
  public final void onChanged(Object it) {
    SVRecommendFragment.dispatchList(callback, it);
  }
}
