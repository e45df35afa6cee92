/*
 * Connects the refresh layout's pull-to-refresh callback to a static ShortVideoFindFragment
 * handler. It passes the fragment captured at construction plus the RefreshLayout instance that
 * fired the event.
 */
package com.privetia.app.ui.shortvideo;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;


/**
 * Refresh listener that forwards to {@link ShortVideoFindFragment#onRefresh}.
 */
public final class ShortVideoFindRefreshListener implements OnRefreshListener {
  /**
   * Fragment fixed at construction; it is the only state this listener carries between refreshes.
   */
  public final ShortVideoFindFragment fragment;
  public ShortVideoFindRefreshListener(ShortVideoFindFragment fragment) {
    this.fragment = fragment;
  }
  @Override
  public final void onRefresh(RefreshLayout refreshLayout) {
    ShortVideoFindFragment.onRefresh(fragment, refreshLayout);
  }
}
