/*
 * Gives typed access to the item_small_movie layout: a LinearLayout root holding four TextViews
 * and one ImageView. Both inflate overloads create the layout and hand its root to bind, which can
 * also be used on an existing view from this layout. bind looks up each child in turn. If any
 * child is absent, bind throws a NullPointerException that names the first missing id. Otherwise
 * it passes all five views and the root to the private constructor.
 */
package com.privetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privetia.app.R;


public final class ItemSmallMovieBinding implements ViewBinding {
  /**
   * The root as a LinearLayout. A different top-level type in the layout makes bind throw
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final TextView icCorner;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView smallDesc;

  @NonNull
  public final TextView smallMoviename;

  @NonNull
  public final TextView smallMoviescore;

  private ItemSmallMovieBinding(@NonNull LinearLayout rootLayout, @NonNull TextView icCorner,
      @NonNull ImageView img, @NonNull TextView smallDesc, @NonNull TextView smallMoviename,
      @NonNull TextView smallMoviescore) {
    this.rootLayout = rootLayout;
    this.icCorner = icCorner;
    this.img = img;
    this.smallDesc = smallDesc;
    this.smallMoviename = smallMoviename;
    this.smallMoviescore = smallMoviescore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemSmallMovieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmallMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params for the root without taking it as a child. addView then
    // attaches only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_small_movie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmallMovieBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookups run in the order ic_corner, img, small_desc, small_moviename, small_moviescore. id
      // tracks the current one, so a break leaves the failing id in it.
      id = R.id.ic_corner;
      TextView icCorner = ViewBindings.findChildViewById(rootView, id);
      if (icCorner == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.small_desc;
      TextView smallDesc = ViewBindings.findChildViewById(rootView, id);
      if (smallDesc == null) {
        break missingId;
      }

      id = R.id.small_moviename;
      TextView smallMoviename = ViewBindings.findChildViewById(rootView, id);
      if (smallMoviename == null) {
        break missingId;
      }

      id = R.id.small_moviescore;
      TextView smallMoviescore = ViewBindings.findChildViewById(rootView, id);
      if (smallMoviescore == null) {
        break missingId;
      }

      // Only reached after all five lookups succeed, so none of the public fields is ever null.
      ItemSmallMovieBinding binding = new ItemSmallMovieBinding((LinearLayout) rootView,
          icCorner, img, smallDesc, smallMoviename, smallMoviescore);
      return binding;
    }
    // Converts the failing numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
