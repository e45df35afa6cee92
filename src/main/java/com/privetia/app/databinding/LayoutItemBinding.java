/*
 * Holds the views of a plain list row: a LinearLayout root with a cover image and one text label.
 * Callers get an instance only through inflate or bind, and bind verifies both children by id, so
 * the public fields are never null. The same instance stays tied to the inflated row for as long
 * as the caller keeps it.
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

public final class LayoutItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ImageView moiveCover;

  @NonNull
  public final TextView tvItem;

  private LayoutItemBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView moiveCover,
      @NonNull TextView tvItem) {
    this.rootLayout = rootLayout;
    this.moiveCover = moiveCover;
    this.tvItem = tvItem;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return this.rootLayout;
  }

  @NonNull
  public static LayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent means the returned row is detached and has no container-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false keeps its layout parameters while deferring the attach to the
    // explicit addView below.
    View root = inflater.inflate(R.layout.layout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookup order is moive_cover then tv_item; if both are absent, the message names moive_cover
    // only, because the first failed lookup exits the block.
    missingId: {
      id = R.id.moive_cover;
      ImageView moiveCover = ViewBindings.findChildViewById(rootView, id);
      if (moiveCover == null) {
        break missingId;
      }

      id = R.id.tv_item;
      TextView tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a layout whose root is not a LinearLayout throws
      // ClassCastException instead of the missing-view error.
      return new LayoutItemBinding((LinearLayout) rootView, moiveCover, tvItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
