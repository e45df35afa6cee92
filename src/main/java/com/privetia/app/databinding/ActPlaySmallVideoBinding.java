/*
 * Binds the act_play_small_video layout to three typed fields, a close image, a RecyclerViewPager
 * and a SmartRefreshLayout, under a FrameLayout root. inflate builds the layout and passes its
 * root to bind, which looks the three children up in turn and throws a NullPointerException naming
 * the first one it cannot find.
 */
package com.privetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privetia.app.R;
import com.privetia.app.widget.recylerviewpager.RecyclerViewPager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActPlaySmallVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final RecyclerViewPager recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ActPlaySmallVideoBinding(@NonNull FrameLayout rootView, @NonNull ImageView closeImg,
      @NonNull RecyclerViewPager recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.closeImg = closeImg;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same FrameLayout given to the constructor, typed more narrowly than the View
    // that ViewBinding's getRoot declares.
    return rootView;
  }

  @NonNull
  public static ActPlaySmallVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPlaySmallVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root, not the parent; the root is
    // added to parent only when attachToParent is true, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.act_play_small_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPlaySmallVideoBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so the error can name the missing view.
    int id;
    // Lookup order is closeImg, recyclerView, refreshLayout; a break from any step leaves id set
    // to that step's id for the message below.
    missingId: {
      id = R.id.closeImg;
      ImageView closeImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeImg == null) {
        break missingId;
      }

      id = com.privetia.app.R.id.recyclerView;
      RecyclerViewPager recyclerView = (RecyclerViewPager) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root is cast to FrameLayout; a layout whose top view is another type fails here with
      // ClassCastException.
      ActPlaySmallVideoBinding binding = new ActPlaySmallVideoBinding((FrameLayout) rootView,
          closeImg, recyclerView, refreshLayout);
      return binding;
    }
    // Names the id of the first view not found, e.g. "com.privetia.app:id/refreshLayout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
