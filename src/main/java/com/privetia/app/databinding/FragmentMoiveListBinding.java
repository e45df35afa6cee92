/*
 * Inflates the fragment_moive_list layout, or wraps an existing view, and holds typed references
 * to its views plus nested bindings for three children. bind walks the required IDs in a fixed
 * order, turns each of those three, found as a plain View, into its own binding, and casts the
 * root for movieCoordinator. A missing view ends the walk and throws with that view's resource
 * name, so a built instance has no null fields.
 */
package com.privetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.privetia.app.R;

public final class FragmentMoiveListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView adImagesRV;

  @NonNull
  public final RecyleEmptyViewBinding emptyview;

  @NonNull
  public final LinearLayout expendedLayout;

  @NonNull
  public final LayoutExpendableSelectionHeaderBinding expendedSelectionHeader;

  @NonNull
  public final FrameLayout fab;

  @NonNull
  public final FrameLayout floatingLayout;

  @NonNull
  public final TextView floatingText;

  @NonNull
  public final LayoutSelectionHeaderBinding includeSelectionHeader;

  /**
   * Same object as rootView. bind casts the root for both, since the root is never found by an ID
   * lookup.
   */
  @NonNull
  public final CoordinatorLayout movieCoordinator;

  @NonNull
  public final TextView selectiontips;

  @NonNull
  public final AppBarLayout toolbar2;

  @NonNull
  public final RecyclerView videosListview;

  private FragmentMoiveListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView adImagesRV, @NonNull RecyleEmptyViewBinding emptyview,
      @NonNull LinearLayout expendedLayout,
      @NonNull LayoutExpendableSelectionHeaderBinding expendedSelectionHeader,
      @NonNull FrameLayout fab, @NonNull FrameLayout floatingLayout, @NonNull TextView floatingText,
      @NonNull LayoutSelectionHeaderBinding includeSelectionHeader,
      @NonNull CoordinatorLayout movieCoordinator, @NonNull TextView selectiontips,
      @NonNull AppBarLayout toolbar2, @NonNull RecyclerView videosListview) {
    this.rootView = rootView;
    this.adImagesRV = adImagesRV;
    this.emptyview = emptyview;
    this.expendedLayout = expendedLayout;
    this.expendedSelectionHeader = expendedSelectionHeader;
    this.fab = fab;
    this.floatingLayout = floatingLayout;
    this.floatingText = floatingText;
    this.includeSelectionHeader = includeSelectionHeader;
    this.movieCoordinator = movieCoordinator;
    this.selectiontips = selectiontips;
    this.toolbar2 = toolbar2;
    this.videosListview = videosListview;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoiveListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. The root is added below only when attachToParent is true,
    // which needs a non-null parent, and this happens before bind has checked it.
    View root = inflater.inflate(R.layout.fragment_moive_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoiveListBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one ends the search.
    int id;
    missingId: {
      id = R.id.adImagesRV;
      RecyclerView adImagesRV = ViewBindings.findChildViewById(rootView, id);
      if (adImagesRV == null) {
        break missingId;
      }

      id = R.id.emptyview;
      View emptyview = ViewBindings.findChildViewById(rootView, id);
      if (emptyview == null) {
        break missingId;
      }
      // The child is bound right after its lookup, so an exception from the nested bind surfaces
      // before any later ID is checked.
      RecyleEmptyViewBinding binding_emptyview = RecyleEmptyViewBinding.bind(emptyview);

      id = R.id.expended_layout;
      LinearLayout expendedLayout = ViewBindings.findChildViewById(rootView, id);
      if (expendedLayout == null) {
        break missingId;
      }

      id = R.id.expended_selection_header;
      View expendedSelectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (expendedSelectionHeader == null) {
        break missingId;
      }
      // Typed as LayoutExpendableSelectionHeaderBinding from here on. The raw View is not kept in
      // any field.
      LayoutExpendableSelectionHeaderBinding binding_expendedSelectionHeader = LayoutExpendableSelectionHeaderBinding.bind(expendedSelectionHeader);

      id = R.id.fab;
      FrameLayout fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.floatingLayout;
      FrameLayout floatingLayout = ViewBindings.findChildViewById(rootView, id);
      if (floatingLayout == null) {
        break missingId;
      }

      id = R.id.floating_text;
      TextView floatingText = ViewBindings.findChildViewById(rootView, id);
      if (floatingText == null) {
        break missingId;
      }

      id = R.id.include_selection_header;
      View includeSelectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (includeSelectionHeader == null) {
        break missingId;
      }
      LayoutSelectionHeaderBinding binding_includeSelectionHeader = LayoutSelectionHeaderBinding.bind(includeSelectionHeader);

      // The cast sits between lookups. A root that is not a CoordinatorLayout throws
      // ClassCastException here, even when selectiontips, toolbar2 or videos_listview is also
      // missing.
      CoordinatorLayout movieCoordinator = (CoordinatorLayout) rootView;

      id = R.id.selectiontips;
      TextView selectiontips = ViewBindings.findChildViewById(rootView, id);
      if (selectiontips == null) {
        break missingId;
      }

      id = R.id.toolbar2;
      // AppBarLayout comes from the Material library. A view with the toolbar2 ID but another
      // class fails the generic cast with ClassCastException.
      AppBarLayout toolbar2 = ViewBindings.findChildViewById(rootView, id);
      if (toolbar2 == null) {
        break missingId;
      }

      // Last ID checked. If it alone is missing, the message names videos_listview after ten views
      // were found.
      id = R.id.videos_listview;
      RecyclerView videosListview = ViewBindings.findChildViewById(rootView, id);
      if (videosListview == null) {
        break missingId;
      }

      // Reached only after all eleven lookups pass. The argument order must match the
      // constructor's parameter order, because several parameters share a type and a swap would
      // still compile.
      FragmentMoiveListBinding binding = new FragmentMoiveListBinding((CoordinatorLayout) rootView, adImagesRV,
          binding_emptyview, expendedLayout, binding_expendedSelectionHeader, fab, floatingLayout,
          floatingText, binding_includeSelectionHeader, movieCoordinator, selectiontips, toolbar2,
          videosListview);
      return binding;
    }
    // Turns the failed ID into its resource name, e.g. "com.privetia.app:id/fab", for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
