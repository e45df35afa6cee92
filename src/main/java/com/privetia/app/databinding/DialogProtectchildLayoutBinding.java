/*
 * Wraps the inflated dialog_protectchild_layout tree and holds typed references to its five
 * id-tagged descendant views, so callers avoid repeated lookups. Both inflate overloads funnel
 * into bind, which resolves every required child and either builds the binding or throws, naming
 * the first absent id. Fields are set once in the private constructor, so a binding can only be
 * obtained through bind.
 */
package com.privetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privetia.app.R;

public final class DialogProtectchildLayoutBinding implements ViewBinding {
  /**
   * The root is private and reached only through getRoot, typed as the layout's LinearLayout root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dialogUpdateRlCenter;

  @NonNull
  public final TextView dialogUpdateTvContent;

  @NonNull
  public final TextView dialogUpdateTvTitle;

  @NonNull
  public final TextView settingCancel;

  @NonNull
  public final TextView settingProtectchild;

  private DialogProtectchildLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dialogUpdateRlCenter, @NonNull TextView dialogUpdateTvContent,
      @NonNull TextView dialogUpdateTvTitle, @NonNull TextView settingCancel,
      @NonNull TextView settingProtectchild) {
    this.rootView = rootView;
    this.dialogUpdateRlCenter = dialogUpdateRlCenter;
    this.dialogUpdateTvContent = dialogUpdateTvContent;
    this.dialogUpdateTvTitle = dialogUpdateTvTitle;
    this.settingCancel = settingCancel;
    this.settingProtectchild = settingProtectchild;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProtectchildLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProtectchildLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent, which
    // bind needs, while parent still supplies layout params; when attachToParent is true, parent
    // must be non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.dialog_protectchild_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProtectchildLayoutBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be reported by name.
    int id;
    // Lookups run in a fixed order, and the first null jumps past the constructor, so one id is
    // reported; if both dialog_update_tv_title and setting_cancel are absent, only the title is
    // named.
    missingId: {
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

      id = R.id.setting_cancel;
      TextView settingCancel = ViewBindings.findChildViewById(rootView, id);
      if (settingCancel == null) {
        break missingId;
      }

      id = R.id.setting_protectchild;
      TextView settingProtectchild = ViewBindings.findChildViewById(rootView, id);
      if (settingProtectchild == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type fails here
      // with ClassCastException.
      DialogProtectchildLayoutBinding binding = new DialogProtectchildLayoutBinding(
          (LinearLayout) rootView, dialogUpdateRlCenter, dialogUpdateTvContent,
          dialogUpdateTvTitle, settingCancel, settingProtectchild);
      return binding;
    }
    // getResourceName gives the full package:type/entry name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
