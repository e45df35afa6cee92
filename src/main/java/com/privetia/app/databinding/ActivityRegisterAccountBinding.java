/*
 * Binds the activity_register_account layout, a RelativeLayout root with five required views, to
 * typed final fields. The inflate methods both end in bind. bind checks accountEt, pwdEt,
 * registerEmailTv, submitTv and tv_register_channel in that order. It returns a binding only if
 * all five are found, and otherwise throws naming the first one missing.
 */
package com.privetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privetia.app.R;


public final class ActivityRegisterAccountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText accountEt;

  @NonNull
  public final EditText pwdEt;

  @NonNull
  public final TextView registerEmailTv;

  /**
   * Typed as ImageView, so the view under id submitTv must be an ImageView or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView submitTv;

  @NonNull
  public final TextView tvRegisterChannel;

  /**
   * Private, so instances are created only by bind once every lookup has returned a view.
   */
  private ActivityRegisterAccountBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText accountEt, @NonNull EditText pwdEt, @NonNull TextView registerEmailTv,
      @NonNull ImageView submitTv, @NonNull TextView tvRegisterChannel) {
    this.rootView = rootView;
    this.accountEt = accountEt;
    this.pwdEt = pwdEt;
    this.registerEmailTv = registerEmailTv;
    this.submitTv = submitTv;
    this.tvRegisterChannel = tvRegisterChannel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attachToRoot stays false so that attachment is
    // left to the addView call. That call fails on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_register_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so a missing view throws after the root is already in
    // parent.
    return bind(root);
  }

  /**
   * Example: if only tv_register_channel is missing, the four earlier lookups succeed and the last
   * one breaks with id set to R.id.tv_register_channel. The exception then names that id.
   */
  @NonNull
  public static ActivityRegisterAccountBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.accountEt;
      EditText accountEt = ViewBindings.findChildViewById(rootView, id);
      if (accountEt == null) {
        break missingId;
      }

      id = R.id.pwdEt;
      EditText pwdEt = ViewBindings.findChildViewById(rootView, id);
      if (pwdEt == null) {
        break missingId;
      }

      id = R.id.registerEmailTv;
      TextView registerEmailTv = ViewBindings.findChildViewById(rootView, id);
      if (registerEmailTv == null) {
        break missingId;
      }

      id = R.id.submitTv;
      ImageView submitTv = ViewBindings.findChildViewById(rootView, id);
      if (submitTv == null) {
        break missingId;
      }

      id = R.id.tv_register_channel;
      TextView tvRegisterChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterChannel == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast; otherwise ClassCastException is thrown
      // after all lookups pass.
      ActivityRegisterAccountBinding binding = new ActivityRegisterAccountBinding(
          (RelativeLayout) rootView, accountEt, pwdEt,
          registerEmailTv, submitTv, tvRegisterChannel);
      return binding;
    }
    // Turns the failed id into a package:id/entry name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
