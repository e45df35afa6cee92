/*
 * Binds the item_zhuiju_explore layout, whose RelativeLayout root contains a
 * RoundedCornerImageView cover, a ConstraintLayout movieInfo, three text views and a plain View
 * named viewLine. inflate produces the view tree and passes it to bind. bind resolves all six
 * children by id in declaration order and either returns a fully populated holder or throws for
 * the first child it cannot find. The binding keeps no other state, so each inflated item view
 * needs its own instance.
 */
package com.privetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privetia.app.R;
import com.privetia.app.widget.RoundedCornerImageView;

public final class ItemZhuijuExploreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final RoundedCornerImageView ivCover;

  /**
   * movieInfo is typed as ConstraintLayout, so callers can use it as a container without casting.
   */
  @NonNull
  public final ConstraintLayout movieInfo;

  @NonNull
  public final TextView tvMovieCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvViewCount;

  /**
   * viewLine is typed as a plain View, so only View members are available on it without a cast.
   */
  @NonNull
  public final View viewLine;

  private ItemZhuijuExploreBinding(@NonNull RelativeLayout root,
      @NonNull RoundedCornerImageView ivCover, @NonNull ConstraintLayout movieInfo,
      @NonNull TextView tvMovieCount, @NonNull TextView tvName, @NonNull TextView tvViewCount,
      @NonNull View viewLine) {
    this.root = root;
    this.ivCover = ivCover;
    this.movieInfo = movieInfo;
    this.tvMovieCount = tvMovieCount;
    this.tvName = tvName;
    this.tvViewCount = tvViewCount;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return this.root;
  }

  @NonNull
  public static ItemZhuijuExploreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZhuijuExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_zhuiju_explore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZhuijuExploreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById returns a generic type that is assigned straight to
      // RoundedCornerImageView, so a view of an unrelated class under iv_cover fails with
      // ClassCastException here rather than later.
      RoundedCornerImageView ivCover = ViewBindings.findChildViewById(rootView, R.id.iv_cover);
      if (ivCover == null) {
        id = R.id.iv_cover;
        break missingId;
      }

      ConstraintLayout movieInfo = ViewBindings.findChildViewById(rootView, R.id.movie_info);
      if (movieInfo == null) {
        id = R.id.movie_info;
        break missingId;
      }

      TextView tvMovieCount = ViewBindings.findChildViewById(rootView, R.id.tv_movie_count);
      if (tvMovieCount == null) {
        id = R.id.tv_movie_count;
        break missingId;
      }

      TextView tvName = ViewBindings.findChildViewById(rootView, R.id.tv_name);
      if (tvName == null) {
        id = R.id.tv_name;
        break missingId;
      }

      TextView tvViewCount = ViewBindings.findChildViewById(rootView, R.id.tv_view_count);
      if (tvViewCount == null) {
        id = R.id.tv_view_count;
        break missingId;
      }

      View viewLine = ViewBindings.findChildViewById(rootView, R.id.view_line);
      if (viewLine == null) {
        id = R.id.view_line;
        break missingId;
      }

      // The holder is built only after all six lookups succeed, with rootView cast to
      // RelativeLayout.
      return new ItemZhuijuExploreBinding((RelativeLayout) rootView, ivCover, movieInfo, tvMovieCount, tvName, tvViewCount, viewLine);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
