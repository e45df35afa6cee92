/*
 * Gives typed access to the adapter_short_video layout: a ConstraintLayout root with a cover
 * ImageView and a title TextView. Both inflate paths end in bind, which looks up the two children
 * in order and builds the holder only when both exist. Otherwise it fails with the resource name
 * of the first one missing.
 */
package com.privetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privetia.app.R;


public final class AdapterShortVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView coverImg;

  @NonNull
  public final TextView titleTv;

  private AdapterShortVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView coverImg, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.coverImg = coverImg;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterShortVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterShortVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, while parent can still shape its
    // layout parameters; a true attachToParent with a null parent cannot be attached.
    View root = inflater.inflate(R.layout.adapter_short_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * coverImg is checked before titleTv, so if both are absent the error names coverImg. The cast
   * to ConstraintLayout is reached only after both lookups succeed, so an unexpected root type
   * shows up as a ClassCastException, not as a missing-id error.
   */
  @NonNull
  public static AdapterShortVideoBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.coverImg;
      ImageView coverImg = ViewBindings.findChildViewById(rootView, id);
      if (coverImg == null) {
        break missingId;
      }

      // This id comes from the resources of another module.
      id = com.privetia.app.R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      AdapterShortVideoBinding binding =
          new AdapterShortVideoBinding((ConstraintLayout) rootView, coverImg, titleTv);
      return binding;
    }
    // The id left from the failed lookup becomes a full package:type/entry name through
    // Resources.getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
