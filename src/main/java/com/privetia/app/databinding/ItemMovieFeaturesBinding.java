/*
 * Gives typed access to the views of the item_movie_features layout, so callers need no id lookups
 * of their own. Both inflate overloads create the layout and pass its root to bind. bind finds
 * five required child views by id and builds the instance. bind can also be called directly on a
 * view already inflated from this layout. All fields are final and set once by the private
 * constructor, so each instance refers to a single view tree.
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

public final class ItemMovieFeaturesBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot. The layout's top element must be a ShapeLinearLayout,
   * or the cast in bind throws ClassCastException.
   */
  @NonNull
  private final ShapeLinearLayout rootLayout;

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

  private ItemMovieFeaturesBinding(@NonNull ShapeLinearLayout rootLayout,
      @NonNull ImageView ivCover, @NonNull TextView tvMovieCount, @NonNull TextView tvName,
      @NonNull TextView tvViewCount, @NonNull View viewLine) {
    this.rootLayout = rootLayout;
    this.ivCover = ivCover;
    this.tvMovieCount = tvMovieCount;
    this.tvName = tvName;
    this.tvViewCount = tvViewCount;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemMovieFeaturesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMovieFeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the parent build layout params from the
    // root's size attributes. addView then attaches only when asked, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_movie_features, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMovieFeaturesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is assigned before each lookup, so after a break it still holds the id that was not
      // found. Lookups run in field order, and only the first missing view is reported.
      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_movie_count;
      TextView tvMovieCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMovieCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_view_count;
      TextView tvViewCount = ViewBindings.findChildViewById(rootView, id);
      if (tvViewCount == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      ItemMovieFeaturesBinding binding = new ItemMovieFeaturesBinding(
          (ShapeLinearLayout) rootView, ivCover, tvMovieCount, tvName, tvViewCount, viewLine);
      return binding;
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
