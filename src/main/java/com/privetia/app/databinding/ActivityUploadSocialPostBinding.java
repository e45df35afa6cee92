/*
 * Exposes three child views of R.layout.activity_upload_social_post, an EditText, an ImageView and
 * a ConstraintLayout, under a LinearLayout root. inflate creates the tree and bind fills the
 * fields. bind fails fast with a NullPointerException when an id cannot be found below the root.
 */
package com.privetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privetia.app.R;

/**
 * Binding for activity_upload_social_post: the cancel icon, the post text and the add-media box.
 * All three are required.
 */
public final class ActivityUploadSocialPostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clAdd;

  @NonNull
  public final EditText etText;

  @NonNull
  public final ImageView ivCancel;

  private ActivityUploadSocialPostBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clAdd, @NonNull EditText etText, @NonNull ImageView ivCancel) {
    this.rootView = rootView;
    this.clAdd = clAdd;
    this.etText = etText;
    this.ivCancel = ivCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadSocialPostBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's XML layout params are not applied until it is added
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadSocialPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only consulted for layout params; a true attachToParent requires a non-null
    // parent, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_upload_social_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadSocialPostBinding bind(@NonNull View rootView) {
    int id;
    // A break sends control to the throw below with id still naming the failed view. For example,
    // a missing etText means ivCancel is never searched.
    missingId: {
      id = R.id.clAdd;
      ConstraintLayout clAdd = ViewBindings.findChildViewById(rootView, id);
      if (clAdd == null) {
        break missingId;
      }

      id = R.id.etText;
      EditText etText = ViewBindings.findChildViewById(rootView, id);
      if (etText == null) {
        break missingId;
      }

      id = R.id.ivCancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new ActivityUploadSocialPostBinding((LinearLayout) rootView, clAdd, etText, ivCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
