/*
 * Holds typed references to the views of the fg_recommend layout: a banner with its circle
 * indicator, two RecyclerViews and the SmartRefreshLayout that is the layout root. Both inflate
 * overloads inflate the layout and pass its root to bind, which looks up each child by id and
 * builds the holder, or throws naming the first id it could not find. bind can also be called on a
 * view inflated elsewhere.
 */
package com.privetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privetia.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

public final class FgRecommendBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootLayout;

  @NonNull
  public final Banner banner;

  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView topRecycleView;

  private FgRecommendBinding(@NonNull SmartRefreshLayout rootView, @NonNull Banner banner,
      @NonNull CircleIndicator indicator, @NonNull RecyclerView recycleView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView topRecycleView) {
    this.rootLayout = rootView;
    this.banner = banner;
    this.indicator = indicator;
    this.recycleView = recycleView;
    this.refreshLayout = refreshLayout;
    this.topRecycleView = topRecycleView;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FgRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root for that container without adding
    // it; attaching happens below, so bind always gets the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fg_recommend, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgRecommendBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }
      id = R.id.indicator;
      CircleIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }
      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      // No lookup here: the root itself is cast, so refreshLayout and getRoot return the same
      // view, and a root of another type throws ClassCastException before topRecycleView is
      // checked.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.topRecycleView;
      RecyclerView topRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (topRecycleView == null) {
        break missingId;
      }

      FgRecommendBinding fgRecommendBinding= new FgRecommendBinding((SmartRefreshLayout) rootView, banner,
          indicator, recycleView, refreshLayout, topRecycleView);
      return fgRecommendBinding;
    }
    // Reached only through a break, with id set to the lookup that failed; getResourceName yields
    // the package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
