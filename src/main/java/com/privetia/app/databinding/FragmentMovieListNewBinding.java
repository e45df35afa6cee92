/*
 * Binds the views of the fragment_movie_list_new layout into one object with a typed final field
 * per required view. Either inflate overload builds the view tree and passes its root to bind.
 * bind checks thirteen ids in a fixed nested order and wraps the two included layouts, the empty
 * view and the selection header, in their own binding classes. The instance is built only when all
 * thirteen are found. The root must be a CoordinatorLayout and serves as both rootView and
 * movieCoordinator. The first missing id ends bind with a NullPointerException naming it.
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


import net.center.blurview.ShapeBlurView;

/**
 * All fields are final and assigned once by the private constructor, so a binding exists only
 * after bind has found every view.
 */
public final class FragmentMovieListNewBinding implements ViewBinding {
  /**
   * The object getRoot returns; bind passes the same cast root here and to movieCoordinator.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A ShapeBlurView from the net.center.blurview library, found under R.id.blurview. It is the
   * first id checked, so if it is absent the error names it before any other id is looked up.
   */
  @NonNull
  public final ShapeBlurView blurview;

  /**
   * Holds the binding for the included empty-view layout, created by RecyleEmptyViewBinding.bind,
   * not the raw view.
   */
  @NonNull
  public final RecyleEmptyViewBinding emptyview;

  @NonNull
  public final LinearLayout expendedLayout;

  @NonNull
  public final FrameLayout fab;

  @NonNull
  public final LinearLayout floatingFilter;

  @NonNull
  public final FrameLayout floatingFilterLy;

  @NonNull
  public final FrameLayout floatingLayout;

  @NonNull
  public final TextView floatingText;

  /**
   * Typed as a plain View because bind does no cast on the R.id.grey_mask lookup.
   */
  @NonNull
  public final View greyMask;

  /**
   * Holds a binding built from the view under R.id.include_selection_header. Unlike the older
   * movie list binding, this class has no expandable selection header field.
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

  private FragmentMovieListNewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ShapeBlurView blurview, @NonNull RecyleEmptyViewBinding emptyview,
      @NonNull LinearLayout expendedLayout, @NonNull FrameLayout fab,
      @NonNull LinearLayout floatingFilter, @NonNull FrameLayout floatingFilterLy,
      @NonNull FrameLayout floatingLayout, @NonNull TextView floatingText, @NonNull View greyMask,
      @NonNull LayoutSelectionHeaderBinding includeSelectionHeader,
      @NonNull CoordinatorLayout movieCoordinator, @NonNull TextView selectiontips,
      @NonNull AppBarLayout toolbar2, @NonNull RecyclerView videosListview) {
    this.rootView = rootView;
    this.blurview = blurview;
    this.emptyview = emptyview;
    this.expendedLayout = expendedLayout;
    this.fab = fab;
    this.floatingFilter = floatingFilter;
    this.floatingFilterLy = floatingFilterLy;
    this.floatingLayout = floatingLayout;
    this.floatingText = floatingText;
    this.greyMask = greyMask;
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
  public static FragmentMovieListNewBinding inflate(@NonNull LayoutInflater inflater)
  {
    // Inflates with no parent, so the root receives no container layout params and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMovieListNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
  {
    // attachToRoot is always false here so the inflater only uses parent to build layout params.
    // The view is attached afterwards by addView, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_movie_list_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMovieListNewBinding bind(@NonNull View rootView)
  {
    // i holds the id of the view being looked up, for the error message
    int i = R.id.blurview;
    // Lookups are nested, so each runs only when all earlier ones succeeded, and i tracks the id
    // currently being looked up.
    ShapeBlurView blurview = (ShapeBlurView) ViewBindings.findChildViewById(rootView, R.id.blurview);
    if (blurview != null)
    {
      i = R.id.emptyview;
      View emptyviewView = ViewBindings.findChildViewById(rootView, R.id.emptyview);
      if (emptyviewView != null)
      {
        // The included layout is bound immediately, so a failure inside
        // RecyleEmptyViewBinding.bind surfaces before the remaining ids are checked.
        RecyleEmptyViewBinding emptyviewBinding = RecyleEmptyViewBinding.bind(emptyviewView);
        i = R.id.expended_layout;
        LinearLayout expendedLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.expended_layout);
        if (expendedLayout != null)
        {
          i = R.id.fab;
          FrameLayout fab = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.fab);
          if (fab != null)
          {
            i = R.id.floatingFilter;
            LinearLayout floatingFilter = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.floatingFilter);
            if (floatingFilter != null)
            {
              i = R.id.floatingFilterLy;
              FrameLayout floatingFilterLy = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.floatingFilterLy);
              if (floatingFilterLy != null)
              {
                i = R.id.floatingLayout;
                FrameLayout floatingLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.floatingLayout);
                if (floatingLayout != null)
                {
                  i = R.id.floating_text;
                  TextView floatingText = (TextView) ViewBindings.findChildViewById(rootView, R.id.floating_text);
                  if (floatingText != null)
                  {
                    i = R.id.grey_mask;
                    // No cast here, so any view type under R.id.grey_mask is accepted.
                    View greyMask = ViewBindings.findChildViewById(rootView, R.id.grey_mask);
                    if (greyMask != null)
                    {
                      i = R.id.include_selection_header;
                      View includeSelectionHeaderView = ViewBindings.findChildViewById(rootView, R.id.include_selection_header);
                      if (includeSelectionHeaderView != null)
                      {
                        LayoutSelectionHeaderBinding includeSelectionHeaderBinding = LayoutSelectionHeaderBinding.bind(includeSelectionHeaderView);
                        // Taken from rootView itself rather than looked up. A root of any other
                        // type makes this cast throw ClassCastException instead of the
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
                              // movieCoordinator is passed both as the root and as the
                              // movieCoordinator field.
                              return new FragmentMovieListNewBinding(movieCoordinator, blurview, emptyviewBinding, expendedLayout, fab, floatingFilter, floatingFilterLy, floatingLayout, floatingText, greyMask, includeSelectionHeaderBinding, movieCoordinator, selectiontips, toolbar2, videosListview);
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
        }
      }
    }
    // Only reached after a null lookup. For example, if floatingFilterLy is missing, i equals
    // R.id.floatingFilterLy, and the message ends with its resource name of the form
    // package:id/floatingFilterLy.
    String resourceName = rootView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
