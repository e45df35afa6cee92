/*
 * Binds the adapter_player_resources layout, whose root is a LinearLayout. Two image views and
 * four text views are found by ID. bind casts the root once for rlItemview and again for the root
 * field, then looks up the six children in a fixed order. It throws a NullPointerException naming
 * the first ID that cannot be found. The inflate overloads create the tree and delegate to bind,
 * so every path goes through the same checks.
 */
package com.privetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privetia.app.R;

public final class AdapterPlayerResourcesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, because bind assigns the cast root to both fields.
   */
  @NonNull
  public final LinearLayout rlItemview;

  @NonNull
  public final ImageView startSpeedTest;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageView tvSelect;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvTips;

  private AdapterPlayerResourcesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rlItemview, @NonNull ImageView startSpeedTest,
      @NonNull TextView tvCount, @NonNull TextView tvName, @NonNull ImageView tvSelect,
      @NonNull TextView tvSpeed, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.rlItemview = rlItemview;
    this.startSpeedTest = startSpeedTest;
    this.tvCount = tvCount;
    this.tvName = tvName;
    this.tvSelect = tvSelect;
    this.tvSpeed = tvSpeed;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPlayerResourcesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPlayerResourcesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_player_resources, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPlayerResourcesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // rlItemview is not looked up by ID. The root view itself is cast and reused, so a root that
      // is not a LinearLayout fails here with ClassCastException before any lookup runs.
      LinearLayout rlItemview = (LinearLayout) rootView;

      id = R.id.startSpeedTest;
      ImageView startSpeedTest = ViewBindings.findChildViewById(rootView, id);
      if (startSpeedTest == null) {
        break missingId;
      }

      // The IDs use snake_case (tv_count, tv_name, tv_speed, tv_tips) while the fields are
      // camelCase. Each ID string must match the layout exactly.
      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Despite its tv prefix, tvSelect is fetched as an ImageView. The layout element must be an
      // ImageView or a subclass, otherwise the assignment fails with ClassCastException.
      id = R.id.tvSelect;
      ImageView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as rlItemview. Both getRoot and
      // rlItemview therefore return the same LinearLayout.
      AdapterPlayerResourcesBinding binding = new AdapterPlayerResourcesBinding(
          (LinearLayout) rootView, rlItemview, startSpeedTest, tvCount, tvName, tvSelect,
          tvSpeed, tvTips);
      return binding;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
