/*
 * Holds typed references to the views of the adapter_interal_task_item layout so callers avoid
 * repeated id lookups. Callers either inflate the layout, optionally attaching it to a parent, or
 * bind a root that is already inflated; both paths end in bind. bind resolves twelve child views
 * by id and passes them, with the root, to the private constructor. A binding never changes after
 * construction, and every exposed field is non-null because bind throws instead of building a
 * partial binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privetia.app.R;
import com.privetia.app.widget.ShapeTextView;

/**
 * Layout bindings and helpers for {@code adapter_interal_task_item}.
 */
public final class AdapterInteralTaskItemBinding implements ViewBinding {
  /**
   * Top-level ConstraintLayout of the layout, kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final LinearLayout amountLy;

  @NonNull
  public final LinearLayout ctlIntegral;

  @NonNull
  public final ImageView goldIcon;

  @NonNull
  public final TextView icon;

  @NonNull
  public final ImageView ivTaskIcon;

  @NonNull
  public final View titleLine;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvIntegral;

  /**
   * tvStatus, tvStatus2 and tvStatus3 are ShapeTextView instances, so the views under those ids
   * must be of that type for bind to assign them.
   */
  @NonNull
  public final ShapeTextView tvStatus;

  @NonNull
  public final ShapeTextView tvStatus2;

  @NonNull
  public final ShapeTextView tvStatus3;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes from bind, which has already checked that all twelve views
   * exist.
   */
  private AdapterInteralTaskItemBinding(@NonNull ConstraintLayout root, @NonNull LinearLayout amountLy,
      @NonNull LinearLayout ctlIntegral, @NonNull ImageView goldIcon, @NonNull TextView icon,
      @NonNull ImageView ivTaskIcon, @NonNull View titleLine, @NonNull TextView tvContent,
      @NonNull TextView tvIntegral, @NonNull ShapeTextView tvStatus,
      @NonNull ShapeTextView tvStatus2, @NonNull ShapeTextView tvStatus3,
      @NonNull TextView tvTitle) {
    this.root = root;
    this.amountLy = amountLy;
    this.ctlIntegral = ctlIntegral;
    this.goldIcon = goldIcon;
    this.icon = icon;
    this.ivTaskIcon = ivTaskIcon;
    this.titleLine = titleLine;
    this.tvContent = tvContent;
    this.tvIntegral = tvIntegral;
    this.tvStatus = tvStatus;
    this.tvStatus2 = tvStatus2;
    this.tvStatus3 = tvStatus3;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * With no parent, the root's layout_ attributes are not resolved against any container; use the
   * three-argument form when the item is placed in a ViewGroup.
   */
  @NonNull
  public static AdapterInteralTaskItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterInteralTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so LayoutInflater can build layout params from
    // it without adding the view. Attaching is done explicitly below, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_interal_task_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterInteralTaskItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // id is reassigned before each lookup, in field order, so after a break it names the first
    // missing view. For example, if amount_ly exists but ctl_integral does not, the block exits at
    // ctl_integral and gold_icon onward are never looked up.
    missingId: {
      id = R.id.amount_ly;
      LinearLayout amountLy = ViewBindings.findChildViewById(rootView, id);
      if (amountLy == null) {
        break missingId;
      }

      id = R.id.ctl_integral;
      LinearLayout ctlIntegral = ViewBindings.findChildViewById(rootView, id);
      if (ctlIntegral == null) {
        break missingId;
      }

      id = R.id.gold_icon;
      ImageView goldIcon = ViewBindings.findChildViewById(rootView, id);
      if (goldIcon == null) {
        break missingId;
      }

      id = R.id.icon;
      TextView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iv_task_icon;
      ImageView ivTaskIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskIcon == null) {
        break missingId;
      }

      id = R.id.title_line;
      View titleLine = ViewBindings.findChildViewById(rootView, id);
      if (titleLine == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_integral;
      TextView tvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tv_status;
      ShapeTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_status2;
      ShapeTextView tvStatus2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus2 == null) {
        break missingId;
      }

      id = R.id.tv_status3;
      ShapeTextView tvStatus3 = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus3 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with a ClassCastException rather than a missing-id error.
      AdapterInteralTaskItemBinding binding = new AdapterInteralTaskItemBinding((ConstraintLayout) rootView, amountLy, ctlIntegral,
          goldIcon, icon, ivTaskIcon, titleLine, tvContent, tvIntegral, tvStatus, tvStatus2,
          tvStatus3, tvTitle);
      return binding;
    }
    // Reached only through a break, since success returns inside the block; getResourceName gives
    // the full package:type/entry name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
