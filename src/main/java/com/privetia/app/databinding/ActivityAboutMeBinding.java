/*
 * Binds eight child views of the activity_about_me layout, including two ConstraintLayouts, two
 * ImageViews, a RecyclerView and three TextViews, to final fields. Both inflate methods inflate
 * the layout without attaching through the inflater and pass its root to bind. bind looks up each
 * id under that root in a fixed order, builds the binding only when all eight are found, and
 * otherwise throws with the name of the first missing id. The root must be a RelativeLayout,
 * because bind casts it to one.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privetia.app.R;

public final class ActivityAboutMeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout contactUs;

  @NonNull
  public final ConstraintLayout contactUsLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView logoImg;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvContactUs;

  @NonNull
  public final TextView tvResourcesTitle;

  @NonNull
  public final TextView versionLabelTv;

  /**
   * Reachable only from bind, so a binding never exists with a missing view.
   */
  private ActivityAboutMeBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout contactUs, @NonNull ConstraintLayout contactUsLayout,
      @NonNull ImageView ivClose, @NonNull ImageView logoImg, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvContactUs, @NonNull TextView tvResourcesTitle,
      @NonNull TextView versionLabelTv) {
    this.rootView = rootView;
    this.contactUs = contactUs;
    this.contactUsLayout = contactUsLayout;
    this.ivClose = ivClose;
    this.logoImg = logoImg;
    this.recyclerView = recyclerView;
    this.tvContactUs = tvContactUs;
    this.tvResourcesTitle = tvResourcesTitle;
    this.versionLabelTv = versionLabelTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the inflater returns the layout root itself. Parent is still passed,
    // so layout parameters match the parent, and the optional attach happens just below.
    View root = inflater.inflate(R.layout.activity_about_me, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutMeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Breaking out of the labelled block leaves id holding the view that was not found. This skips
    // construction and goes straight to the error below.
    missingId: {
      id = R.id.contactUs;
      ConstraintLayout contactUs = ViewBindings.findChildViewById(rootView, id);
      if (contactUs == null) {
        break missingId;
      }

      // contactUs and contactUsLayout are both ConstraintLayouts but are found under separate ids,
      // and each must be present on its own.
      id = R.id.contactUsLayout;
      ConstraintLayout contactUsLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactUsLayout == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.logoImg;
      ImageView logoImg = ViewBindings.findChildViewById(rootView, id);
      if (logoImg == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvContactUs;
      TextView tvContactUs = ViewBindings.findChildViewById(rootView, id);
      if (tvContactUs == null) {
        break missingId;
      }

      id = R.id.tv_resources_title;
      TextView tvResourcesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvResourcesTitle == null) {
        break missingId;
      }

      id = R.id.versionLabelTv;
      TextView versionLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (versionLabelTv == null) {
        break missingId;
      }

      // Reached only once all eight views are non-null. The cast throws ClassCastException if the
      // root is not a RelativeLayout.
      ActivityAboutMeBinding binding = new ActivityAboutMeBinding((RelativeLayout) rootView,
          contactUs, contactUsLayout, ivClose, logoImg, recyclerView, tvContactUs,
          tvResourcesTitle, versionLabelTv);
      return binding;
    }
    // Converts the numeric id to its package:type/entry name. If logoImg and versionLabelTv were
    // both absent, only logoImg would be named, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
