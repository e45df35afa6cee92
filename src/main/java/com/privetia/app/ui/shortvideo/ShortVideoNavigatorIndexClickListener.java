package com.privetia.app.ui.shortvideo;

import android.view.View;


import net.lucode.hackware.magicindicator.FragmentContainerHelper;

/**
 * Click listener for a navigator title that forwards to the navigator adapter
 * together with the helper and the title index.
 */
public final class ShortVideoNavigatorIndexClickListener implements View.OnClickListener {
  public final FragmentContainerHelper helper;

  public final int index;
  /**
   * Unlike the pager variant, no ViewPager is captured; the target gets only the helper and this
   * title's fixed index.
   */
  public ShortVideoNavigatorIndexClickListener(FragmentContainerHelper helper, int index) {
    this.helper = helper;
    this.index = index;
  }
  @Override
  public final void onClick(View v) {
    ShortVideoFragment$getNavigatorAdapter$1.onTitleHelperClick(helper, index, v);
  }
}
