/*
 * Binds the fourteen child views of the act_theme_detail layout to final, typed fields so callers
 * can reach each one without looking it up themselves. Callers either inflate the layout through
 * one of the two inflate methods, both of which end in bind, or pass an already-inflated root
 * straight to bind. bind looks up every id in a fixed order and builds the binding through the
 * private constructor only when all of them are found. The first id that is absent ends the search
 * with an exception that names it. The root must be a CoordinatorLayout, because bind casts it to
 * that type.
 */
package com.privetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.privetia.app.R;

import net.center.blurview.ShapeBlurView;

public final class ActThemeDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the same view that was handed to
   * bind.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ShapeBlurView blurview;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgMovie;

  @NonNull
  public final ImageView ivRoate;

  @NonNull
  public final TextView numberTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which passes a found, non-null view for every
   * parameter.
   */
  private ActThemeDetailBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ShapeBlurView blurview, @NonNull TextView descTv, @NonNull ImageView imgBack,
      @NonNull ImageView imgBg, @NonNull ImageView imgMovie, @NonNull ImageView ivRoate,
      @NonNull TextView numberTv, @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlBg,
      @NonNull TextView title, @NonNull Toolbar toolbar,
      @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.blurview = blurview;
    this.descTv = descTv;
    this.imgBack = imgBack;
    this.imgBg = imgBg;
    this.imgMovie = imgMovie;
    this.ivRoate = ivRoate;
    this.numberTv = numberTv;
    this.recyclerView = recyclerView;
    this.rlBg = rlBg;
    this.title = title;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attaching, so the root's layout
   * parameters are not built against any parent.
   */
  @NonNull
  public static ActThemeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActThemeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when the caller asked to attach. Passing parent still
    // lets the inflater build layout parameters for that parent, and adding the view by hand below
    // means bind always gets the layout's own root rather than the parent that an attaching
    // inflate would return.
    View root = inflater.inflate(R.layout.act_theme_detail, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent here, even though the parameter allows null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose descendants carry all fourteen ids. ViewBindings.findChildViewById
   * searches below the root, so an id on the root itself is not matched.
   */
  @NonNull
  public static ActThemeDetailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labelled block stands in for fourteen nested checks. A failed lookup leaves id holding
    // the id it was looking for, skips construction and falls through to the error path after the
    // block.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.blurview;
      ShapeBlurView blurview = ViewBindings.findChildViewById(rootView, id);
      if (blurview == null) {
        break missingId;
      }

      id = R.id.descTv;
      TextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.img_movie;
      ImageView imgMovie = ViewBindings.findChildViewById(rootView, id);
      if (imgMovie == null) {
        break missingId;
      }

      id = R.id.ivRoate;
      ImageView ivRoate = ViewBindings.findChildViewById(rootView, id);
      if (ivRoate == null) {
        break missingId;
      }

      id = R.id.numberTv;
      TextView numberTv = ViewBindings.findChildViewById(rootView, id);
      if (numberTv == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlBg;
      RelativeLayout rlBg = ViewBindings.findChildViewById(rootView, id);
      if (rlBg == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups returned non-null. The cast throws
      // ClassCastException when the root is not a CoordinatorLayout.
      ActThemeDetailBinding binding = new ActThemeDetailBinding((CoordinatorLayout) rootView,
          appBar, blurview, descTv, imgBack, imgBg, imgMovie, ivRoate, numberTv, recyclerView,
          rlBg, title, toolbar, toolbarLayout, tvTitle);
      return binding;
    }
    // Turns the numeric id into its full resource name in package:type/entry form. For example, if
    // both descTv and title are missing, only descTv is reported, because it is checked first, and
    // the message ends in id/descTv.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here rather than returning a partial binding means a returned binding never holds a
    // null view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
