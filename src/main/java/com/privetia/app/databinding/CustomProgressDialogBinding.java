/*
 * Inflates the custom_progress_dialog layout, or wraps a view inflated from it, and keeps
 * references to its RelativeLayout root, a TextView and a ProgressBar. bind looks up the two
 * children by id and fails on the first one absent. The third field, smallLoadingView, is the root
 * itself.
 */
package com.privetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privetia.app.R;

public final class CustomProgressDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView loadingTxt;

  @NonNull
  public final ProgressBar progressCircular;

  @NonNull
  public final RelativeLayout smallLoadingView;

  private CustomProgressDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView loadingTxt, @NonNull ProgressBar progressCircular,
      @NonNull RelativeLayout smallLoadingView) {
    this.rootView = rootView;
    this.loadingTxt = loadingTxt;
    this.progressCircular = progressCircular;
    this.smallLoadingView = smallLoadingView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_progress_dialog, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and a null parent then throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomProgressDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    // If loading_txt is missing, id still holds its value when the block is left, so
    // progress_circular is not searched and only loading_txt is named.
    missingId: {
      id = R.id.loading_txt;
      TextView loadingTxt = ViewBindings.findChildViewById(rootView, id);
      if (loadingTxt == null) {
        break missingId;
      }

      id = R.id.progress_circular;
      ProgressBar progressCircular = ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }

      // The root is reused rather than looked up, so this field can never be reported missing and
      // always refers to the same object as getRoot(). The cast throws ClassCastException if the
      // root is not a RelativeLayout.
      RelativeLayout smallLoadingView = (RelativeLayout) rootView;

      CustomProgressDialogBinding binding = new CustomProgressDialogBinding(
          (RelativeLayout) rootView, loadingTxt, progressCircular, smallLoadingView);
      return binding;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
