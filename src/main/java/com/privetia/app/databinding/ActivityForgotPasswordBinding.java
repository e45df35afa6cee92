/*
 * Gives typed references to the views of the activity_forgot_password layout, so callers never
 * look up ids themselves. The two inflate methods build the view tree from that layout and hand
 * its root to bind. bind finds each child by id in a fixed order and only then calls the private
 * constructor, so a binding exists only when every view was found. After that, getRoot and the
 * final public fields expose the same view objects for the binding's whole lifetime.
 */
package com.privetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privetia.app.R;

/**
 * Each public field points at one view inside the layout, set once by the constructor and never
 * reassigned; rootView is the top ConstraintLayout of the tree.
 */
public final class ActivityForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  /**
   * This is the same object as rootView, because bind fills it with the root itself rather than
   * with a child it looked up.
   */
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ConstraintLayout clAccount;

  @NonNull
  public final ConstraintLayout clVerification;

  /**
   * et1 through et6 are six separate EditText views, looked up in that order by bind. They are
   * distinct from etCode, which is resolved from its own id.
   */
  @NonNull
  public final EditText et1;

  @NonNull
  public final EditText et2;

  @NonNull
  public final EditText et3;

  @NonNull
  public final EditText et4;

  @NonNull
  public final EditText et5;

  @NonNull
  public final EditText et6;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhoneEmail;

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
  public final LinearLayout llOtp;

  @NonNull
  public final TextView tvForgotPassword;

  @NonNull
  public final TextView tvIncorrectOtpCode;

  @NonNull
  public final TextView tvOtpVerificationInfo;

  @NonNull
  public final TextView tvPasswordInfo;

  @NonNull
  public final TextView tvTitle;

  /**
   * These three are typed as plain View, so only View methods are available on them without a
   * cast.
   */
  @NonNull
  public final View viewPassword;

  @NonNull
  public final View viewPhoneMail;

  @NonNull
  public final View viewReEnterPassword;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null; it stores them with no further checks.
   */
  private ActivityForgotPasswordBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNext,
      @NonNull ConstraintLayout cl, @NonNull ConstraintLayout clAccount,
      @NonNull ConstraintLayout clVerification, @NonNull EditText et1, @NonNull EditText et2,
      @NonNull EditText et3, @NonNull EditText et4, @NonNull EditText et5, @NonNull EditText et6,
      @NonNull EditText etCode, @NonNull EditText etPassword, @NonNull EditText etPhoneEmail,
      @NonNull EditText etReEnterPassword, @NonNull ImageView ivBack, @NonNull ImageView ivCancel,
      @NonNull ImageView ivEye, @NonNull ImageView ivEyeReEnter, @NonNull LinearLayout llOtp,
      @NonNull TextView tvForgotPassword, @NonNull TextView tvIncorrectOtpCode,
      @NonNull TextView tvOtpVerificationInfo, @NonNull TextView tvPasswordInfo,
      @NonNull TextView tvTitle, @NonNull View viewPassword, @NonNull View viewPhoneMail,
      @NonNull View viewReEnterPassword) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.cl = cl;
    this.clAccount = clAccount;
    this.clVerification = clVerification;
    this.et1 = et1;
    this.et2 = et2;
    this.et3 = et3;
    this.et4 = et4;
    this.et5 = et5;
    this.et6 = et6;
    this.etCode = etCode;
    this.etPassword = etPassword;
    this.etPhoneEmail = etPhoneEmail;
    this.etReEnterPassword = etReEnterPassword;
    this.ivBack = ivBack;
    this.ivCancel = ivCancel;
    this.ivEye = ivEye;
    this.ivEyeReEnter = ivEyeReEnter;
    this.llOtp = llOtp;
    this.tvForgotPassword = tvForgotPassword;
    this.tvIncorrectOtpCode = tvIncorrectOtpCode;
    this.tvOtpVerificationInfo = tvOtpVerificationInfo;
    this.tvPasswordInfo = tvPasswordInfo;
    this.tvTitle = tvTitle;
    this.viewPassword = viewPassword;
    this.viewPhoneMail = viewPhoneMail;
    this.viewReEnterPassword = viewReEnterPassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is attached nowhere.
   */
  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the layout root rather than the
    // parent. A given parent then only supplies layout params, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    // bind runs after any attaching, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Returns a binding only if every required child exists, and the root must be a ConstraintLayout
   * or the casts throw ClassCastException. On the first missing view it stops. For example, if
   * et_3 is absent, et_4 and the views after it are never searched, and the message carries the
   * resource name for et_3.
   */
  @NonNull
  public static ActivityForgotPasswordBinding bind(@NonNull View rootView) {
    // Each missing child view leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.btn_next;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns null when no view there has the id.
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      // The root fills the cl field by a direct cast, because a child lookup would never return
      // rootView itself.
      ConstraintLayout cl = (ConstraintLayout) rootView;

      id = R.id.cl_account;
      ConstraintLayout clAccount = ViewBindings.findChildViewById(rootView, id);
      if (clAccount == null) {
        break missingId;
      }

      id = R.id.cl_verification;
      ConstraintLayout clVerification = ViewBindings.findChildViewById(rootView, id);
      if (clVerification == null) {
        break missingId;
      }

      id = R.id.et_1;
      EditText et1 = ViewBindings.findChildViewById(rootView, id);
      if (et1 == null) {
        break missingId;
      }

      id = R.id.et_2;
      EditText et2 = ViewBindings.findChildViewById(rootView, id);
      if (et2 == null) {
        break missingId;
      }

      id = R.id.et_3;
      EditText et3 = ViewBindings.findChildViewById(rootView, id);
      if (et3 == null) {
        break missingId;
      }

      id = R.id.et_4;
      EditText et4 = ViewBindings.findChildViewById(rootView, id);
      if (et4 == null) {
        break missingId;
      }

      id = R.id.et_5;
      EditText et5 = ViewBindings.findChildViewById(rootView, id);
      if (et5 == null) {
        break missingId;
      }

      id = R.id.et_6;
      EditText et6 = ViewBindings.findChildViewById(rootView, id);
      if (et6 == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_phone_email;
      EditText etPhoneEmail = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneEmail == null) {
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

      id = R.id.ll_otp;
      LinearLayout llOtp = ViewBindings.findChildViewById(rootView, id);
      if (llOtp == null) {
        break missingId;
      }

      id = R.id.tv_forgot_password;
      TextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      id = R.id.tv_incorrect_otp_code;
      TextView tvIncorrectOtpCode = ViewBindings.findChildViewById(rootView, id);
      if (tvIncorrectOtpCode == null) {
        break missingId;
      }

      id = R.id.tv_otp_verification_info;
      TextView tvOtpVerificationInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvOtpVerificationInfo == null) {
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

      id = R.id.view_phone_mail;
      View viewPhoneMail = ViewBindings.findChildViewById(rootView, id);
      if (viewPhoneMail == null) {
        break missingId;
      }

      id = R.id.view_re_enter_password;
      View viewReEnterPassword = ViewBindings.findChildViewById(rootView, id);
      if (viewReEnterPassword == null) {
        break missingId;
      }

      // This is reached only when every lookup above returned non-null. The root is cast again for
      // the rootView field, so rootView and cl are one object.
      ActivityForgotPasswordBinding binding = new ActivityForgotPasswordBinding((ConstraintLayout) rootView, btnNext, cl, clAccount,
          clVerification, et1, et2, et3, et4, et5, et6, etCode, etPassword, etPhoneEmail,
          etReEnterPassword, ivBack, ivCancel, ivEye, ivEyeReEnter, llOtp, tvForgotPassword,
          tvIncorrectOtpCode, tvOtpVerificationInfo, tvPasswordInfo, tvTitle, viewPassword,
          viewPhoneMail, viewReEnterPassword);
      return binding;
    }
    // Reached only through a break, so id still holds the last id assigned, which is the one not
    // found. getResourceName turns it into a readable package:type/entry name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
