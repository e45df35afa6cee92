/*
 * Binds a layout whose views are inflated straight into a container the caller supplies: a
 * recycler list, a swipe-refresh view, an empty-state panel and a refresh label. Unlike the row
 * bindings, there is no detached inflate, and the root is the container itself, so getRoot returns
 * whatever ViewGroup the caller passed. bind looks up all four children in a fixed order and
 * throws on the first one absent.
 */
package com.privetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privetia.app.R;
import com.privetia.app.videolist.refresh.AlivcSwipeRefreshLayout;
import com.privetia.app.videolist.view.RecyclerViewEmptySupport;

public final class LayoutListPlayerRecyclerviewBinding implements ViewBinding {
  /**
   * Typed as View because it holds the caller's container, not a view created from this layout.
   */
  @NonNull
  private final View rootLayout;

  @NonNull
  public final RecyclerViewEmptySupport listPlayerRecyclerview;

  @NonNull
  public final AlivcSwipeRefreshLayout refreshView;

  @NonNull
  public final RelativeLayout rlEmptyView;

  @NonNull
  public final TextView tvRefresh;

  private LayoutListPlayerRecyclerviewBinding(@NonNull View rootLayout,
      @NonNull RecyclerViewEmptySupport listPlayerRecyclerview,
      @NonNull AlivcSwipeRefreshLayout refreshView, @NonNull RelativeLayout rlEmptyView,
      @NonNull TextView tvRefresh) {
    this.rootLayout = rootLayout;
    this.listPlayerRecyclerview = listPlayerRecyclerview;
    this.refreshView = refreshView;
    this.rlEmptyView = rlEmptyView;
    this.tvRefresh = tvRefresh;
  }

  @Override
  @NonNull
  public View getRoot() {
    return this.rootLayout;
  }

  @NonNull
  public static LayoutListPlayerRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root) {
    // The explicit check makes a null container fail with the message "parent" before any
    // inflation is attempted.
    if (root == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's contents to root, and bind then searches that
    // whole container, so views already in it must not reuse this layout's ids.
    inflater.inflate(R.layout.layout_list_player_recyclerview, root);
    return bind(root);
  }

  @NonNull
  public static LayoutListPlayerRecyclerviewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Order is list_player_recyclerview, refresh_view, rl_empty_view, tv_refresh; a tree missing
    // the last two reports rl_empty_view, since the block exits at the first null.
    missingId: {
      id = R.id.list_player_recyclerview;
      RecyclerViewEmptySupport listPlayerRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (listPlayerRecyclerview == null) {
        break missingId;
      }

      id = R.id.refresh_view;
      AlivcSwipeRefreshLayout refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.rl_empty_view;
      RelativeLayout rlEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (rlEmptyView == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      TextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      // No cast is needed here because the root is kept as a plain View, so any container type is
      // accepted.
      LayoutListPlayerRecyclerviewBinding binding = new LayoutListPlayerRecyclerviewBinding(
          rootView, listPlayerRecyclerview, refreshView, rlEmptyView, tvRefresh);
      return binding;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
