/*
 * Wraps the activity_mine_user_info view tree, whose root is a LinearLayout, and resolves its
 * required child views into public final fields so screen code can reach them without
 * findViewById. Both inflate overloads end in bind. bind looks up each id in a fixed order and
 * builds the object only when every lookup succeeds. The first id that cannot be found stops the
 * process with a NullPointerException naming that id. Instances hold nothing but these view
 * references, and because the constructor is private they can only be made through the static
 * methods.
 */
package com.privetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privetia.app.R;

/**
 * Binding for R.layout.activity_mine_user_info, rooted in a LinearLayout. Profile: avatar, names, referral code and the account-security rows.
 */
public final class ActivityMineUserInfoBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, narrowed to LinearLayout. It is reachable only
   * through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is assigned once in the constructor from a lookup in bind and never changes
   * afterwards. The declared type must match the view class in the layout, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlModifyImg;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final RelativeLayout rlModifyNickName;

  @NonNull
  public final TextView nickNameTv;

  @NonNull
  public final RelativeLayout rlModifyUserName;

  @NonNull
  public final TextView userName;

  @NonNull
  public final RelativeLayout rlReferal;

  @NonNull
  public final TextView referalCodeTv;

  /**
   * referalCodeTv and referalAlertTv are two separate TextViews resolved from ids spelled exactly
   * as the fields.
   */
  @NonNull
  public final TextView referalAlertTv;

  /**
   * bindPhone, bindEmail and quickBind are RelativeLayouts, not text views. The TextViews phoneNum
   * and email are separate fields with their own ids.
   */
  @NonNull
  public final RelativeLayout bindPhone;

  @NonNull
  public final TextView phoneNum;

  @NonNull
  public final RelativeLayout bindEmail;

  @NonNull
  public final TextView email;

  @NonNull
  public final RelativeLayout quickBind;

  @NonNull
  public final RelativeLayout rlModifyPassWord;

  /**
   * Looked up last in bind, so a missing loadingView is reported only when every earlier id was
   * found.
   */
  @NonNull
  public final ProgressBar loadingView;

  /**
   * The only call site is in bind. Several parameters share a type (RelativeLayout, TextView), so
   * arguments passed in the wrong order would still compile but wire the wrong views.
   */
  private ActivityMineUserInfoBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlModifyImg, @NonNull ImageView headImg, @NonNull RelativeLayout rlModifyNickName, @NonNull TextView nickNameTv, @NonNull RelativeLayout rlModifyUserName, @NonNull TextView userName, @NonNull RelativeLayout rlReferal, @NonNull TextView referalCodeTv, @NonNull TextView referalAlertTv, @NonNull RelativeLayout bindPhone, @NonNull TextView phoneNum, @NonNull RelativeLayout bindEmail, @NonNull TextView email, @NonNull RelativeLayout quickBind, @NonNull RelativeLayout rlModifyPassWord, @NonNull ProgressBar loadingView) {
    this.rootView = rootView;
    this.rlBack = rlBack;
    this.rlModifyImg = rlModifyImg;
    this.headImg = headImg;
    this.rlModifyNickName = rlModifyNickName;
    this.nickNameTv = nickNameTv;
    this.rlModifyUserName = rlModifyUserName;
    this.userName = userName;
    this.rlReferal = rlReferal;
    this.referalCodeTv = referalCodeTv;
    this.referalAlertTv = referalAlertTv;
    this.bindPhone = bindPhone;
    this.phoneNum = phoneNum;
    this.bindEmail = bindEmail;
    this.email = email;
    this.quickBind = quickBind;
    this.rlModifyPassWord = rlModifyPassWord;
    this.loadingView = loadingView;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers get the root's own type
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout parameters are not resolved against any container.
   */
  @NonNull
  public static ActivityMineUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false. A non-null parent is still used to
    // build matching layout params, and attaching is done by hand below. When attachToParent is
    // true the parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_mine_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineUserInfoBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names exactly the view that was
    // missing.
    int id;
    // Any break from this labeled block skips the return and falls through to the error path. The
    // label and the later local String can share the name missingId because Java keeps labels in a
    // separate namespace.
    missingId: {
      id = R.id.rlBack;
      // Searches the views below rootView, not rootView itself. A match of another class throws
      // ClassCastException when it is assigned to this typed local.
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rlModifyImg;
      RelativeLayout rlModifyImg = ViewBindings.findChildViewById(rootView, id);
      if (rlModifyImg == null) {
        break missingId;
      }

      id = R.id.headImg;
      ImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.rlModifyNickName;
      RelativeLayout rlModifyNickName = ViewBindings.findChildViewById(rootView, id);
      if (rlModifyNickName == null) {
        break missingId;
      }

      id = R.id.nickNameTv;
      TextView nickNameTv = ViewBindings.findChildViewById(rootView, id);
      if (nickNameTv == null) {
        break missingId;
      }

      id = R.id.rlModifyUserName;
      RelativeLayout rlModifyUserName = ViewBindings.findChildViewById(rootView, id);
      if (rlModifyUserName == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.rlReferal;
      RelativeLayout rlReferal = ViewBindings.findChildViewById(rootView, id);
      if (rlReferal == null) {
        break missingId;
      }

      id = R.id.referalCodeTv;
      TextView referalCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (referalCodeTv == null) {
        break missingId;
      }

      id = R.id.referalAlertTv;
      TextView referalAlertTv = ViewBindings.findChildViewById(rootView, id);
      if (referalAlertTv == null) {
        break missingId;
      }

      id = R.id.bindPhone;
      RelativeLayout bindPhone = ViewBindings.findChildViewById(rootView, id);
      if (bindPhone == null) {
        break missingId;
      }

      id = R.id.phoneNum;
      TextView phoneNum = ViewBindings.findChildViewById(rootView, id);
      if (phoneNum == null) {
        break missingId;
      }

      id = R.id.bindEmail;
      RelativeLayout bindEmail = ViewBindings.findChildViewById(rootView, id);
      if (bindEmail == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.quickBind;
      RelativeLayout quickBind = ViewBindings.findChildViewById(rootView, id);
      if (quickBind == null) {
        break missingId;
      }

      id = R.id.rlModifyPassWord;
      RelativeLayout rlModifyPassWord = ViewBindings.findChildViewById(rootView, id);
      if (rlModifyPassWord == null) {
        break missingId;
      }

      id = R.id.loadingView;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // The root cast happens only after every lookup has succeeded. A root that is not a
      // LinearLayout throws ClassCastException here instead of the missing-view error.
      return new ActivityMineUserInfoBinding((LinearLayout) rootView, rlBack, rlModifyImg, headImg, rlModifyNickName, nickNameTv, rlModifyUserName, userName, rlReferal, referalCodeTv, referalAlertTv, bindPhone, phoneNum, bindEmail, email, quickBind, rlModifyPassWord, loadingView);
    }
    // getResourceName returns the package:type/entry form. For example, if rlReferal is absent,
    // the message ends in ":id/rlReferal".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
