/*
 * Gives typed access to the two required children of the social controller layout, a ProgressBar
 * and an ImageView under a FrameLayout root. inflate defers to bind, which throws with the
 * resource name of whichever id is not found first.
 */
package com.privetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privetia.app.R;

public final class DkplayerLayoutSocialControllerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar defLoading;

  @NonNull
  public final ImageView lock;

  private DkplayerLayoutSocialControllerBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar defLoading, @NonNull ImageView lock) {
    this.rootView = rootView;
    this.defLoading = defLoading;
    this.lock = lock;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DkplayerLayoutSocialControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DkplayerLayoutSocialControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached; the parent only supplies LayoutParams and is joined through
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dkplayer_layout_social_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DkplayerLayoutSocialControllerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // def_loading is checked before lock, so if both are missing the error names def_loading.
      id = R.id.def_loading;
      ProgressBar defLoading = ViewBindings.findChildViewById(rootView, id);
      if (defLoading == null) {
        break missingId;
      }

      id = R.id.lock;
      ImageView lock = ViewBindings.findChildViewById(rootView, id);
      if (lock == null) {
        break missingId;
      }

      // Fails with ClassCastException if the inflated root is not a FrameLayout.
      return new DkplayerLayoutSocialControllerBinding((FrameLayout) rootView, defLoading, lock);
    }
    // Only a break gets here, so id is the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
