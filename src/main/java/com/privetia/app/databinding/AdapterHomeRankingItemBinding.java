/*
 * Holds typed references to the fourteen child views of the adapter_home_ranking_item layout,
 * under a RelativeLayout root. Either inflate overload inflates the layout and hands the root to
 * bind. bind looks up each child by ID and builds the instance only once every one is found.
 * Callers then read the public fields and use getRoot as the item view.
 */
package com.privetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privetia.app.R;

public final class AdapterHomeRankingItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView blurbTv;

  @NonNull
  public final ImageView iconImg;

  @NonNull
  public final TextView labeTv;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final RelativeLayout rlPic;

  @NonNull
  public final LinearLayout starBar;

  @NonNull
  public final TextView tag1;

  @NonNull
  public final TextView tag2;

  @NonNull
  public final TextView tag3;

  @NonNull
  public final TextView tag4;

  @NonNull
  public final TextView tag5;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvDynamic;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every argument
   * because it stops at the first failed lookup.
   */
  private AdapterHomeRankingItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView blurbTv, @NonNull ImageView iconImg, @NonNull TextView labeTv,
      @NonNull LinearLayout llType, @NonNull TextView numTv, @NonNull RelativeLayout rlPic,
      @NonNull LinearLayout starBar, @NonNull TextView tag1, @NonNull TextView tag2,
      @NonNull TextView tag3, @NonNull TextView tag4, @NonNull TextView tag5,
      @NonNull TextView titleTv, @NonNull TextView tvDynamic) {
    this.rootView = rootView;
    this.blurbTv = blurbTv;
    this.iconImg = iconImg;
    this.labeTv = labeTv;
    this.llType = llType;
    this.numTv = numTv;
    this.rlPic = rlPic;
    this.starBar = starBar;
    this.tag1 = tag1;
    this.tag2 = tag2;
    this.tag3 = tag3;
    this.tag4 = tag4;
    this.tag5 = tag5;
    this.titleTv = titleTv;
    this.tvDynamic = tvDynamic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHomeRankingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is not attached anywhere and gets no layout params derived
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomeRankingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attach false lets the inflater build layout params from
    // the parent, while attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.adapter_home_ranking_item, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomeRankingItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id holding exactly the
    // view that was not found. The checks run in field order and stop at the first miss: with both
    // iconImg and tag3 absent, only iconImg is reported.
    missingId: {
      id = R.id.blurbTv;
      TextView blurbTv = ViewBindings.findChildViewById(rootView, id);
      if (blurbTv == null) {
        break missingId;
      }

      id = R.id.iconImg;
      ImageView iconImg = ViewBindings.findChildViewById(rootView, id);
      if (iconImg == null) {
        break missingId;
      }

      id = R.id.labeTv;
      TextView labeTv = ViewBindings.findChildViewById(rootView, id);
      if (labeTv == null) {
        break missingId;
      }

      id = R.id.llType;
      LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.numTv;
      TextView numTv = ViewBindings.findChildViewById(rootView, id);
      if (numTv == null) {
        break missingId;
      }

      id = R.id.rlPic;
      RelativeLayout rlPic = ViewBindings.findChildViewById(rootView, id);
      if (rlPic == null) {
        break missingId;
      }

      id = R.id.starBar;
      LinearLayout starBar = ViewBindings.findChildViewById(rootView, id);
      if (starBar == null) {
        break missingId;
      }

      id = R.id.tag1;
      TextView tag1 = ViewBindings.findChildViewById(rootView, id);
      if (tag1 == null) {
        break missingId;
      }

      id = R.id.tag2;
      TextView tag2 = ViewBindings.findChildViewById(rootView, id);
      if (tag2 == null) {
        break missingId;
      }

      id = R.id.tag3;
      TextView tag3 = ViewBindings.findChildViewById(rootView, id);
      if (tag3 == null) {
        break missingId;
      }

      id = R.id.tag4;
      TextView tag4 = ViewBindings.findChildViewById(rootView, id);
      if (tag4 == null) {
        break missingId;
      }

      id = R.id.tag5;
      TextView tag5 = ViewBindings.findChildViewById(rootView, id);
      if (tag5 == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tvDynamic;
      TextView tvDynamic = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamic == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast throws ClassCastException if
      // the given root is not a RelativeLayout.
      AdapterHomeRankingItemBinding binding = new AdapterHomeRankingItemBinding(
          (RelativeLayout) rootView, blurbTv, iconImg, labeTv,
          llType, numTv, rlPic, starBar, tag1, tag2, tag3, tag4, tag5, titleTv, tvDynamic);
      return binding;
    }
    // Runs only after a break. getResourceName turns the numeric ID into its package:type/name
    // form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
