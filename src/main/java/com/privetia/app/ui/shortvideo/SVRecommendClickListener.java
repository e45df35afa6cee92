/*
 * Routes a view click to a static SVRecommendFragment handler, passing along the fragment stored
 * at construction and the view that was clicked.
 */
package com.privetia.app.ui.shortvideo;

import android.view.View;


/**
 * Click listener that forwards to {@link SVRecommendFragment#onRetryClick}.
 */
public final class SVRecommendClickListener implements View.OnClickListener {
  public final SVRecommendFragment fragment;
  public SVRecommendClickListener(SVRecommendFragment fragment) {
    this.fragment = fragment;
  }
  @Override
  public final void onClick(View v) {
    SVRecommendFragment.onRetryClick(fragment, v);
  }
}
