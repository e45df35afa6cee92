/*
 * Turns a view click into a call to a static ShortVideoFragment handler, passing the fragment
 * stored at construction and the clicked view.
 */
package com.privetia.app.ui.shortvideo;

import android.view.View;

/**
 * Click listener that forwards to {@link ShortVideoFragment#onRecommendTabClick}.
 */
public final class ShortVideoYieldClickListener implements View.OnClickListener {
  public final ShortVideoFragment fragment;
  public ShortVideoYieldClickListener(ShortVideoFragment fragment) {
    this.fragment = fragment;
  }
  @Override
  public final void onClick(View v) {
    ShortVideoFragment.onRecommendTabClick(fragment, v);
  }
}
