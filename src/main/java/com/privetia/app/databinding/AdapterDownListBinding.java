/*
 * Holds typed references to the eleven views of the adapter_down_list layout under its
 * RelativeLayout root. These include a SectorProgressView from the com.timqi library, an inner
 * RelativeLayout and a LinearLayout. inflate builds the tree from that layout and passes it to
 * bind, which resolves the ids one at a time in declaration order. The binding is constructed only
 * when every lookup succeeds, and all its view fields are final once built.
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
import com.timqi.sectorprogressview.SectorProgressView;


public final class AdapterDownListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SectorProgressView downloadProgress;

  @NonNull
  public final ImageView iconImg;

  @NonNull
  public final ImageView ivChecked;

  @NonNull
  public final ImageView ivChecked1;

  @NonNull
  public final LinearLayout llMovieCount;

  @NonNull
  public final TextView percentTv;

  /**
   * rlItem is a separate RelativeLayout found by id under the root, not the root itself, which is
   * reached through getRoot.
   */
  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView speedTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvMovieCount;

  @NonNull
  public final TextView typeTv;

  private AdapterDownListBinding(@NonNull RelativeLayout rootView,
      @NonNull SectorProgressView downloadProgress, @NonNull ImageView iconImg,
      @NonNull ImageView ivChecked, @NonNull ImageView ivChecked1,
      @NonNull LinearLayout llMovieCount, @NonNull TextView percentTv,
      @NonNull RelativeLayout rlItem, @NonNull TextView speedTv, @NonNull TextView titleTv,
      @NonNull TextView tvMovieCount, @NonNull TextView typeTv) {
    this.rootView = rootView;
    this.downloadProgress = downloadProgress;
    this.iconImg = iconImg;
    this.ivChecked = ivChecked;
    this.ivChecked1 = ivChecked1;
    this.llMovieCount = llMovieCount;
    this.percentTv = percentTv;
    this.rlItem = rlItem;
    this.speedTv = speedTv;
    this.titleTv = titleTv;
    this.tvMovieCount = tvMovieCount;
    this.typeTv = typeTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDownListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root stays standalone until a
    // caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDownListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. When attachToParent is true the code adds root
    // itself, which needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_down_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDownListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so a null result breaks out with id naming the view
    // that failed. For example, with download_progress and iconImg present but iv_checked absent,
    // the checks end there and the thrown message uses the resource name of R.id.iv_checked.
    missingId: {
      id = R.id.download_progress;
      SectorProgressView downloadProgress = ViewBindings.findChildViewById(rootView, id);
      if (downloadProgress == null) {
        break missingId;
      }

      // these ids come from another module's resource class
      id = com.privetia.app.R.id.iconImg;
      ImageView iconImg = ViewBindings.findChildViewById(rootView, id);
      if (iconImg == null) {
        break missingId;
      }

      id = R.id.iv_checked;
      ImageView ivChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivChecked == null) {
        break missingId;
      }

      id = R.id.iv_checked1;
      ImageView ivChecked1 = ViewBindings.findChildViewById(rootView, id);
      if (ivChecked1 == null) {
        break missingId;
      }

      id = R.id.llMovieCount;
      LinearLayout llMovieCount = ViewBindings.findChildViewById(rootView, id);
      if (llMovieCount == null) {
        break missingId;
      }

      id = R.id.percentTv;
      TextView percentTv = ViewBindings.findChildViewById(rootView, id);
      if (percentTv == null) {
        break missingId;
      }

      id = R.id.rl_item;
      RelativeLayout rlItem = ViewBindings.findChildViewById(rootView, id);
      if (rlItem == null) {
        break missingId;
      }

      id = R.id.speedTv;
      TextView speedTv = ViewBindings.findChildViewById(rootView, id);
      if (speedTv == null) {
        break missingId;
      }

      id = com.privetia.app.R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tvMovieCount;
      TextView tvMovieCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMovieCount == null) {
        break missingId;
      }

      id = com.privetia.app.R.id.typeTv;
      TextView typeTv = ViewBindings.findChildViewById(rootView, id);
      if (typeTv == null) {
        break missingId;
      }

      // The cast runs only after all eleven lookups pass, and it fails with ClassCastException if
      // rootView is not a RelativeLayout.
      AdapterDownListBinding binding = new AdapterDownListBinding((RelativeLayout) rootView,
          downloadProgress, iconImg, ivChecked, ivChecked1, llMovieCount, percentTv, rlItem,
          speedTv, titleTv, tvMovieCount, typeTv);
      return binding;
    }
    // getResourceName turns the int id into its package:type/entry form for the message, and it
    // throws if the id has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
