/*
 * Maps the views of the activity_user_modifybind layout to typed fields. inflate inflates the
 * layout and passes its root to bind. bind finds five children by id in a fixed order and reuses
 * the root as cl. It builds the instance only if every lookup succeeds; otherwise it throws,
 * naming the first id not found.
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

public final class ActivityUserModifybindBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  /**
   * Same object as rootView: bind fills it by casting the root rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final EditText etPhoneEmail;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewCode;

  private ActivityUserModifybindBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNext, @NonNull ConstraintLayout cl, @NonNull EditText etPhoneEmail,
      @NonNull ImageView ivBack, @NonNull TextView tvTitle, @NonNull View viewCode) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.cl = cl;
    this.etPhoneEmail = etPhoneEmail;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.viewCode = viewCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserModifybindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserModifybindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to the inflater as false and honoured by the addView below, so the
    // parent only contributes layout parameters during inflation. Attaching with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_user_modifybind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserModifybindBinding bind(@NonNull View rootView) {
    int id;
    // A null result from any lookup breaks out to the throw. For example, if view_code alone is
    // absent, btn_next through tv_title succeed, id ends as view_code, and that name is reported.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException before
      // the remaining lookups run.
      ConstraintLayout cl = (ConstraintLayout) rootView;

      id = R.id.et_phone_email;
      EditText etPhoneEmail = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneEmail == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_code;
      View viewCode = ViewBindings.findChildViewById(rootView, id);
      if (viewCode == null) {
        break missingId;
      }

      ActivityUserModifybindBinding binding = new ActivityUserModifybindBinding((ConstraintLayout) rootView,
          btnNext, cl, etPhoneEmail, ivBack, tvTitle, viewCode);
      return binding;
    }
    // Converts the failed id to its resource name for the message. Note that the exception thrown
    // is a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
