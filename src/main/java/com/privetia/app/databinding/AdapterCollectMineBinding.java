/*
 * Binds the "mine" variant of the collect row layout to typed fields. It has the same seven
 * children as the plain collect row plus an item field, which is the root layout itself. The
 * inflate overloads funnel into bind. bind looks up each child by id and throws at the first
 * absent one. getRoot hands out the root as a plain View, while getRootLayout returns it typed as
 * RelativeLayout.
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

public final class AdapterCollectMineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dynamicTv;

  @NonNull
  public final ImageView iconImg;

  /**
   * Refers to the same object as rootView: bind takes it from the root instead of looking it up,
   * so it can never cause a missing-view exception.
   */
  @NonNull
  public final RelativeLayout item;

  @NonNull
  public final ImageView ivChecked;

  @NonNull
  public final ImageView ivChecked1;

  @NonNull
  public final TextView labeTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView typeTv;

  private AdapterCollectMineBinding(@NonNull RelativeLayout rootView, @NonNull TextView dynamicTv,
      @NonNull ImageView iconImg, @NonNull RelativeLayout item, @NonNull ImageView ivChecked,
      @NonNull ImageView ivChecked1, @NonNull TextView labeTv, @NonNull TextView titleTv,
      @NonNull TextView typeTv) {
    this.rootView = rootView;
    this.dynamicTv = dynamicTv;
    this.iconImg = iconImg;
    this.item = item;
    this.ivChecked = ivChecked;
    this.ivChecked1 = ivChecked1;
    this.labeTv = labeTv;
    this.titleTv = titleTv;
    this.typeTv = typeTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Delegates so the interface method and the typed accessor always return the same object.
    return getRootLayout();
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return this.rootView;
  }

  @NonNull
  public static AdapterCollectMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCollectMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens below, and only when
    // attachToParent is true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.adapter_collect_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCollectMineBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // id is assigned before every lookup, so after a break it names the view that could not be
    // found. For example, with dynamicTv and iconImg present but iv_checked absent, the message
    // names R.id.iv_checked.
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

      // The root itself serves as the item, so no id search or null check is done for it; a
      // non-RelativeLayout root fails here with ClassCastException.
      RelativeLayout item = (RelativeLayout) rootView;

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

      id = R.id.labeTv;
      TextView labeTv = ViewBindings.findChildViewById(rootView, id);
      if (labeTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.typeTv;
      TextView typeTv = ViewBindings.findChildViewById(rootView, id);
      if (typeTv == null) {
        break missingId;
      }

      // rootView and item receive the same RelativeLayout reference.
      AdapterCollectMineBinding binding = new AdapterCollectMineBinding((RelativeLayout) rootView,
          dynamicTv, iconImg, item, ivChecked, ivChecked1, labeTv, titleTv, typeTv);
      return binding;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
