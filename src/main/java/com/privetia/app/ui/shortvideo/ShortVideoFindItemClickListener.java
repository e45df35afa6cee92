/*
 * Passes item clicks from the adapter library straight to a static ShortVideoFindFragment method.
 * The class has no fields, so the no-argument constructor sets nothing and one instance can serve
 * any number of adapters.
 */
package com.privetia.app.ui.shortvideo;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;


/**
 * Item click listener that forwards to {@link ShortVideoFindFragment#onItemClick}.
 */
public final class ShortVideoFindItemClickListener implements OnItemClickListener {
  public ShortVideoFindItemClickListener() {
  }
  @Override
  public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    ShortVideoFindFragment.onItemClick(adapter, view, position);
  }
}
