/*
 * Each value reaching onChanged goes, as a raw Object, to a static SVRecommendFragment helper
 * along with the one-argument Kotlin function stored when the observer was built.
 */
package com.privetia.app.ui.shortvideo;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * Observer that forwards values to {@link SVRecommendFragment#dispatchResource}.
 */
public final class SVRecommendTimedObserver implements Observer {
  public final Function1 callback;
  public SVRecommendTimedObserver(Function1 callback) {
    this.callback = callback;
  }
  @Override
  public final void onChanged(Object it) {
    SVRecommendFragment.dispatchResource(callback, it);
  }
}
