/*
 * Gives typed access to the views of the activity_modify_pwd layout: thirteen children found by
 * id, plus cl, which is the root itself. inflate builds the tree from the layout and passes its
 * root to bind, and bind can also wrap a tree inflated elsewhere. bind checks each lookup in turn
 * and constructs the binding only when all of them succeed. Otherwise it throws, naming the first
 * id it could not find.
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

public final class ActivityModifyPwdBinding implements ViewBinding {
  /**
   * Root passed to bind and returned by getRoot; it is the same object as the public cl field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSave;

  /**
   * cl is not looked up by id. bind fills it with the root view, so cl and getRoot() always refer
   * to one object.
   */
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ConstraintLayout clAccount;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etReEnterPassword;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final ImageView ivEyeReEnter;

  @NonNull
  public final TextView tvForgotPassword;

  @NonNull
  public final TextView tvPasswordInfo;

  @NonNull
  public final TextView tvTitle;

  /**
   * viewPassword and viewReEnterPassword are typed as plain View, so a view of any class under
   * those ids passes the lookup, and callers get only View methods from them without a cast.
   */
  @NonNull
  public final View viewPassword;

  @NonNull
  public final View viewReEnterPassword;

  private ActivityModifyPwdBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSave,
      @NonNull ConstraintLayout cl, @NonNull ConstraintLayout clAccount,
      @NonNull EditText etPassword, @NonNull EditText etReEnterPassword, @NonNull ImageView ivBack,
      @NonNull ImageView ivCancel, @NonNull ImageView ivEye, @NonNull ImageView ivEyeReEnter,
      @NonNull TextView tvForgotPassword, @NonNull TextView tvPasswordInfo,
      @NonNull TextView tvTitle, @NonNull View viewPassword, @NonNull View viewReEnterPassword) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.cl = cl;
    this.clAccount = clAccount;
    this.etPassword = etPassword;
    this.etReEnterPassword = etReEnterPassword;
    this.ivBack = ivBack;
    this.ivCancel = ivCancel;
    this.ivEye = ivEye;
    this.ivEyeReEnter = ivEyeReEnter;
    this.tvForgotPassword = tvForgotPassword;
    this.tvPasswordInfo = tvPasswordInfo;
    this.tvTitle = tvTitle;
    this.viewPassword = viewPassword;
    this.viewReEnterPassword = viewReEnterPassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout params. Attaching is done
    // by addView instead, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_modify_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths go through bind, so a layout missing a required id fails during inflation
    // instead of on a later field access.
    return bind(root);
  }

  @NonNull
  public static ActivityModifyPwdBinding bind(@NonNull View rootView) {
    ActivityModifyPwdBinding activityModifyPwdBinding;
    // id holds the id of the lookup in progress, so after a break it identifies the missing view
    // for the message below.
    int id;
    // Each null lookup breaks out of this labeled block, skipping the return and landing on the
    // exception after it.
    missingId: {
      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      // This cast runs before the remaining lookups, so a root that is not a ConstraintLayout
      // fails with ClassCastException even when later views are also missing. It does not change
      // id, so it never affects the missing-id message.
      ConstraintLayout cl = (ConstraintLayout) rootView;

      id = R.id.cl_account;
      ConstraintLayout clAccount = ViewBindings.findChildViewById(rootView, id);
      if (clAccount == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_re_enter_password;
      EditText etReEnterPassword = ViewBindings.findChildViewById(rootView, id);
      if (etReEnterPassword == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_eye;
      ImageView ivEye = ViewBindings.findChildViewById(rootView, id);
      if (ivEye == null) {
        break missingId;
      }

      id = R.id.iv_eye_re_enter;
      ImageView ivEyeReEnter = ViewBindings.findChildViewById(rootView, id);
      if (ivEyeReEnter == null) {
        break missingId;
      }

      id = R.id.tv_forgot_password;
      TextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      id = R.id.tv_password_info;
      TextView tvPasswordInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordInfo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_password;
      View viewPassword = ViewBindings.findChildViewById(rootView, id);
      if (viewPassword == null) {
        break missingId;
      }

      id = R.id.view_re_enter_password;
      View viewReEnterPassword = ViewBindings.findChildViewById(rootView, id);
      if (viewReEnterPassword == null) {
        break missingId;
      }

      // rootView is cast again for the root field; this stores the same object already held in cl.
      activityModifyPwdBinding=new ActivityModifyPwdBinding((ConstraintLayout) rootView,
          btnSave, cl, clAccount, etPassword, etReEnterPassword, ivBack, ivCancel, ivEye,
          ivEyeReEnter, tvForgotPassword, tvPasswordInfo, tvTitle, viewPassword,
          viewReEnterPassword);
      return activityModifyPwdBinding;
    }
    // getResourceName maps the numeric id to its package:type/entry name, so the message shows the
    // layout id, for example an id/et_password name, instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException, and only the first missing id, in lookup
    // order, is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
