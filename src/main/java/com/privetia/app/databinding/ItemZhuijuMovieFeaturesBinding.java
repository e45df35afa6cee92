/*
 * Binds the item_zhuiju_movie_features layout, rooted in a ShapeLinearLayout and holding a cover
 * image, three text views and a View named viewLine. Its ids match those of the explore item for
 * the cover, counts, name and viewLine, but here ivCover is typed as a plain ImageView and there
 * is no movieInfo field. inflate creates the tree and bind resolves the five children before
 * building the holder.
 */
package com.privetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privetia.app.R;
import com.privetia.app.widget.ShapeLinearLayout;

public final class ItemZhuijuMovieFeaturesBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout root;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvMovieCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvViewCount;

  @NonNull
  public final View viewLine;

  private ItemZhuijuMovieFeaturesBinding(@NonNull ShapeLinearLayout root,
      @NonNull ImageView ivCover, @NonNull TextView tvMovieCount, @NonNull TextView tvName,
      @NonNull TextView tvViewCount, @NonNull View viewLine) {
    this.root = root;
    this.ivCover = ivCover;
    this.tvMovieCount = tvMovieCount;
    this.tvName = tvName;
    this.tvViewCount = tvViewCount;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    // getRoot narrows the View return type declared by ViewBinding to ShapeLinearLayout, so
    // callers need no cast.
    return this.root;
  }

  @NonNull
  public static ItemZhuijuMovieFeaturesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZhuijuMovieFeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // On the one-argument inflate path the parent is null and attachToParent is false, so the root
    // has no parent layout params and addView is skipped.
    View root = inflater.inflate(R.layout.item_zhuiju_movie_features, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZhuijuMovieFeaturesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // iv_cover is read as ImageView here, so the lookup accepts any ImageView subclass under
      // that id.
      ImageView ivCover = ViewBindings.findChildViewById(rootView, R.id.iv_cover);
      if (ivCover == null) {
        id = R.id.iv_cover;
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

      // viewLine is the last lookup; reaching the return below means all five children were found.
      View viewLine = ViewBindings.findChildViewById(rootView, R.id.view_line);
      if (viewLine == null) {
        id = R.id.view_line;
        break missingId;
      }

      // The root cast assumes the layout's top element is a ShapeLinearLayout; otherwise
      // ClassCastException is thrown.
      return new ItemZhuijuMovieFeaturesBinding((ShapeLinearLayout) rootView, ivCover, tvMovieCount, tvName, tvViewCount, viewLine);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
