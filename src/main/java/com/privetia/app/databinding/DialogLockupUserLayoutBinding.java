/*
 * Holds typed references to the views of dialog_lockup_user_layout under a LinearLayout root: an
 * avatar image, two text buttons, a FrameLayout container and two text labels. Inflation goes
 * through inflate, which hands the new tree to bind. bind finds all six views by ID and only then
 * builds the object; otherwise it throws, naming the first missing view.
 */
package com.privetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privetia.app.R;

/**
 * Unchanging after construction: every field is final and assigned once from bind's lookups.
 */
public final class DialogLockupUserLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView blockuserAvatar;

  @NonNull
  public final TextView btnBlock;

  @NonNull
  public final TextView btnForbidden;

  @NonNull
  public final FrameLayout dialogUpdateRlCenter;

  @NonNull
  public final TextView nickNameTv;

  @NonNull
  public final TextView uidTv;

  private DialogLockupUserLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView blockuserAvatar, @NonNull TextView btnBlock,
      @NonNull TextView btnForbidden, @NonNull FrameLayout dialogUpdateRlCenter,
      @NonNull TextView nickNameTv, @NonNull TextView uidTv) {
    this.rootView = rootView;
    this.blockuserAvatar = blockuserAvatar;
    this.btnBlock = btnBlock;
    this.btnForbidden = btnForbidden;
    this.dialogUpdateRlCenter = dialogUpdateRlCenter;
    this.nickNameTv = nickNameTv;
    this.uidTv = uidTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLockupUserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLockupUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself. Attaching happens only
    // afterwards, when requested, through addView on a parent that must then be non-null.
    View root = inflater.inflate(R.layout.dialog_lockup_user_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLockupUserLayoutBinding bind(@NonNull View rootView) {
    // Overwritten before each lookup, so on failure it holds exactly the ID that returned null.
    int id;
    missingId: {
      id = R.id.blockuser_avatar;
      // Lookups search beneath the root; a root that is not a ViewGroup fails on this first one.
      ImageView blockuserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (blockuserAvatar == null) {
        break missingId;
      }

      id = R.id.btn_block;
      TextView btnBlock = ViewBindings.findChildViewById(rootView, id);
      if (btnBlock == null) {
        break missingId;
      }

      id = R.id.btn_forbidden;
      TextView btnForbidden = ViewBindings.findChildViewById(rootView, id);
      if (btnForbidden == null) {
        break missingId;
      }

      id = R.id.dialog_update_rl_center;
      FrameLayout dialogUpdateRlCenter = ViewBindings.findChildViewById(rootView, id);
      if (dialogUpdateRlCenter == null) {
        break missingId;
      }

      id = R.id.nickNameTv;
      TextView nickNameTv = ViewBindings.findChildViewById(rootView, id);
      if (nickNameTv == null) {
        break missingId;
      }

      id = R.id.uidTv;
      TextView uidTv = ViewBindings.findChildViewById(rootView, id);
      if (uidTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout with a different root type fails here with
      // ClassCastException.
      DialogLockupUserLayoutBinding binding = new DialogLockupUserLayoutBinding((LinearLayout) rootView, blockuserAvatar, btnBlock,
          btnForbidden, dialogUpdateRlCenter, nickNameTv, uidTv);
      return binding;
    }
    // Only reached through a break, never after a successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
