/*
 * Wraps the dialog_integral_playurl layout in an object that holds typed references to its
 * thirteen named child views plus the FrameLayout root. Either inflate overload turns the layout
 * resource into a view tree and hands it to bind. bind looks up each child by ID in a fixed order
 * and passes them all to the private constructor. Callers read the public final fields after
 * creation. Nothing is looked up again later, so the references stay tied to the tree that was
 * first bound.
 */
package com.privetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
 * Instances can only be made through bind, since the constructor is private, so every instance has
 * all fourteen views present and non-null.
 */
public final class DialogIntegralPlayurlBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object passed to bind, cast to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnSpeed;

  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHelpRight;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout llHelp;

  @NonNull
  public final TextView tvAutoTips;

  @NonNull
  public final ShapeTextView tvChangeRes;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final ShapeTextView tvIntegral;

  @NonNull
  public final ShapeTextView tvPostIntegral;

  @NonNull
  public final TextView tvVideoDayLTips;

  @NonNull
  public final TextView tvVideoTitle;

  /**
   * Stores references only; it does no lookup or checking and relies on bind to have found every
   * view.
   */
  private DialogIntegralPlayurlBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnSpeed,
      @NonNull ConstraintLayout itemView, @NonNull ImageView ivClose, @NonNull ImageView ivHelpRight,
      @NonNull ImageView ivSelect, @NonNull LinearLayout llHelp, @NonNull TextView tvAutoTips,
      @NonNull ShapeTextView tvChangeRes, @NonNull TextView tvHelp,
      @NonNull ShapeTextView tvIntegral, @NonNull ShapeTextView tvPostIntegral,
      @NonNull TextView tvVideoDayLTips, @NonNull TextView tvVideoTitle) {
    this.rootView = rootView;
    this.btnSpeed = btnSpeed;
    this.itemView = itemView;
    this.ivClose = ivClose;
    this.ivHelpRight = ivHelpRight;
    this.ivSelect = ivSelect;
    this.llHelp = llHelp;
    this.tvAutoTips = tvAutoTips;
    this.tvChangeRes = tvChangeRes;
    this.tvHelp = tvHelp;
    this.tvIntegral = tvIntegral;
    this.tvPostIntegral = tvPostIntegral;
    this.tvVideoDayLTips = tvVideoDayLTips;
    this.tvVideoTitle = tvVideoTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIntegralPlayurlBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root receives no layout parameters from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIntegralPlayurlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false so that the returned view is the layout's own root
    // rather than the parent; the parent, when given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.dialog_integral_playurl, parent, false);
    // Attaching is done by hand after inflation; a true flag requires a non-null parent, since
    // addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIntegralPlayurlBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the first view that was
    // not found.
    int id;
    // Each lookup breaks out of this labelled block on the first null and skips the rest; reaching
    // the end of the block means all views were found.
    missingId: {
      id = R.id.btn_speed;
      // findChildViewById searches the children of the root, not the root itself, and returns null
      // when the root is not a ViewGroup, in which case this very first lookup fails.
      ImageView btnSpeed = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeed == null) {
        break missingId;
      }

      // R and com.privetia.app.R are the same imported class, so the fully qualified form changes
      // nothing.
      id = com.privetia.app.R.id.item_view;
      ConstraintLayout itemView = ViewBindings.findChildViewById(rootView, id);
      if (itemView == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = com.privetia.app.R.id.iv_help_right;
      ImageView ivHelpRight = ViewBindings.findChildViewById(rootView, id);
      if (ivHelpRight == null) {
        break missingId;
      }

      id = com.privetia.app.R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = com.privetia.app.R.id.ll_help;
      LinearLayout llHelp = ViewBindings.findChildViewById(rootView, id);
      if (llHelp == null) {
        break missingId;
      }

      id = com.privetia.app.R.id.tv_auto_tips;
      TextView tvAutoTips = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoTips == null) {
        break missingId;
      }

      id = com.privetia.app.R.id.tv_change_res;
      ShapeTextView tvChangeRes = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeRes == null) {
        break missingId;
      }

      id = com.privetia.app.R.id.tv_help;
      TextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      id = com.privetia.app.R.id.tv_integral;
      ShapeTextView tvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = com.privetia.app.R.id.tv_post_integral;
      ShapeTextView tvPostIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvPostIntegral == null) {
        break missingId;
      }

      id = R.id.tv_video_day_l_tips;
      TextView tvVideoDayLTips = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoDayLTips == null) {
        break missingId;
      }

      id = com.privetia.app.R.id.tv_video_title;
      TextView tvVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException here rather than a missing-view error.
      DialogIntegralPlayurlBinding binding = new DialogIntegralPlayurlBinding((FrameLayout) rootView, btnSpeed, itemView, ivClose,
          ivHelpRight, ivSelect, llHelp, tvAutoTips, tvChangeRes, tvHelp, tvIntegral, tvPostIntegral,
          tvVideoDayLTips, tvVideoTitle);
      return binding;
    }
    // Turns the numeric ID into its resource name for the message; for example, if only iv_close
    // is absent, the message ends with that ID's name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
