/*
 * Each value delivered to onChanged is passed as a raw Object to a static SVRecommendFragment
 * helper, together with the one-argument Kotlin function held since construction.
 */
package com.privetia.app.ui.shortvideo;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * Observer that forwards values to {@link SVRecommendFragment#dispatchStatus}.
 */
public final class SVRecommendDataObserver implements Observer {
  public final Function1 callback;
  public SVRecommendDataObserver(Function1 callback) {
    this.callback = callback;
  }
  @Override
  public final void onChanged(Object it) {
    SVRecommendFragment.dispatchStatus(callback, it);
  }
}
