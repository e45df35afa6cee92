/*
 * Binds one list-player row: a RelativeLayout root holding a thumbnail, a FrameLayout slot for the
 * player, title and description labels, a see-all label and a share icon. bind looks up six
 * children by id and throws on the first one missing; the root itself is not looked up but cast,
 * then stored twice, as the private root and as the public rootView field. Callers reach the row
 * either through inflate, which builds it from the layout, or through bind on an existing tree.
 */
package com.privetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privetia.app.R;


public final class LayoutListPlayerRecyclerviewItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final TextView desTv;

  @NonNull
  public final ImageView imgThumb;

  @NonNull
  public final FrameLayout listPlayerRoot;

  /**
   * Holds the same object as rootLayout, giving callers a public field for the row root alongside
   * getRoot.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView seeAllLl;

  @NonNull
  public final ImageView tiktokShare;

  @NonNull
  public final TextView titleTv;

  private LayoutListPlayerRecyclerviewItemBinding(@NonNull RelativeLayout rootLayout,
      @NonNull TextView desTv, @NonNull ImageView imgThumb, @NonNull FrameLayout listPlayerRoot,
      @NonNull RelativeLayout rootView, @NonNull TextView seeAllLl, @NonNull ImageView tiktokShare,
      @NonNull TextView titleTv) {
    this.rootLayout = rootLayout;
    this.desTv = desTv;
    this.imgThumb = imgThumb;
    this.listPlayerRoot = listPlayerRoot;
    this.rootView = rootView;
    this.seeAllLl = seeAllLl;
    this.tiktokShare = tiktokShare;
    this.titleTv = titleTv;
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
  public static LayoutListPlayerRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The row is returned detached, without parent layout parameters, so the caller must attach
    // it, for example when handing it to a list adapter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListPlayerRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false keeps its layout parameters; attaching happens only through
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_list_player_recyclerview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListPlayerRecyclerviewItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Children are checked as desTv, img_thumb, list_player_root, then seeAllLl, tiktok_share,
      // titleTv, and the first null ends the block with id naming that view.
      id = R.id.desTv;
      TextView desTv = ViewBindings.findChildViewById(rootView, id);
      if (desTv == null) {
        break missingId;
      }

      id = R.id.img_thumb;
      ImageView imgThumb = ViewBindings.findChildViewById(rootView, id);
      if (imgThumb == null) {
        break missingId;
      }

      id = R.id.list_player_root;
      FrameLayout listPlayerRoot = ViewBindings.findChildViewById(rootView, id);
      if (listPlayerRoot == null) {
        break missingId;
      }

      // This cast sits between lookups, so if one of the first three children is missing the
      // missing-view error wins, but a non-RelativeLayout root with those present throws
      // ClassCastException here.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.seeAllLl;
      TextView seeAllLl = ViewBindings.findChildViewById(rootView, id);
      if (seeAllLl == null) {
        break missingId;
      }

      id = R.id.tiktok_share;
      ImageView tiktokShare = ViewBindings.findChildViewById(rootView, id);
      if (tiktokShare == null) {
        break missingId;
      }

      // This id lives in the shared resource module's R class.
      id = com.privetia.app.R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // rootView_ is passed for both rootLayout and rootView, so getRoot() and the rootView field
      // return the same view.
      LayoutListPlayerRecyclerviewItemBinding binding = new LayoutListPlayerRecyclerviewItemBinding(
          rootView_, desTv, imgThumb, listPlayerRoot, rootView_, seeAllLl, tiktokShare, titleTv);
      return binding;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
