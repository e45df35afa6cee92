/*
 * Gives typed access to the account and password views of the social registration layout.
 * Instances come from inflate, which creates the tree and passes its root to bind, or from bind on
 * an existing root. bind looks up seven required views in a fixed order and throws a
 * NullPointerException naming the first missing ID, so a returned binding has every field set.
 */
package com.privetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privetia.app.R;

public final class ActivitySocialRegistrationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final EditText accountEt;

  @NonNull
  public final ImageView ivPasswordConfirmSwitchstate;

  @NonNull
  public final ImageView ivPasswordSwitchstate;

  @NonNull
  public final EditText pwdConfirmEt;

  @NonNull
  public final EditText pwdEt;

  @NonNull
  public final RelativeLayout pwdLy;

  /**
   * Held as an ImageView, so the view with ID submitTv must be an ImageView or a subclass for the
   * lookup's result to be assignable.
   */
  @NonNull
  public final ImageView submitTv;

  private ActivitySocialRegistrationBinding(@NonNull LinearLayout rootLayout,
      @NonNull EditText accountEt, @NonNull ImageView ivPasswordConfirmSwitchstate,
      @NonNull ImageView ivPasswordSwitchstate, @NonNull EditText pwdConfirmEt,
      @NonNull EditText pwdEt, @NonNull RelativeLayout pwdLy, @NonNull ImageView submitTv) {
    this.rootLayout = rootLayout;
    this.accountEt = accountEt;
    this.ivPasswordConfirmSwitchstate = ivPasswordConfirmSwitchstate;
    this.ivPasswordSwitchstate = ivPasswordSwitchstate;
    this.pwdConfirmEt = pwdConfirmEt;
    this.pwdEt = pwdEt;
    this.pwdLy = pwdLy;
    this.submitTv = submitTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootLayout;
  }

  @NonNull
  public static ActivitySocialRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySocialRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned root is the layout's own view; attaching
    // afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_social_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySocialRegistrationBinding bind(@NonNull View rootView) {
    int id;
    // Same labeled-block pattern: the first null lookup breaks out with id still set to that
    // view's ID.
    missingId: {
      id = R.id.accountEt;
      EditText accountEt = ViewBindings.findChildViewById(rootView, id);
      if (accountEt == null) {
        break missingId;
      }

      id = R.id.iv_password_confirm_switchstate;
      ImageView ivPasswordConfirmSwitchstate = ViewBindings.findChildViewById(rootView, id);
      if (ivPasswordConfirmSwitchstate == null) {
        break missingId;
      }

      id = R.id.iv_password_switchstate;
      ImageView ivPasswordSwitchstate = ViewBindings.findChildViewById(rootView, id);
      if (ivPasswordSwitchstate == null) {
        break missingId;
      }

      id = R.id.pwdConfirmEt;
      EditText pwdConfirmEt = ViewBindings.findChildViewById(rootView, id);
      if (pwdConfirmEt == null) {
        break missingId;
      }

      id = R.id.pwdEt;
      EditText pwdEt = ViewBindings.findChildViewById(rootView, id);
      if (pwdEt == null) {
        break missingId;
      }

      id = R.id.pwdLy;
      RelativeLayout pwdLy = ViewBindings.findChildViewById(rootView, id);
      if (pwdLy == null) {
        break missingId;
      }

      id = R.id.submitTv;
      ImageView submitTv = ViewBindings.findChildViewById(rootView, id);
      if (submitTv == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only here, after every lookup, so a root of another type
      // fails with ClassCastException only once all children were found.
      ActivitySocialRegistrationBinding localActivitySocialRegistrationBinding = new ActivitySocialRegistrationBinding((LinearLayout) rootView,
          accountEt, ivPasswordConfirmSwitchstate, ivPasswordSwitchstate, pwdConfirmEt, pwdEt,
          pwdLy, submitTv);
      return localActivitySocialRegistrationBinding;
    }
    // Builds the message from the ID's full resource name, for example one ending in :id/pwdEt
    // when the password field is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
