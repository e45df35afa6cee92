/*
 * Wraps the item_grid_image layout, whose root is a single ImageView, behind a typed field.
 * inflate builds the view and passes it to bind, which casts the root, so gridImageView and
 * getRoot return the same ImageView.
 */
package com.privetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.privetia.app.R;

public final class ItemGridImageBinding implements ViewBinding {
  @NonNull
  private final ImageView root;

  @NonNull
  public final ImageView gridImageView;

  private ItemGridImageBinding(@NonNull ImageView root, @NonNull ImageView gridImageView) {
    this.root = root;
    this.gridImageView = gridImageView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return root;
  }

  @NonNull
  public static ItemGridImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout params; the
    // later addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_grid_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridImageBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because the layout root is the image; any other root type fails
    // here with ClassCastException.
    ImageView gridImageView = (ImageView) rootView;

    return new ItemGridImageBinding((ImageView) rootView, gridImageView);
  }
}
