/*
 * Wraps one inflated app-chooser row, a RelativeLayout holding an icon and a name label, so
 * callers reach both child views through typed fields instead of repeated lookups. Both inflate
 * overloads end in bind, which checks that each child exists before the private constructor runs,
 * so a finished instance always holds non-null views.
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


public final class LayoutItemAppChooserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final TextView appName;

  private LayoutItemAppChooserBinding(@NonNull RelativeLayout rootLayout,
      @NonNull ImageView appIcon, @NonNull TextView appName) {
    this.rootLayout = rootLayout;
    this.appIcon = appIcon;
    this.appName = appName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return this.rootLayout;
  }

  @NonNull
  public static LayoutItemAppChooserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemAppChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets the parent supply layout parameters;
    // attaching is done by hand afterwards, and a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_item_app_chooser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemAppChooserBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Ids are checked in field order, appIcon then appName; the first null leaves this block with
    // id still naming that view, so a layout lacking both reports only appIcon.
    missingId: {
      id = R.id.appIcon;
      ImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.appName;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      LayoutItemAppChooserBinding binding =
          new LayoutItemAppChooserBinding((RelativeLayout) rootView, appIcon, appName);
      return binding;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
