/*
 * Implements the app's list item action interface by relaying each call to a static
 * ShortVideoRecommendFragment handler. It adds the fragment captured at construction in front of
 * the item object, position, ad type and action string, which pass through unchanged.
 */
package com.privetia.app.ui.shortvideo;

import com.privetia.app.utils.ListViewItemListener;


/**
 * Item action listener that forwards to {@link ShortVideoRecommendFragment#dispatchItemAction}.
 */
public final class ShortVideoRecommendPassListener implements ListViewItemListener {
  public final ShortVideoRecommendFragment fragment;
  public ShortVideoRecommendPassListener(ShortVideoRecommendFragment fragment) {
    this.fragment = fragment;
  }
  @Override
  public final void doPassActionListener(Object object, int postion, int adsType, String action) {
    ShortVideoRecommendFragment.dispatchItemAction(fragment, object, postion, adsType, action);
  }
}
