/*
 * Gives typed access to thirteen views of the activity_movie layout, whose root must be a
 * CoordinatorLayout. inflate builds the view tree and passes its root to bind, and bind can also
 * wrap a tree inflated elsewhere. bind resolves each id in a fixed order and builds the object
 * only when none is missing, so every field is non-null. The first absent id ends the method with
 * an exception naming it.
 */
package com.privetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.privetia.app.R;

public final class ActivityMovieBinding implements ViewBinding {
  /**
   * Root of the layout, handed back unchanged by getRoot; it is the view bind received, cast to
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnFavorite;

  /**
   * btnPlaymovie and btnSwitchline are TextViews, while the other btn fields are ImageViews. The
   * typed assignment in bind means a view of another class under these ids fails with
   * ClassCastException, not with the missing-view error.
   */
  @NonNull
  public final TextView btnPlaymovie;

  @NonNull
  public final ImageView btnSearch;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final TextView btnSwitchline;

  @NonNull
  public final ImageView imageTopView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView movieDesc;

  @NonNull
  public final RelativeLayout movieToolbar;

  @NonNull
  public final RecyclerView rvHomeItemView;

  /**
   * scrollParentView is typed as the ConsecutiveScrollerLayout class from the consecutivescroller
   * library, so the view under this id must be an instance of that class for the assignment in
   * bind to succeed.
   */
  @NonNull
  public final ConsecutiveScrollerLayout scrollParentView;

  @NonNull
  public final LinearLayout segmentDesc;

  private ActivityMovieBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView btnFavorite, @NonNull TextView btnPlaymovie, @NonNull ImageView btnSearch,
      @NonNull ImageView btnShare, @NonNull TextView btnSwitchline,
      @NonNull ImageView imageTopView, @NonNull LinearLayout llContent,
      @NonNull TextView movieDesc, @NonNull RelativeLayout movieToolbar,
      @NonNull RecyclerView rvHomeItemView,
      @NonNull ConsecutiveScrollerLayout scrollParentView, @NonNull LinearLayout segmentDesc) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnFavorite = btnFavorite;
    this.btnPlaymovie = btnPlaymovie;
    this.btnSearch = btnSearch;
    this.btnShare = btnShare;
    this.btnSwitchline = btnSwitchline;
    this.imageTopView = imageTopView;
    this.llContent = llContent;
    this.movieDesc = movieDesc;
    this.movieToolbar = movieToolbar;
    this.rvHomeItemView = rvHomeItemView;
    this.scrollParentView = scrollParentView;
    this.segmentDesc = segmentDesc;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMovieBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller receives an unattached root without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater choose matching layout params, while addView performs any
    // attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_movie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on both inflate paths, so a layout that lacks a required id fails immediately
    // during inflation.
    return bind(root);
  }

  @NonNull
  public static ActivityMovieBinding bind(@NonNull View rootView) {
    ActivityMovieBinding activityMovieBinding;
    // id tracks the lookup in progress, so after a break it names the view that was absent.
    int id;
    // All failed lookups share this one exit: a null result breaks past the return to the
    // exception at the end.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_favorite;
      ImageView btnFavorite = ViewBindings.findChildViewById(rootView, id);
      if (btnFavorite == null) {
        break missingId;
      }

      id = R.id.btn_playmovie;
      TextView btnPlaymovie = ViewBindings.findChildViewById(rootView, id);
      if (btnPlaymovie == null) {
        break missingId;
      }

      id = R.id.btn_search;
      ImageView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.btn_share;
      ImageView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btn_switchline;
      TextView btnSwitchline = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchline == null) {
        break missingId;
      }

      // These ids mix underscores and camel case, as in image_topView, rv_homeItemView and
      // scrollParentView; each R.id name must match the layout's spelling exactly, case included.
      id = R.id.image_topView;
      ImageView imageTopView = ViewBindings.findChildViewById(rootView, id);
      if (imageTopView == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.movie_desc;
      TextView movieDesc = ViewBindings.findChildViewById(rootView, id);
      if (movieDesc == null) {
        break missingId;
      }

      id = R.id.movie_toolbar;
      RelativeLayout movieToolbar = ViewBindings.findChildViewById(rootView, id);
      if (movieToolbar == null) {
        break missingId;
      }

      id = R.id.rv_homeItemView;
      RecyclerView rvHomeItemView = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeItemView == null) {
        break missingId;
      }

      id = R.id.scrollParentView;
      ConsecutiveScrollerLayout scrollParentView = ViewBindings.findChildViewById(rootView, id);
      if (scrollParentView == null) {
        break missingId;
      }

      id = R.id.segmentDesc;
      LinearLayout segmentDesc = ViewBindings.findChildViewById(rootView, id);
      if (segmentDesc == null) {
        break missingId;
      }

      // The cast requires a CoordinatorLayout root; any other root type throws ClassCastException
      // here, after all the lookups have passed.
      activityMovieBinding=new ActivityMovieBinding((CoordinatorLayout) rootView, btnBack,
          btnFavorite, btnPlaymovie, btnSearch, btnShare, btnSwitchline, imageTopView, llContent,
          movieDesc, movieToolbar, rvHomeItemView, scrollParentView, segmentDesc);
      return activityMovieBinding;
    }
    // getResourceName turns the numeric id into a package:type/entry name, so a missing
    // segmentDesc would be reported by its id/segmentDesc name rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, and only the first missing view in
    // lookup order, since bind stops at the first gap.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
