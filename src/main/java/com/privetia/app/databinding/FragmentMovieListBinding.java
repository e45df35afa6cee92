/*
 * Binds the views of the fragment_movie_list layout into one object, so callers reach each
 * required view through a typed final field instead of repeated lookups. Either inflate overload
 * builds the view tree and passes its root to bind. bind looks up ten ids in a fixed order, wraps
 * the three included layouts in their own binding classes, and constructs the instance only when
 * every lookup succeeds. The root must be a CoordinatorLayout and is stored twice, as rootView for
 * getRoot and as movieCoordinator. A missing view makes bind throw a NullPointerException that
 * names the first id not found.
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

/**
 * Every field is final and set only by the private constructor, so instances come only from bind,
 * fully populated.
 */
public final class FragmentMovieListBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as movieCoordinator, because bind passes the cast
   * root for both arguments.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Holds a binding, not a raw view: bind wraps the view found under R.id.emptyview with
   * RecyleEmptyViewBinding.bind.
   */
  @NonNull
  public final RecyleEmptyViewBinding emptyview;

  @NonNull
  public final LinearLayout expendedLayout;

  /**
   * Another included layout, so this field also holds a binding object built from the view found
   * under R.id.expended_selection_header.
   */
  @NonNull
  public final LayoutExpendableSelectionHeaderBinding expendedSelectionHeader;

  @NonNull
  public final FrameLayout fab;

  @NonNull
  public final FrameLayout floatingLayout;

  @NonNull
  public final TextView floatingText;

  /**
   * Built the same way from the view under R.id.include_selection_header.
   */
  @NonNull
  public final LayoutSelectionHeaderBinding includeSelectionHeader;

  @NonNull
  public final CoordinatorLayout movieCoordinator;

  @NonNull
  public final TextView selectiontips;

  @NonNull
  public final AppBarLayout toolbar2;

  @NonNull
  public final RecyclerView videosListview;

  private FragmentMovieListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyleEmptyViewBinding emptyview, @NonNull LinearLayout expendedLayout,
      @NonNull LayoutExpendableSelectionHeaderBinding expendedSelectionHeader,
      @NonNull FrameLayout fab, @NonNull FrameLayout floatingLayout,
      @NonNull TextView floatingText, @NonNull LayoutSelectionHeaderBinding includeSelectionHeader,
      @NonNull CoordinatorLayout movieCoordinator, @NonNull TextView selectiontips,
      @NonNull AppBarLayout toolbar2, @NonNull RecyclerView videosListview) {
    this.rootView = rootView;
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
    return this.rootView;
  }

  @NonNull
  public static FragmentMovieListBinding inflate(@NonNull LayoutInflater inflater)
  {
    // With no parent, the inflated root gets no layout params from a container and is attached to
    // nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMovieListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
  {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to
    // parent without adding the view. Attachment is then done by hand, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_movie_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMovieListBinding bind(@NonNull View rootView)
  {
    // i holds the id of the view being looked up, for the error message
    int i = R.id.emptyview;
    // Each nested if guards the next lookup, so bind stops at the first id it cannot find, and i
    // still holds that id for the error message.
    View emptyviewView = ViewBindings.findChildViewById(rootView, R.id.emptyview);
    if (emptyviewView != null)
    {
      // The included layout's own bind runs at once, so a view missing inside it fails here,
      // before the later ids are checked.
      RecyleEmptyViewBinding emptyviewBinding = RecyleEmptyViewBinding.bind(emptyviewView);
      i = R.id.expended_layout;
      LinearLayout expendedLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.expended_layout);
      if (expendedLayout != null)
      {
        i = com.privetia.app.R.id.expended_selection_header;
        View expendedSelectionHeaderView = ViewBindings.findChildViewById(rootView, com.privetia.app.R.id.expended_selection_header);
        if (expendedSelectionHeaderView != null)
        {
          LayoutExpendableSelectionHeaderBinding expendedSelectionHeaderBinding = LayoutExpendableSelectionHeaderBinding.bind(expendedSelectionHeaderView);
          i = R.id.fab;
          FrameLayout fab = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.fab);
          if (fab != null)
          {
            i = R.id.floatingLayout;
            FrameLayout floatingLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.floatingLayout);
            if (floatingLayout != null)
            {
              i = R.id.floating_text;
              TextView floatingText = (TextView) ViewBindings.findChildViewById(rootView, R.id.floating_text);
              if (floatingText != null)
              {
                i = R.id.include_selection_header;
                View includeSelectionHeaderView = ViewBindings.findChildViewById(rootView, R.id.include_selection_header);
                if (includeSelectionHeaderView != null)
                {
                  LayoutSelectionHeaderBinding includeSelectionHeaderBinding = LayoutSelectionHeaderBinding.bind(includeSelectionHeaderView);
                  // The root becomes movieCoordinator without a lookup. If the layout's root is
                  // not a CoordinatorLayout, this cast throws ClassCastException rather than the
                  // missing-view error.
                  CoordinatorLayout movieCoordinator = (CoordinatorLayout) rootView;
                  i = R.id.selectiontips;
                  TextView selectiontips = (TextView) ViewBindings.findChildViewById(rootView, R.id.selectiontips);
                  if (selectiontips != null)
                  {
                    i = R.id.toolbar2;
                    AppBarLayout toolbar2 = (AppBarLayout) ViewBindings.findChildViewById(rootView, R.id.toolbar2);
                    if (toolbar2 != null)
                    {
                      i = R.id.videos_listview;
                      RecyclerView videosListview = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.videos_listview);
                      if (videosListview != null)
                      {
                        // movieCoordinator fills both the rootView and the movieCoordinator slots.
                        return new FragmentMovieListBinding(movieCoordinator, emptyviewBinding, expendedLayout, expendedSelectionHeaderBinding, fab, floatingLayout, floatingText, includeSelectionHeaderBinding, movieCoordinator, selectiontips, toolbar2, videosListview);
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached only when a lookup returned null. For example, if fab is absent, i equals R.id.fab,
    // getResourceName gives a name of the form package:id/fab, and the message becomes "Missing
    // required view with ID: " followed by that name.
    String resourceName = rootView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
