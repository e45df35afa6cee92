/*
 * Binds a row inflated from adapter_history_short into a holder with the same child fields and
 * lookup order as the adapter_history binding. The two bindings differ only in the cast applied to
 * the root. The inflate overloads build the tree and pass it to bind. bind requires every child
 * and throws with the first missing ID, so a holder never exists with a null field.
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

/**
 * Binding for adapter_history_short. Same fields as AdapterHistoryBinding but with a
 * RelativeLayout root.
 */
public final class AdapterHistoryShortBinding implements ViewBinding {
  /**
   * Holds the view bind received, cast to RelativeLayout; getRoot returns it and it is the same
   * object as rootLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dynamicTv;

  @NonNull
  public final ImageView iconImg;

  @NonNull
  public final ImageView ivChecked;

  @NonNull
  public final ImageView ivChecked1;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final RelativeLayout rlItem;

  /**
   * This is the same RelativeLayout as rootView, because bind passes one cast reference for both
   * arguments.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView speedTv;

  @NonNull
  public final TextView tagTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvGroupName;

  /**
   * The constructor is private, so bind's checks guard every instance.
   */
  private AdapterHistoryShortBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dynamicTv, @NonNull ImageView iconImg, @NonNull ImageView ivChecked,
      @NonNull ImageView ivChecked1, @NonNull TextView numTv, @NonNull RelativeLayout rlItem,
      @NonNull RelativeLayout rootLayout, @NonNull TextView speedTv, @NonNull TextView tagTv,
      @NonNull TextView titleTv, @NonNull TextView tvGroupName) {
    this.rootView = rootView;
    this.dynamicTv = dynamicTv;
    this.iconImg = iconImg;
    this.ivChecked = ivChecked;
    this.ivChecked1 = ivChecked1;
    this.numTv = numTv;
    this.rlItem = rlItem;
    this.rootLayout = rootLayout;
    this.speedTv = speedTv;
    this.tagTv = tagTv;
    this.titleTv = titleTv;
    this.tvGroupName = tvGroupName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHistoryShortBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the root's layout_ attributes are not
    // resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHistoryShortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflated root as the return value. Attaching happens separately
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_history_short, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHistoryShortBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes id before searching, so breaking out leaves the exact missing ID for the
    // message below.
    missingId: {
      id = R.id.dynamicTv;
      TextView dynamicTv = ViewBindings.findChildViewById(rootView, id);
      if (dynamicTv == null) {
        break missingId;
      }

      id = R.id.iconImg;
      ImageView iconImg = ViewBindings.findChildViewById(rootView, id);
      if (iconImg == null) {
        break missingId;
      }

      id = R.id.iv_checked;
      ImageView ivChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivChecked == null) {
        break missingId;
      }

      id = R.id.iv_checked1;
      ImageView ivChecked1 = ViewBindings.findChildViewById(rootView, id);
      if (ivChecked1 == null) {
        break missingId;
      }

      id = R.id.numTv;
      TextView numTv = ViewBindings.findChildViewById(rootView, id);
      if (numTv == null) {
        break missingId;
      }

      id = R.id.rl_item;
      RelativeLayout rlItem = ViewBindings.findChildViewById(rootView, id);
      if (rlItem == null) {
        break missingId;
      }

      // The cast is where this binding differs from the adapter_history one. A root that bound
      // with AdapterHistoryBinding must be a LinearLayout, and a LinearLayout is not a
      // RelativeLayout, so passing it here throws ClassCastException even though every child ID
      // matches.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.speedTv;
      TextView speedTv = ViewBindings.findChildViewById(rootView, id);
      if (speedTv == null) {
        break missingId;
      }

      id = R.id.tagTv;
      TextView tagTv = ViewBindings.findChildViewById(rootView, id);
      if (tagTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tvGroupName;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      // The single cast reference fills both the root and the rootLayout parameters.
      AdapterHistoryShortBinding binding = new AdapterHistoryShortBinding(rootLayout, dynamicTv,
          iconImg, ivChecked, ivChecked1, numTv, rlItem, rootLayout, speedTv, tagTv, titleTv,
          tvGroupName);
      return binding;
    }
    // This line is reached only by a break. For example, a missing tagTv leaves id equal to
    // R.id.tagTv, and the message ends with its package:id/tagTv style name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
