/*
 * Inflates the detail_image_item layout, or wraps a view inflated from it, and keeps its
 * RelativeLayout root and the socialImg child, a GestureImageView from the
 * com.alexvasilkov.gestures library. Instances come only from bind, after socialImg is found.
 */
package com.privetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alexvasilkov.gestures.views.GestureImageView;
import com.privetia.app.R;

public final class DetailImageItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GestureImageView socialImg;

  private DetailImageItemBinding(@NonNull RelativeLayout rootView,
      @NonNull GestureImageView socialImg) {
    this.rootView = rootView;
    this.socialImg = socialImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root here. When attachToParent is true the
    // view is added afterwards, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.detail_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailImageItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    // The only lookup is socialImg, so leaving this block means it was absent and the error names
    // it.
    missingId: {
      id = R.id.socialImg;
      GestureImageView socialImg = ViewBindings.findChildViewById(rootView, id);
      if (socialImg == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      DetailImageItemBinding binding = new DetailImageItemBinding((RelativeLayout) rootView,
          socialImg);
      return binding;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
