/*
 * Gives typed access to the views of the activity_image_detail layout, rooted in a
 * ConstraintLayout. inflate creates the tree from that layout and passes it to bind. bind finds
 * each child by id, stops with a NullPointerException naming the first one absent, and otherwise
 * builds the binding through the private constructor. The root is exposed twice, through getRoot
 * and through the cl field.
 */
package com.privetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privetia.app.R;


public final class ActivityImageDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout backBtn;

  /**
   * Same object as rootView, because bind fills it from the root and not from a child lookup.
   */
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final TextView currentPosTv;

  @NonNull
  public final RecyclerView detailImageRv;

  @NonNull
  public final LinearLayout downloadBtn;

  /**
   * A nested ConstraintLayout found below the root. It is always a different view from cl, because
   * lookups never return the root.
   */
  @NonNull
  public final ConstraintLayout mediaContents;

  @NonNull
  public final FrameLayout vodView;

  private ActivityImageDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout backBtn, @NonNull ConstraintLayout cl, @NonNull TextView currentPosTv,
      @NonNull RecyclerView detailImageRv, @NonNull LinearLayout downloadBtn,
      @NonNull ConstraintLayout mediaContents, @NonNull FrameLayout vodView) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.cl = cl;
    this.currentPosTv = currentPosTv;
    this.detailImageRv = detailImageRv;
    this.downloadBtn = downloadBtn;
    this.mediaContents = mediaContents;
    this.vodView = vodView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root rather than parent. A true
    // attachToParent then adds the root by hand and requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_image_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageDetailBinding bind(@NonNull View rootView) {
    // Each missing child view leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.backBtn;
      LinearLayout backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      // The root is cast here, early in the sequence, so a root that is not a ConstraintLayout
      // throws ClassCastException before currentPosTv is searched.
      ConstraintLayout cl = (ConstraintLayout) rootView;

      id = R.id.currentPosTv;
      TextView currentPosTv = ViewBindings.findChildViewById(rootView, id);
      if (currentPosTv == null) {
        break missingId;
      }

      id = R.id.detail_image_rv;
      RecyclerView detailImageRv = ViewBindings.findChildViewById(rootView, id);
      if (detailImageRv == null) {
        break missingId;
      }

      id = R.id.downloadBtn;
      LinearLayout downloadBtn = ViewBindings.findChildViewById(rootView, id);
      if (downloadBtn == null) {
        break missingId;
      }

      id = R.id.media_contents;
      ConstraintLayout mediaContents = ViewBindings.findChildViewById(rootView, id);
      if (mediaContents == null) {
        break missingId;
      }

      id = R.id.vodView;
      FrameLayout vodView = ViewBindings.findChildViewById(rootView, id);
      if (vodView == null) {
        break missingId;
      }

      // Reached only once all five child lookups succeeded; the root is cast again for rootView,
      // so rootView and cl are one object.
      ActivityImageDetailBinding binding = new ActivityImageDetailBinding((ConstraintLayout) rootView, backBtn, cl,
          currentPosTv, detailImageRv, downloadBtn, mediaContents, vodView);
      return binding;
    }
    // id still holds the value assigned just before the failed lookup, so the message names the
    // view that was missing.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
