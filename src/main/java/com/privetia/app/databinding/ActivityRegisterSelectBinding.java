/*
 * Binds the activity_register_select layout, a LinearLayout root holding five required views, to
 * typed final fields. The inflate methods both finish by calling bind. bind checks iv_email,
 * iv_phone, ll_email, ll_phone and tv_email in that order. It constructs the binding only when all
 * are present; otherwise it throws with the first missing id's resource name.
 */
package com.privetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privetia.app.R;

public final class ActivityRegisterSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEmail;

  @NonNull
  public final ImageView ivPhone;

  /**
   * Typed as RelativeLayout, so the views under ll_email and ll_phone must be RelativeLayouts or
   * subclasses, even though the root is a LinearLayout.
   */
  @NonNull
  public final RelativeLayout llEmail;

  @NonNull
  public final RelativeLayout llPhone;

  @NonNull
  public final TextView tvEmail;

  /**
   * Private, so a binding is only ever built by bind with all five views found.
   */
  private ActivityRegisterSelectBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEmail,
      @NonNull ImageView ivPhone, @NonNull RelativeLayout llEmail, @NonNull RelativeLayout llPhone,
      @NonNull TextView tvEmail) {
    this.rootView = rootView;
    this.ivEmail = ivEmail;
    this.ivPhone = ivPhone;
    this.llEmail = llEmail;
    this.llPhone = llPhone;
    this.tvEmail = tvEmail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The root is attached below when requested, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_register_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing view throws with the root already
    // attached to parent.
    return bind(root);
  }

  /**
   * Example: if iv_phone is missing, iv_email is found, id becomes R.id.iv_phone, and the break
   * leads to an exception naming iv_phone. ll_email and the remaining ids are not examined.
   */
  @NonNull
  public static ActivityRegisterSelectBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.iv_email;
      ImageView ivEmail = ViewBindings.findChildViewById(rootView, id);
      if (ivEmail == null) {
        break missingId;
      }

      id = R.id.iv_phone;
      ImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.ll_email;
      RelativeLayout llEmail = ViewBindings.findChildViewById(rootView, id);
      if (llEmail == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      RelativeLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. Any other root type throws
      // ClassCastException at this point.
      ActivityRegisterSelectBinding binding = new ActivityRegisterSelectBinding(
          (LinearLayout) rootView, ivEmail, ivPhone, llEmail,
          llPhone, tvEmail);
      return binding;
    }
    // Resolves the failed id to a package:id/entry name so the error shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
