/*
 * Wraps the social feed layout so its views can be reached as typed fields. The static inflate
 * methods inflate the layout and pass its root to bind. Bind looks up each required child by id
 * and wraps the empty-state and login-prompt includes in their own bindings. It builds the object
 * only if every lookup succeeds, and otherwise throws, naming the first missing id. All fields are
 * set once in the private constructor and never reassigned.
 */
package com.privetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.privetia.app.R;

public final class FragmentSocialFeedBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Holds the same view as rootView, because bind fills it by casting the root itself, so the
   * layout's root must be a CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout adsLy;

  @NonNull
  public final AppBarLayout appBarLy;

  /**
   * A nested binding over the included no-data layout, so its children are reached through this
   * field rather than through a plain View.
   */
  @NonNull
  public final NoDataLayoutBinding emptyview;

  @NonNull
  public final NoLoginLayoutBinding noLoginView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView revAds;

  @NonNull
  public final RecyclerView socialFeedRecyclerview;

  @NonNull
  public final View view;

  private FragmentSocialFeedBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout adsLy, @NonNull AppBarLayout appBarLy,
      @NonNull NoDataLayoutBinding emptyview, @NonNull NoLoginLayoutBinding noLoginView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull RecyclerView revAds,
      @NonNull RecyclerView socialFeedRecyclerview, @NonNull View view) {
    this.rootView = rootView;
    this.adsLy = adsLy;
    this.appBarLy = appBarLy;
    this.emptyview = emptyview;
    this.noLoginView = noLoginView;
    this.refreshLayout = refreshLayout;
    this.revAds = revAds;
    this.socialFeedRecyclerview = socialFeedRecyclerview;
    this.view = view;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSocialFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, which leaves adding the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSocialFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root take layout params from it. Attaching by hand afterwards keeps
    // the returned view the layout's own root, so bind never receives the parent.
    View root = inflater.inflate(R.layout.fragment_social_feed, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSocialFeedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    CoordinatorLayout adsLy = (CoordinatorLayout) rootView;

    int id;
    // Any failed lookup breaks out of this block with id still holding the missing view's id,
    // skipping the constructor. Lookups run in a fixed order, so only the first missing view is
    // reported.
    missingId: {
      id = R.id.appBar_ly;
      AppBarLayout appBarLy = ViewBindings.findChildViewById(rootView, id);
      if (appBarLy == null) {
        break missingId;
      }

      id = R.id.emptyview;
      View emptyview = ViewBindings.findChildViewById(rootView, id);
      if (emptyview == null) {
        break missingId;
      }
      NoDataLayoutBinding binding_emptyview = NoDataLayoutBinding.bind(emptyview);

      id = R.id.noLoginView;
      View noLoginView = ViewBindings.findChildViewById(rootView, id);
      if (noLoginView == null) {
        break missingId;
      }
      NoLoginLayoutBinding binding_noLoginView = NoLoginLayoutBinding.bind(noLoginView);

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.revAds;
      RecyclerView revAds = ViewBindings.findChildViewById(rootView, id);
      if (revAds == null) {
        break missingId;
      }

      id = R.id.social_feed_recyclerview;
      RecyclerView socialFeedRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (socialFeedRecyclerview == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is passed twice: once as rootView for getRoot and once as adsLy.
      return new FragmentSocialFeedBinding((CoordinatorLayout) rootView, adsLy, appBarLy,
          binding_emptyview, binding_noLoginView, refreshLayout, revAds, socialFeedRecyclerview,
          view);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message names the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
