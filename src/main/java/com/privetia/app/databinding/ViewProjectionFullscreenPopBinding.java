/*
 * Binds view_projection_fullscreen_pop, whose RelativeLayout root contains the ImageView iv_close,
 * two RelativeLayouts, a RecyclerView and the TextView tv_nodata. inflate produces the tree and
 * hands it to bind, which finds the five children in declaration order and builds the binding in
 * one constructor call. If any child is missing, nothing is returned, and a NullPointerException
 * names the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privetia.app.R;

public final class ViewProjectionFullscreenPopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout llArea;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvNodata;

  /**
   * tvTitle here is a RelativeLayout looked up from R.id.tv_title, so TextView methods such as
   * setText are not available on it.
   */
  @NonNull
  public final RelativeLayout tvTitle;

  private ViewProjectionFullscreenPopBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivClose, @NonNull RelativeLayout llArea, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvNodata, @NonNull RelativeLayout tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llArea = llArea;
    this.recyclerView = recyclerView;
    this.tvNodata = tvNodata;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProjectionFullscreenPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProjectionFullscreenPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; the root is added to parent by hand so that the value
    // returned is always the layout root that bind expects.
    View root = inflater.inflate(R.layout.view_projection_fullscreen_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProjectionFullscreenPopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Ids are checked in the order iv_close, ll_area, recyclerView, tv_nodata, tv_title. For
    // example, with recyclerView absent the error names recyclerView, even if tv_nodata is also
    // missing.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_area;
      RelativeLayout llArea = ViewBindings.findChildViewById(rootView, id);
      if (llArea == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_nodata;
      TextView tvNodata = ViewBindings.findChildViewById(rootView, id);
      if (tvNodata == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // The lookup result is cast to the local variable's type, so a view with this id that is not
      // a RelativeLayout fails with ClassCastException here, not with the missing-view error.
      RelativeLayout tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewProjectionFullscreenPopBinding((RelativeLayout) rootView, ivClose, llArea,
          recyclerView, tvNodata, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
