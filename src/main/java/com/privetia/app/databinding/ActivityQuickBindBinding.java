/*
 * Binds the activity_quick_bind layout, a LinearLayout root with five required child views, to
 * typed final fields. Both inflate methods funnel into bind. bind looks up accountEt, createAccTv,
 * iv_password_switchstate, pwdEt and submitTv in that order. It builds the binding only when all
 * five exist; otherwise it throws with the resource name of the first absent id.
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

public final class ActivityQuickBindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText accountEt;

  @NonNull
  public final TextView createAccTv;

  @NonNull
  public final ImageView ivPasswordSwitchstate;

  @NonNull
  public final EditText pwdEt;

  /**
   * Typed as ImageView, so the layout's view under id submitTv must be an ImageView or a subclass
   * for bind to succeed.
   */
  @NonNull
  public final ImageView submitTv;

  /**
   * Private, so a binding exists only after bind has found all five views.
   */
  private ActivityQuickBindBinding(@NonNull LinearLayout rootView, @NonNull EditText accountEt,
      @NonNull TextView createAccTv, @NonNull ImageView ivPasswordSwitchstate,
      @NonNull EditText pwdEt, @NonNull ImageView submitTv) {
    this.rootView = rootView;
    this.accountEt = accountEt;
    this.createAccTv = createAccTv;
    this.ivPasswordSwitchstate = ivPasswordSwitchstate;
    this.pwdEt = pwdEt;
    this.submitTv = submitTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuickBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuickBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attachment happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_quick_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: with accountEt present but createAccTv absent, id holds R.id.createAccTv at the
   * break. The message names createAccTv, whatever later views are also missing.
   */
  @NonNull
  public static ActivityQuickBindBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.accountEt;
      EditText accountEt = ViewBindings.findChildViewById(rootView, id);
      if (accountEt == null) {
        break missingId;
      }

      id = R.id.createAccTv;
      TextView createAccTv = ViewBindings.findChildViewById(rootView, id);
      if (createAccTv == null) {
        break missingId;
      }

      id = R.id.iv_password_switchstate;
      ImageView ivPasswordSwitchstate = ViewBindings.findChildViewById(rootView, id);
      if (ivPasswordSwitchstate == null) {
        break missingId;
      }

      id = R.id.pwdEt;
      EditText pwdEt = ViewBindings.findChildViewById(rootView, id);
      if (pwdEt == null) {
        break missingId;
      }

      id = R.id.submitTv;
      ImageView submitTv = ViewBindings.findChildViewById(rootView, id);
      if (submitTv == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, the type getRoot returns. Any other root
      // type throws ClassCastException here.
      ActivityQuickBindBinding binding = new ActivityQuickBindBinding((LinearLayout) rootView,
          accountEt, createAccTv, ivPasswordSwitchstate, pwdEt, submitTv);
      return binding;
    }
    // Converts the failed numeric id into its package:id/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
