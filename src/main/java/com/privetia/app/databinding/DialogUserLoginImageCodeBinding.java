/*
 * Binds the dialog_user_login_image_code layout: a LinearLayoutCompat root with five required
 * descendants covering a close button, an image, a text input and two text views. Inflation
 * creates the tree, optionally attaches it, and defers to bind, which resolves each id in turn and
 * constructs the binding only when all five exist. The first missing id stops binding with an
 * exception that names it.
 */
package com.privetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privetia.app.R;


public final class DialogUserLoginImageCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView btnClose;

  /**
   * Typed as AppCompatEditText, so the view at et_img_code must be that class or a subclass for
   * the cast in bind to succeed.
   */
  @NonNull
  public final AppCompatEditText etImgCode;

  @NonNull
  public final AppCompatImageView ivImgCode;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvSubmit;

  private DialogUserLoginImageCodeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView btnClose, @NonNull AppCompatEditText etImgCode,
      @NonNull AppCompatImageView ivImgCode, @NonNull TextView tvError,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.etImgCode = etImgCode;
    this.ivImgCode = ivImgCode;
    this.tvError = tvError;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserLoginImageCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserLoginImageCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root rather than the parent; attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_user_login_image_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserLoginImageCodeBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be reported by name.
    int id;
    // Ids are checked from btnClose to tv_submit, and only the first absent one is reported; if
    // et_img_code and tv_error are both missing, the message names et_img_code.
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.et_img_code;
      AppCompatEditText etImgCode = ViewBindings.findChildViewById(rootView, id);
      if (etImgCode == null) {
        break missingId;
      }

      id = R.id.iv_img_code;
      AppCompatImageView ivImgCode = ViewBindings.findChildViewById(rootView, id);
      if (ivImgCode == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Casting to LinearLayoutCompat requires the layout's root to be of that type.
      DialogUserLoginImageCodeBinding binding = new DialogUserLoginImageCodeBinding(
          (LinearLayoutCompat) rootView, btnClose, etImgCode, ivImgCode, tvError, tvSubmit);
      return binding;
    }
    // The failed id is reported by its full resource name rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
