/*
 * Binds the activity_register layout, a LinearLayout root with six required views, to typed final
 * fields. Both inflate methods delegate to bind. bind looks up codeEt, iv_clear, sendTv, submitTv,
 * topLabelTv and tv_account in that order. It builds the binding only when every one is found; the
 * first miss ends the lookups and raises an exception naming that id.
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


public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText codeEt;

  /**
   * Typed as ImageView; bind requires the view under iv_clear to be an ImageView or a subclass.
   */
  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final TextView sendTv;

  /**
   * Typed as ImageView, so the layout's submitTv view must be an ImageView or a subclass for the
   * typed assignment in bind to work.
   */
  @NonNull
  public final ImageView submitTv;

  @NonNull
  public final TextView topLabelTv;

  @NonNull
  public final TextView tvAccount;

  /**
   * Private; the only caller is bind, after all six lookups succeed.
   */
  private ActivityRegisterBinding(@NonNull LinearLayout rootView, @NonNull EditText codeEt,
      @NonNull ImageView ivClear, @NonNull TextView sendTv, @NonNull ImageView submitTv,
      @NonNull TextView topLabelTv, @NonNull TextView tvAccount) {
    this.rootView = rootView;
    this.codeEt = codeEt;
    this.ivClear = ivClear;
    this.sendTv = sendTv;
    this.submitTv = submitTv;
    this.topLabelTv = topLabelTv;
    this.tvAccount = tvAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root matching layout params, while attachToRoot
    // false defers attachment to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: with codeEt and iv_clear found but sendTv absent, id holds R.id.sendTv when the break
   * runs. The message names sendTv, and the later ids go unchecked.
   */
  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.codeEt;
      EditText codeEt = ViewBindings.findChildViewById(rootView, id);
      if (codeEt == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.sendTv;
      TextView sendTv = ViewBindings.findChildViewById(rootView, id);
      if (sendTv == null) {
        break missingId;
      }

      id = R.id.submitTv;
      ImageView submitTv = ViewBindings.findChildViewById(rootView, id);
      if (submitTv == null) {
        break missingId;
      }

      id = R.id.topLabelTv;
      TextView topLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (topLabelTv == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      // The root must be a LinearLayout, matching getRoot's return type. Any other root type fails
      // this cast with ClassCastException.
      ActivityRegisterBinding binding = new ActivityRegisterBinding((LinearLayout) rootView,
          codeEt, ivClear, sendTv, submitTv, topLabelTv, tvAccount);
      return binding;
    }
    // Converts the last assigned id into its package:id/entry form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
