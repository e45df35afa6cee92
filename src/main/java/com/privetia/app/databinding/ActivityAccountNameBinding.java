/*
 * Binds the account name screen: a save button, a name input, a cancel image, a skip label, a
 * title and a plain View called viewName. inflate inflates R.layout.activity_account_name and
 * hands the root to bind. bind looks up each of the six ids under that root in order and builds
 * the binding, or throws for the first id it cannot find.
 */
package com.privetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privetia.app.R;


/**
 * Fields are final and set only through the private constructor that bind calls, so a binding
 * never changes after creation.
 */
public final class ActivityAccountNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvTitle;

  /**
   * viewName is typed as a plain View, so bind accepts any view class for this id.
   */
  @NonNull
  public final View viewName;

  private ActivityAccountNameBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSave,
      @NonNull EditText etName, @NonNull ImageView ivCancel, @NonNull TextView tvSkip,
      @NonNull TextView tvTitle, @NonNull View viewName) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etName = etName;
    this.ivCancel = ivCancel;
    this.tvSkip = tvSkip;
    this.tvTitle = tvTitle;
    this.viewName = viewName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done below so the returned root is the
    // layout's own root, not the parent.
    View root = inflater.inflate(R.layout.activity_account_name, parent, false);
    // Passing true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout because of the cast in the constructor call.
   */
  @NonNull
  public static ActivityAccountNameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On any null lookup, control leaves this block with id still set to the id that failed.
    missingId: {
      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_name;
      View viewName = ViewBindings.findChildViewById(rootView, id);
      if (viewName == null) {
        break missingId;
      }

      // Reached only when all six views were found.
      ActivityAccountNameBinding binding = new ActivityAccountNameBinding(
          (ConstraintLayout) rootView, btnSave, etName, ivCancel,
          tvSkip, tvTitle, viewName);
      return binding;
    }
    // The error names the first missing id in lookup order, for example package:id/et_name if only
    // the input is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
