/*
 * Gives typed access to the views of the router_switch_item layout: a ProgressBar, two TextViews,
 * a MaterialTextView and two ImageViews under a RelativeLayout root. The inflate overloads inflate
 * the layout and pass the root to bind. bind looks up five children by ID, but takes the router
 * view from the root itself. The binding is created only when every lookup succeeds. Otherwise a
 * NullPointerException names the first ID that was not found.
 */
package com.privetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.privetia.app.R;

public final class RouterSwitchItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar loading;

  /**
   * The same object as rootView, because bind assigns the root to both fields.
   */
  @NonNull
  public final RelativeLayout router;

  @NonNull
  public final TextView routerCustomName;

  @NonNull
  public final TextView routerName;

  @NonNull
  public final MaterialTextView routerPin;

  @NonNull
  public final ImageView routerSelectImg;

  @NonNull
  public final ImageView routerStatus;

  private RouterSwitchItemBinding(@NonNull RelativeLayout rootView, @NonNull  ProgressBar loading, @NonNull RelativeLayout router,
      @NonNull  TextView routerCustomName, @NonNull TextView routerName,
      @NonNull MaterialTextView routerPin, @NonNull ImageView routerSelectImg,
      @NonNull ImageView routerStatus) {
    this.rootView = rootView;
    this.loading = loading;
    this.router = router;
    this.routerCustomName = routerCustomName;
    this.routerName = routerName;
    this.routerPin = routerPin;
    this.routerSelectImg = routerSelectImg;
    this.routerStatus = routerStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RouterSwitchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RouterSwitchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. A non-null parent is required when attachToParent is true, because
    // addView is then called on it.
    View root = inflater.inflate(R.layout.router_switch_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RouterSwitchItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each search, so a break reports the ID of the view that was not found.
    missingId: {
      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by lookup, so this entry cannot be reported as
      // missing. If the root is not a RelativeLayout, ClassCastException is thrown here, before
      // the remaining children are searched.
      RelativeLayout router = (RelativeLayout) rootView;

      id = R.id.routerCustomName;
      TextView routerCustomName = ViewBindings.findChildViewById(rootView, id);
      if (routerCustomName == null) {
        break missingId;
      }

      id = R.id.routerName;
      TextView routerName = ViewBindings.findChildViewById(rootView, id);
      if (routerName == null) {
        break missingId;
      }

      id = R.id.routerPin;
      MaterialTextView routerPin = ViewBindings.findChildViewById(rootView, id);
      if (routerPin == null) {
        break missingId;
      }

      id = R.id.routerSelectImg;
      ImageView routerSelectImg = ViewBindings.findChildViewById(rootView, id);
      if (routerSelectImg == null) {
        break missingId;
      }

      id = R.id.routerStatus;
      ImageView routerStatus = ViewBindings.findChildViewById(rootView, id);
      if (routerStatus == null) {
        break missingId;
      }

      // All five looked-up children are non-null at this point, and the root is passed twice: once
      // as rootView and once as router.
      RouterSwitchItemBinding binding = new RouterSwitchItemBinding((RelativeLayout) rootView,
          loading, router, routerCustomName, routerName, routerPin, routerSelectImg, routerStatus);
      return binding;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
