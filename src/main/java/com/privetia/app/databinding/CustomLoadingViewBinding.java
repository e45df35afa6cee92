/*
 * Inflates the custom_loading_view layout, or wraps a view inflated from it, and keeps its
 * FrameLayout root and the loading_image_swipe ImageView. Instances are built only through bind,
 * which checks that single child first.
 */
package com.privetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privetia.app.R;


public final class CustomLoadingViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView loadingImageSwipe;

  private CustomLoadingViewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView loadingImageSwipe) {
    this.rootView = rootView;
    this.loadingImageSwipe = loadingImageSwipe;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, and the caller supplies
    // them when it adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomLoadingViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    // There is only one lookup, so reaching the code after this block always means
    // loading_image_swipe is missing.
    missingId: {
      id = R.id.loading_image_swipe;
      ImageView loadingImageSwipe = ViewBindings.findChildViewById(rootView, id);
      if (loadingImageSwipe == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      CustomLoadingViewBinding binding = new CustomLoadingViewBinding((FrameLayout) rootView,
          loadingImageSwipe);
      return binding;
    }
    // The message carries the resolved resource name, not the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
