/*
 * Exposes the login screen's views as non-null typed fields: two EditText inputs, submitTv,
 * backImg, ivPasswordSwitchstate, two TextViews and four further ImageViews. inflate creates the
 * view tree from activity_login and passes it to bind. bind looks up the eleven children one by
 * one and throws on the first that is absent.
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
 * Binding for R.layout.activity_login, rooted in a LinearLayout. Password login with the social sign-in buttons.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final EditText accountEt;

  @NonNull
  public final EditText pwdEt;

  @NonNull
  public final ImageView ivPasswordSwitchstate;

  /**
   * Despite its name this is an ImageView, and bind looks it up with that type.
   */
  @NonNull
  public final ImageView submitTv;

  @NonNull
  public final TextView forgetPwdTv;

  @NonNull
  public final TextView registerTv;

  @NonNull
  public final ImageView weChat;

  @NonNull
  public final ImageView qq;

  @NonNull
  public final ImageView weibo;

  @NonNull
  public final ImageView google;

  /**
   * Only bind calls this, after every lookup succeeded, so each field holds a found view.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull ImageView backImg, @NonNull EditText accountEt, @NonNull EditText pwdEt, @NonNull ImageView ivPasswordSwitchstate, @NonNull ImageView submitTv, @NonNull TextView forgetPwdTv, @NonNull TextView registerTv, @NonNull ImageView weChat, @NonNull ImageView qq, @NonNull ImageView weibo, @NonNull ImageView google) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.accountEt = accountEt;
    this.pwdEt = pwdEt;
    this.ivPasswordSwitchstate = ivPasswordSwitchstate;
    this.submitTv = submitTv;
    this.forgetPwdTv = forgetPwdTv;
    this.registerTv = registerTv;
    this.weChat = weChat;
    this.qq = qq;
    this.weibo = weibo;
    this.google = google;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is inflated without layout params from one and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so inflate returns the layout's own
    // root rather than the parent, which is the root bind needs.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // attachToParent true with a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Set before each lookup, so the throw below can name the id that failed.
    int id;
    // A null lookup breaks out of this labeled block and skips the lookups after it, so only the
    // first missing view is reported even if several are absent.
    missingId: {
      id = R.id.backImg;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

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

      id = R.id.ivPasswordSwitchstate;
      ImageView ivPasswordSwitchstate = ViewBindings.findChildViewById(rootView, id);
      if (ivPasswordSwitchstate == null) {
        break missingId;
      }

      id = R.id.submitTv;
      ImageView submitTv = ViewBindings.findChildViewById(rootView, id);
      if (submitTv == null) {
        break missingId;
      }

      id = R.id.forgetPwdTv;
      TextView forgetPwdTv = ViewBindings.findChildViewById(rootView, id);
      if (forgetPwdTv == null) {
        break missingId;
      }

      id = R.id.registerTv;
      TextView registerTv = ViewBindings.findChildViewById(rootView, id);
      if (registerTv == null) {
        break missingId;
      }

      id = R.id.weChat;
      ImageView weChat = ViewBindings.findChildViewById(rootView, id);
      if (weChat == null) {
        break missingId;
      }

      id = R.id.qq;
      ImageView qq = ViewBindings.findChildViewById(rootView, id);
      if (qq == null) {
        break missingId;
      }

      id = R.id.weibo;
      ImageView weibo = ViewBindings.findChildViewById(rootView, id);
      if (weibo == null) {
        break missingId;
      }

      id = R.id.google;
      ImageView google = ViewBindings.findChildViewById(rootView, id);
      if (google == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout.
      return new ActivityLoginBinding((LinearLayout) rootView, backImg, accountEt, pwdEt, ivPasswordSwitchstate, submitTv, forgetPwdTv, registerTv, weChat, qq, weibo, google);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
