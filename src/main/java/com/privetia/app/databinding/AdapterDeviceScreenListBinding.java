/*
 * Gives typed access to the five children of the adapter_device_screen_list layout under a
 * RelativeLayout root: icon, img_loading and img_select as ImageViews, and tv_name and tv_status
 * as TextViews. inflate creates the tree and delegates to bind, which checks the ids in that order
 * and builds the binding only after every one resolves.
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

public final class AdapterDeviceScreenListBinding implements ViewBinding {
  /**
   * The root is kept private and exposed through getRoot, typed as RelativeLayout because bind
   * casts the given view to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView imgLoading;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  private AdapterDeviceScreenListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icon,
      @NonNull ImageView imgLoading, @NonNull ImageView imgSelect, @NonNull TextView tvName,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.icon = icon;
    this.imgLoading = imgLoading;
    this.imgSelect = imgSelect;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDeviceScreenListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDeviceScreenListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters here. When attachToParent is true it must be
    // non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.adapter_device_screen_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDeviceScreenListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null. If img_loading is missing, id holds R.id.img_loading,
    // img_select and the later ids are never searched, and the message names only that id.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.img_loading;
      ImageView imgLoading = ViewBindings.findChildViewById(rootView, id);
      if (imgLoading == null) {
        break missingId;
      }

      id = R.id.img_select;
      ImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgSelect == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      AdapterDeviceScreenListBinding binding = new AdapterDeviceScreenListBinding(
          (RelativeLayout) rootView, icon, imgLoading, imgSelect, tvName, tvStatus);
      return binding;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
