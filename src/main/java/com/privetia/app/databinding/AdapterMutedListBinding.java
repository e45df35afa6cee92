/*
 * Binds the adapter_muted_list layout, exposing an image view, two text views and two
 * RelativeLayouts under a LinearLayout root. Both inflate overloads funnel into bind, which
 * resolves each child by id in a fixed order. bind then either builds the holder or throws, naming
 * the first id it could not find. The class keeps no state besides these final view references.
 */
package com.privetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privetia.app.R;

/**
 * Layout bindings and helpers for {@code adapter_muted_list}.
 */
public final class AdapterMutedListBinding implements ViewBinding {
  /**
   * Returned by getRoot as the LinearLayout subtype, so callers need no cast.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView iconImg;

  @NonNull
  public final TextView lastMsgTv;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView titleTv;

  /**
   * rlItem and unmutedBtn share the RelativeLayout type; bind tells them apart only by their ids,
   * rl_item and unmuted_btn.
   */
  @NonNull
  public final RelativeLayout unmutedBtn;

  private AdapterMutedListBinding(@NonNull LinearLayout root, @NonNull ImageView iconImg,
      @NonNull TextView lastMsgTv, @NonNull RelativeLayout rlItem, @NonNull TextView titleTv,
      @NonNull RelativeLayout unmutedBtn) {
    this.root = root;
    this.iconImg = iconImg;
    this.lastMsgTv = lastMsgTv;
    this.rlItem = rlItem;
    this.titleTv = titleTv;
    this.unmutedBtn = unmutedBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static AdapterMutedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMutedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets it supply layout params; attaching
    // happens below and then requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_muted_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMutedListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Resource ids here mix camelCase (iconImg, lastMsgTv, titleTv) and snake_case (rl_item,
    // unmuted_btn), so each lookup uses the layout's exact spelling. If rl_item is absent, iconImg
    // and lastMsgTv resolve first, then the block breaks with id set to rl_item.
    missingId: {
      id = R.id.iconImg;
      ImageView iconImg = ViewBindings.findChildViewById(rootView, id);
      if (iconImg == null) {
        break missingId;
      }

      id = R.id.lastMsgTv;
      TextView lastMsgTv = ViewBindings.findChildViewById(rootView, id);
      if (lastMsgTv == null) {
        break missingId;
      }

      id = R.id.rl_item;
      RelativeLayout rlItem = ViewBindings.findChildViewById(rootView, id);
      if (rlItem == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.unmuted_btn;
      RelativeLayout unmutedBtn = ViewBindings.findChildViewById(rootView, id);
      if (unmutedBtn == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; another root type throws ClassCastException here.
      AdapterMutedListBinding binding = new AdapterMutedListBinding((LinearLayout) rootView, iconImg, lastMsgTv, rlItem,
          titleTv, unmutedBtn);
      return binding;
    }
    // Only a break reaches this point, and the message carries the full resource name of the first
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
