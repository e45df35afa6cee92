/*
 * Binds the item_videoplay_teleplay layout, holding its RelativeLayout root, four image views and
 * the tvNum text view. inflate creates the view tree and optionally attaches it. bind resolves
 * every child by id before building an immutable holder, so any missing child stops construction
 * with an exception.
 */
package com.privetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privetia.app.R;

public final class ItemVideoplayTeleplayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView ivCurrentPlay;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivNormal;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvNum;

  private ItemVideoplayTeleplayBinding(@NonNull RelativeLayout root,
      @NonNull ImageView ivCurrentPlay, @NonNull ImageView ivDownload,
      @NonNull ImageView ivNormal, @NonNull ImageView ivSelect, @NonNull TextView tvNum) {
    // All fields are final and set once here; the constructor is private, so instances come only
    // from bind after every lookup has succeeded.
    this.root = root;
    this.ivCurrentPlay = ivCurrentPlay;
    this.ivDownload = ivDownload;
    this.ivNormal = ivNormal;
    this.ivSelect = ivSelect;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return this.root;
  }

  @NonNull
  public static ItemVideoplayTeleplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoplayTeleplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false gives the root the parent's layout params
    // while leaving attachment to the explicit addView step below.
    View root = inflater.inflate(R.layout.item_videoplay_teleplay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoplayTeleplayBinding bind(@NonNull View rootView) {
    int id;
    // Five lookups run in the order ivCurrentPlay, ivDownload, ivNormal, ivSelect, tv_num. For
    // example, if ivNormal and tv_num are both absent, the lookups stop at ivNormal: id becomes
    // R.id.ivNormal and the message names only that view.
    missingId: {
      ImageView ivCurrentPlay = ViewBindings.findChildViewById(rootView, R.id.ivCurrentPlay);
      if (ivCurrentPlay == null) {
        id = R.id.ivCurrentPlay;
        break missingId;
      }

      ImageView ivDownload = ViewBindings.findChildViewById(rootView, R.id.ivDownload);
      if (ivDownload == null) {
        id = R.id.ivDownload;
        break missingId;
      }

      ImageView ivNormal = ViewBindings.findChildViewById(rootView, R.id.ivNormal);
      if (ivNormal == null) {
        id = R.id.ivNormal;
        break missingId;
      }

      ImageView ivSelect = ViewBindings.findChildViewById(rootView, R.id.ivSelect);
      if (ivSelect == null) {
        id = R.id.ivSelect;
        break missingId;
      }

      TextView tvNum = ViewBindings.findChildViewById(rootView, R.id.tv_num);
      if (tvNum == null) {
        id = R.id.tv_num;
        break missingId;
      }

      return new ItemVideoplayTeleplayBinding((RelativeLayout) rootView, ivCurrentPlay, ivDownload, ivNormal, ivSelect, tvNum);
    }
    // Reached only through a break, this reports the failure as a NullPointerException carrying
    // the resource name of the missing id.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
