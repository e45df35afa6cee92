/*
 * Wraps an inflated layout so callers reach its eight child views through typed final fields
 * instead of repeated lookups. Callers either use inflate, which inflates
 * R.layout.activity_social_bind and passes the tree to bind, or call bind on a tree they already
 * have. bind looks up every child in a fixed order and throws if any is absent, so a constructed
 * instance holds no null view.
 */
package com.privetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privetia.app.R;

/**
 * Binding for R.layout.activity_social_bind, rooted in a LinearLayout. Binds a social identity to an existing account (account and password).
 */
public final class ActivitySocialBindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cl;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final EditText etPhoneEmail;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final TextView tvForgotPassword;

  @NonNull
  public final TextView tvSignup;

  private ActivitySocialBindBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cl, @NonNull ImageView ivBack, @NonNull EditText etPhoneEmail, @NonNull EditText etPassword, @NonNull ImageView ivEye, @NonNull TextView btnSubmit, @NonNull TextView tvForgotPassword, @NonNull TextView tvSignup) {
    this.rootView = rootView;
    this.cl = cl;
    this.ivBack = ivBack;
    this.etPhoneEmail = etPhoneEmail;
    this.etPassword = etPassword;
    this.ivEye = ivEye;
    this.btnSubmit = btnSubmit;
    this.tvForgotPassword = tvForgotPassword;
    this.tvSignup = tvSignup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySocialBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySocialBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params for
    // that parent while still returning the inflated view itself; attaching is left to the
    // explicit addView below. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_social_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySocialBindBinding bind(@NonNull View rootView) {
    int id;
    // The label and the String declared after the block share the name missingId without clashing,
    // because Java keeps labels and variables in separate namespaces. A failed lookup breaks out
    // with id still set to the view being sought.
    missingId: {
      id = R.id.cl;
      // findChildViewById searches only beneath rootView, so the root itself can never satisfy one
      // of these ids.
      LinearLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.etPhoneEmail;
      EditText etPhoneEmail = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneEmail == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.ivEye;
      ImageView ivEye = ViewBindings.findChildViewById(rootView, id);
      if (ivEye == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.tvForgotPassword;
      TextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      id = R.id.tvSignup;
      TextView tvSignup = ViewBindings.findChildViewById(rootView, id);
      if (tvSignup == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast throws ClassCastException if the
      // supplied root is not a LinearLayout.
      return new ActivitySocialBindBinding((LinearLayout) rootView, cl, ivBack, etPhoneEmail, etPassword, ivEye, btnSubmit, tvForgotPassword, tvSignup);
    }
    // Example: if etPassword is absent, id still holds R.id.etPassword, the message ends in
    // id/etPassword, and the four views after it are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
