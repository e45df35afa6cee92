/*
 * Gives typed, final references to the children of the version-update dialog layout, whose root is
 * a LinearLayout. Both inflate overloads end in bind, which looks up each required child by id
 * beneath the root and calls the private constructor only when every lookup succeeds, so no field
 * of a built binding is null. A failed lookup throws with the resource name of the first missing
 * id.
 */
package com.privetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privetia.app.R;
import com.privetia.app.utils.update.SoftUpdateView;

public final class DialogVersionUpdateLayoutBinding implements ViewBinding {
  /**
   * Private; callers get it through getRoot, whose return type narrows the ViewBinding contract to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed FrameLayout despite the img in its id: bind's generic lookup assigns to this type, so a
   * layout element of another class fails there with ClassCastException.
   */
  @NonNull
  public final FrameLayout dialogUpdateImgCancel;

  @NonNull
  public final TextView dialogUpdateImgUpdate;

  /**
   * The same typed-lookup rule applies to this app-specific SoftUpdateView class.
   */
  @NonNull
  public final SoftUpdateView dialogUpdateProgressBarUpdate;

  @NonNull
  public final LinearLayout dialogUpdateRlCenter;

  @NonNull
  public final TextView dialogUpdateTvContent;

  @NonNull
  public final TextView dialogUpdateTvTitle;

  @NonNull
  public final TextView progressvalue;

  @NonNull
  public final FrameLayout updateprogress;

  private DialogVersionUpdateLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout dialogUpdateImgCancel, @NonNull TextView dialogUpdateImgUpdate,
      @NonNull SoftUpdateView dialogUpdateProgressBarUpdate,
      @NonNull LinearLayout dialogUpdateRlCenter, @NonNull TextView dialogUpdateTvContent,
      @NonNull TextView dialogUpdateTvTitle, @NonNull TextView progressvalue,
      @NonNull FrameLayout updateprogress) {
    this.rootView = rootView;
    this.dialogUpdateImgCancel = dialogUpdateImgCancel;
    this.dialogUpdateImgUpdate = dialogUpdateImgUpdate;
    this.dialogUpdateProgressBarUpdate = dialogUpdateProgressBarUpdate;
    this.dialogUpdateRlCenter = dialogUpdateRlCenter;
    this.dialogUpdateTvContent = dialogUpdateTvContent;
    this.dialogUpdateTvTitle = dialogUpdateTvTitle;
    this.progressvalue = progressvalue;
    this.updateprogress = updateprogress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVersionUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout attributes get no LayoutParams until the caller adds
    // it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVersionUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can build fitting LayoutParams; attaching is left to
    // addView, and a true attachToParent with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.dialog_version_update_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVersionUpdateLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first null: if both the cancel and title views
      // were absent, the message would name only dialog_update_img_cancel.
      id = R.id.dialog_update_img_cancel;
      FrameLayout dialogUpdateImgCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogUpdateImgCancel == null) {
        break missingId;
      }

      id = R.id.dialog_update_img_update;
      TextView dialogUpdateImgUpdate = ViewBindings.findChildViewById(rootView, id);
      if (dialogUpdateImgUpdate == null) {
        break missingId;
      }

      id = R.id.dialog_update_progressBarUpdate;
      SoftUpdateView dialogUpdateProgressBarUpdate = ViewBindings.findChildViewById(rootView, id);
      if (dialogUpdateProgressBarUpdate == null) {
        break missingId;
      }

      id = R.id.dialog_update_rl_center;
      LinearLayout dialogUpdateRlCenter = ViewBindings.findChildViewById(rootView, id);
      if (dialogUpdateRlCenter == null) {
        break missingId;
      }

      id = R.id.dialog_update_tv_content;
      TextView dialogUpdateTvContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogUpdateTvContent == null) {
        break missingId;
      }

      id = R.id.dialog_update_tv_title;
      TextView dialogUpdateTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogUpdateTvTitle == null) {
        break missingId;
      }

      id = R.id.progressvalue;
      TextView progressvalue = ViewBindings.findChildViewById(rootView, id);
      if (progressvalue == null) {
        break missingId;
      }

      id = R.id.updateprogress;
      FrameLayout updateprogress = ViewBindings.findChildViewById(rootView, id);
      if (updateprogress == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all children were
      // found.
      return new DialogVersionUpdateLayoutBinding((LinearLayout) rootView, dialogUpdateImgCancel,
          dialogUpdateImgUpdate, dialogUpdateProgressBarUpdate, dialogUpdateRlCenter,
          dialogUpdateTvContent, dialogUpdateTvTitle, progressvalue, updateprogress);
    }
    // Reached only through a break, with id left at the failing lookup's value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
