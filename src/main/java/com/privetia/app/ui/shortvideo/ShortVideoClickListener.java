/*
 * Turns a view click into a call to a static ShortVideoFragment handler, supplying the fragment
 * captured at construction and the clicked view.
 */
package com.privetia.app.ui.shortvideo;

import android.view.View;

/**
 * Click listener that forwards to {@link ShortVideoFragment#onFindTabClick}.
 */
public final class ShortVideoClickListener implements View.OnClickListener {
  public final ShortVideoFragment fragment;
  public ShortVideoClickListener(ShortVideoFragment fragment) {
    this.fragment = fragment;
  }
  @Override
  public final void onClick(View v) {
    ShortVideoFragment.onFindTabClick(fragment, v);
  }
}
