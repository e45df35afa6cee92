package com.privetia.app.ui.shortvideo;

import android.view.View;

import androidx.viewpager.widget.ViewPager;


import net.lucode.hackware.magicindicator.FragmentContainerHelper;

/**
 * Click listener for a navigator title that forwards to the navigator adapter
 * together with the helper, the title index and the view pager.
 */
public final class ShortVideoNavigatorClickListener implements View.OnClickListener {
  public final FragmentContainerHelper helper;

  /**
   * Fixed at construction, so each title needs its own listener; if titles are reordered later,
   * this index still points at the old position.
   */
  public final int index;

  public final ViewPager viewPager;
  public ShortVideoNavigatorClickListener(FragmentContainerHelper helper, int index,
      ViewPager viewPager) {
    this.helper = helper;
    this.index = index;
    this.viewPager = viewPager;
  }
  @Override
  public final void onClick(View v) {
    ShortVideoFragment$getNavigatorAdapter$1.onTitlePagerClick(helper, index, viewPager, v);
  }
}
