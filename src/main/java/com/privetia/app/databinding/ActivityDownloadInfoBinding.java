/*
 * Wraps the activity_download_info layout, whose binding exposes no child views and holds only the
 * root ConstraintLayout. inflate creates the view and hands it to bind, which wraps it without any
 * child lookups.
 */
package com.privetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.privetia.app.R;

public final class ActivityDownloadInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  private ActivityDownloadInfoBinding(@NonNull ConstraintLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return this.root;
  }

  @NonNull
  public static ActivityDownloadInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownloadInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_download_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDownloadInfoBinding bind(@NonNull View rootView) {
    // Without this check, a null rootView would pass the cast below and yield a binding whose
    // getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityDownloadInfoBinding((ConstraintLayout) rootView);
  }
}
