/*
 * Binds the activity_chatsettings layout to twenty typed final fields: ImageViews,
 * RelativeLayouts, TextViews and a ProgressBar, all held beside the RelativeLayout root. The
 * inflate overloads inflate the layout and hand its root to bind. bind looks up every id one after
 * another, in field order, and stops at the first null. Only when all twenty are present does it
 * call the private constructor; otherwise it throws a NullPointerException carrying the missing
 * view's resource name. Callers then reach the views through the public fields and the root
 * through getRoot.
 */
package com.privetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privetia.app.R;

public final class ActivityChatsettingsBinding implements ViewBinding {
  /**
   * Root of the inflated layout; getRoot returns it, and it is the view bind searched for every
   * child id.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView arrow1;

  @NonNull
  public final ImageView arrow2;

  @NonNull
  public final ImageView arrow3;

  @NonNull
  public final ImageView arrow4;

  /**
   * bindEmail, bindPhone and the rlModify fields are typed as RelativeLayout, so the layout must
   * declare those ids on RelativeLayout views or bind's generic lookup fails with
   * ClassCastException at assignment.
   */
  @NonNull
  public final RelativeLayout bindEmail;

  @NonNull
  public final RelativeLayout bindPhone;

  @NonNull
  public final TextView email;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final TextView loadingTxt;

  @NonNull
  public final RelativeLayout loadingView;

  @NonNull
  public final TextView nickNameTv;

  @NonNull
  public final TextView phoneNum;

  /**
   * progressCircular and loadingTxt come from the snake_case ids progress_circular and
   * loading_txt; the other ids here match their field names exactly.
   */
  @NonNull
  public final ProgressBar progressCircular;

  @NonNull
  public final RelativeLayout rlModifyImg;

  @NonNull
  public final RelativeLayout rlModifyNickName;

  @NonNull
  public final RelativeLayout rlModifyPassWord;

  @NonNull
  public final RelativeLayout rlModifyUserName;

  @NonNull
  public final TextView tvChatRoomName;

  @NonNull
  public final TextView userName;

  /**
   * Parameters run in field declaration order. Many share a type (five ImageViews for the arrows,
   * several TextViews and RelativeLayouts), so the call in bind must keep the same order: a swap
   * still compiles but binds the wrong view to a field.
   */
  private ActivityChatsettingsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrow,
      @NonNull ImageView arrow1, @NonNull ImageView arrow2, @NonNull ImageView arrow3,
      @NonNull ImageView arrow4, @NonNull RelativeLayout bindEmail,
      @NonNull RelativeLayout bindPhone, @NonNull TextView email, @NonNull ImageView headImg,
      @NonNull TextView loadingTxt, @NonNull RelativeLayout loadingView,
      @NonNull TextView nickNameTv, @NonNull TextView phoneNum,
      @NonNull ProgressBar progressCircular, @NonNull RelativeLayout rlModifyImg,
      @NonNull RelativeLayout rlModifyNickName, @NonNull RelativeLayout rlModifyPassWord,
      @NonNull RelativeLayout rlModifyUserName, @NonNull TextView tvChatRoomName,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.arrow1 = arrow1;
    this.arrow2 = arrow2;
    this.arrow3 = arrow3;
    this.arrow4 = arrow4;
    this.bindEmail = bindEmail;
    this.bindPhone = bindPhone;
    this.email = email;
    this.headImg = headImg;
    this.loadingTxt = loadingTxt;
    this.loadingView = loadingView;
    this.nickNameTv = nickNameTv;
    this.phoneNum = phoneNum;
    this.progressCircular = progressCircular;
    this.rlModifyImg = rlModifyImg;
    this.rlModifyNickName = rlModifyNickName;
    this.rlModifyPassWord = rlModifyPassWord;
    this.rlModifyUserName = rlModifyUserName;
    this.tvChatRoomName = tvChatRoomName;
    this.userName = userName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatsettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root carries no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatsettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the call returns the layout root for bind; parent is used
    // only to build layout params, and attaching is done by the addView below.
    View root = inflater.inflate(R.layout.activity_chatsettings, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; parent has to be non-null in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatsettingsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups follow field order, so if several views are missing only the first in this
      // sequence is reported; e.g. with arrow present and both arrow2 and email missing, the
      // message names arrow2.
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.arrow1;
      ImageView arrow1 = ViewBindings.findChildViewById(rootView, id);
      if (arrow1 == null) {
        break missingId;
      }

      id = R.id.arrow2;
      ImageView arrow2 = ViewBindings.findChildViewById(rootView, id);
      if (arrow2 == null) {
        break missingId;
      }

      id = R.id.arrow3;
      ImageView arrow3 = ViewBindings.findChildViewById(rootView, id);
      if (arrow3 == null) {
        break missingId;
      }

      id = R.id.arrow4;
      ImageView arrow4 = ViewBindings.findChildViewById(rootView, id);
      if (arrow4 == null) {
        break missingId;
      }

      id = R.id.bindEmail;
      RelativeLayout bindEmail = ViewBindings.findChildViewById(rootView, id);
      if (bindEmail == null) {
        break missingId;
      }

      id = R.id.bindPhone;
      RelativeLayout bindPhone = ViewBindings.findChildViewById(rootView, id);
      if (bindPhone == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.headImg;
      ImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      // The layout id is loading_txt, although the field is loadingTxt; a rename in the layout has
      // to be matched here.
      id = R.id.loading_txt;
      TextView loadingTxt = ViewBindings.findChildViewById(rootView, id);
      if (loadingTxt == null) {
        break missingId;
      }

      id = R.id.loadingView;
      RelativeLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.nickNameTv;
      TextView nickNameTv = ViewBindings.findChildViewById(rootView, id);
      if (nickNameTv == null) {
        break missingId;
      }

      id = R.id.phoneNum;
      TextView phoneNum = ViewBindings.findChildViewById(rootView, id);
      if (phoneNum == null) {
        break missingId;
      }

      // The layout id progress_circular maps to the field progressCircular.
      id = R.id.progress_circular;
      ProgressBar progressCircular = ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }

      id = R.id.rlModifyImg;
      RelativeLayout rlModifyImg = ViewBindings.findChildViewById(rootView, id);
      if (rlModifyImg == null) {
        break missingId;
      }

      id = R.id.rlModifyNickName;
      RelativeLayout rlModifyNickName = ViewBindings.findChildViewById(rootView, id);
      if (rlModifyNickName == null) {
        break missingId;
      }

      id = R.id.rlModifyPassWord;
      RelativeLayout rlModifyPassWord = ViewBindings.findChildViewById(rootView, id);
      if (rlModifyPassWord == null) {
        break missingId;
      }

      id = R.id.rlModifyUserName;
      RelativeLayout rlModifyUserName = ViewBindings.findChildViewById(rootView, id);
      if (rlModifyUserName == null) {
        break missingId;
      }

      id = R.id.tvChatRoomName;
      TextView tvChatRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvChatRoomName == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout whose root is another type throws
      // ClassCastException here after every lookup has succeeded.
      ActivityChatsettingsBinding binding = new ActivityChatsettingsBinding(
          (RelativeLayout) rootView, arrow, arrow1, arrow2,
          arrow3, arrow4, bindEmail, bindPhone, email, headImg, loadingTxt, loadingView, nickNameTv,
          phoneNum, progressCircular, rlModifyImg, rlModifyNickName, rlModifyPassWord,
          rlModifyUserName, tvChatRoomName, userName);
      return binding;
    }
    // id still holds the id that returned null, and getResourceName turns it into a
    // package:id/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
