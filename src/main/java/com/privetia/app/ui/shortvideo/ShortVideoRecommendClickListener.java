package com.privetia.app.ui.shortvideo;

import android.view.View;

/**
 * Click listener of the tappable error view; forwards to
 * {@link ShortVideoRecommendFragment#reloadFirstPage}, which asks for the first page again.
 */
public final class ShortVideoRecommendClickListener implements View.OnClickListener {
  /**
   * Held for the listener's whole life, so a view that keeps this listener also keeps the fragment
   * reachable.
   */
  public final ShortVideoRecommendFragment fragment;
  public ShortVideoRecommendClickListener(ShortVideoRecommendFragment fragment) {
    this.fragment = fragment;
  }
  @Override
  public final void onClick(View v) {
    ShortVideoRecommendFragment.reloadFirstPage(fragment, v);
  }
}
