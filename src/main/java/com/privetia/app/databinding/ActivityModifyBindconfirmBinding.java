/*
 * Gives typed access to fourteen views of the activity_modify_bindconfirm layout, plus its root,
 * which must be a ConstraintLayout. inflate builds the view tree from the layout and passes its
 * root to bind, and bind can also be called on a tree inflated elsewhere. bind looks up each id in
 * a fixed order and calls the private constructor only after every lookup has returned a view, so
 * no field of a finished binding is null. The first id not found ends bind with an exception that
 * names it.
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

public final class ActivityModifyBindconfirmBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and exposed through getRoot; it is the same object that bind
   * received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnResendCode;

  @NonNull
  public final ConstraintLayout clVerification;

  /**
   * et1 to et6 are six EditText fields, each found under its own id, and etCode is a seventh
   * EditText found separately, so the binding holds seven text inputs in all.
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
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llOtp;

  @NonNull
  public final TextView tvIncorrectOtpCode;

  @NonNull
  public final TextView tvOtpVerificationInfo;

  @NonNull
  public final TextView tvTitle;

  private ActivityModifyBindconfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnResendCode, @NonNull ConstraintLayout clVerification,
      @NonNull EditText et1, @NonNull EditText et2, @NonNull EditText et3, @NonNull EditText et4,
      @NonNull EditText et5, @NonNull EditText et6, @NonNull EditText etCode,
      @NonNull ImageView ivBack, @NonNull LinearLayout llOtp,
      @NonNull TextView tvIncorrectOtpCode, @NonNull TextView tvOtpVerificationInfo,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnResendCode = btnResendCode;
    this.clVerification = clVerification;
    this.et1 = et1;
    this.et2 = et2;
    this.et3 = et3;
    this.et4 = et4;
    this.et5 = et5;
    this.et6 = et6;
    this.etCode = etCode;
    this.ivBack = ivBack;
    this.llOtp = llOtp;
    this.tvIncorrectOtpCode = tvIncorrectOtpCode;
    this.tvOtpVerificationInfo = tvOtpVerificationInfo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyBindconfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyBindconfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params that suit it, but attaching is
    // left to addView below. For that reason parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_modify_bindconfirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end in bind, so a layout missing any required id fails here during
    // inflation rather than later when a field is used.
    return bind(root);
  }

  @NonNull
  public static ActivityModifyBindconfirmBinding bind(@NonNull View rootView) {
    ActivityModifyBindconfirmBinding activityModifyBindconfirmBinding;
    // id always holds the id of the lookup in progress, so after a break it still names the view
    // that was not found.
    int id;
    // The labeled block gives every failed lookup one exit: each null result breaks past the
    // return below and falls through to the exception.
    missingId: {
      id = R.id.btn_resend_code;
      // Lookups run in this fixed order, so when several views are absent only the first one in
      // this order is reported.
      Button btnResendCode = ViewBindings.findChildViewById(rootView, id);
      if (btnResendCode == null) {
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

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_otp;
      LinearLayout llOtp = ViewBindings.findChildViewById(rootView, id);
      if (llOtp == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type fails here with
      // ClassCastException, and only after all the lookups have passed.
      activityModifyBindconfirmBinding=new ActivityModifyBindconfirmBinding((ConstraintLayout) rootView, btnResendCode,
          clVerification, et1, et2, et3, et4, et5, et6, etCode, ivBack, llOtp, tvIncorrectOtpCode,
          tvOtpVerificationInfo, tvTitle);
      return activityModifyBindconfirmBinding;
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a missing et_4
    // would be reported as an id/et_4 name rather than as a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so code that catches this failure has
    // to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
