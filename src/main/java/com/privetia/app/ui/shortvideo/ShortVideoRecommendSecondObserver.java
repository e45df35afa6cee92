/*
 * Each value delivered to onChanged is handed, as a raw Object, to a static
 * ShortVideoRecommendFragment helper along with the one-argument Kotlin function kept since the
 * observer was built.
 */
package com.privetia.app.ui.shortvideo;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * Observer that forwards values to {@link ShortVideoRecommendFragment#postResourceCallback}.
 */
public final class ShortVideoRecommendSecondObserver implements Observer {
  public final Function1 callback;
  public ShortVideoRecommendSecondObserver(Function1 callback) {
    this.callback = callback;
  }
  @Override
  public final void onChanged(Object it) {
    ShortVideoRecommendFragment.postResourceCallback(callback, it);
  }
}
