/*
 * Wraps the speed_popup_layout view tree in a binding object that holds direct references to its
 * RelativeLayout root and its one FastForwardFullScreenView. Callers either call inflate, which
 * builds the tree and then hands it to bind, or call bind on a root that is already inflated. bind
 * throws NullPointerException when ll_switch_speed cannot be found under the root.
 */
package com.privetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privetia.app.R;
import com.tencent.liteav.demo.superplayer.ui.view.FastForwardFullScreenView;


public final class SpeedPopupLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FastForwardFullScreenView llSwitchSpeed;

  private SpeedPopupLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull FastForwardFullScreenView llSwitchSpeed) {
    this.rootView = rootView;
    this.llSwitchSpeed = llSwitchSpeed;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpeedPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeedPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // parent. parent only supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.speed_popup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpeedPopupLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The label lets a failed lookup break straight to the error path while id still holds the id
    // that was not found.
    missingId: {
      id = R.id.ll_switch_speed;
      FastForwardFullScreenView llSwitchSpeed = ViewBindings.findChildViewById(rootView, id);
      if (llSwitchSpeed == null) {
        break missingId;
      }

      SpeedPopupLayoutBinding binding =
          new SpeedPopupLayoutBinding((RelativeLayout) rootView, llSwitchSpeed);
      return binding;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
