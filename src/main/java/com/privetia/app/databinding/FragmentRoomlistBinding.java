/*
 * Wraps the views of the room-list layout so callers can reach each one by a typed field instead
 * of looking it up by id. Callers either call inflate, which builds the layout and then hands its
 * root to bind, or call bind directly on a root view they already have. bind looks up all
 * seventeen child views in a fixed order and builds the instance only if every one is present;
 * otherwise it throws, naming the first id it could not find. After that, every field refers to a
 * view inside the same tree, and getRoot returns the top of that tree.
 */
package com.privetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privetia.app.R;

public final class FragmentRoomlistBinding implements ViewBinding {
  /**
   * Top view of the bound tree. It is kept private and returned through getRootLayout as the
   * RelativeLayout type, and through getRoot as a plain View.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  /**
   * This field and the public fields after it are final, and bind fills them only after a non-null
   * lookup, so none of them is null once an instance exists.
   */
  @NonNull
  public final ConstraintLayout emptyCl;

  @NonNull
  public final TextView gotocs;

  @NonNull
  public final LinearLayout llConnectFailure;

  @NonNull
  public final ProgressBar loadingImage;

  @NonNull
  public final TextView loadingTxt;

  @NonNull
  public final LinearLayout loadingView;

  @NonNull
  public final ImageView noDataImg;

  @NonNull
  public final TextView noDataText;

  @NonNull
  public final ImageView noLoginImg;

  @NonNull
  public final LinearLayout noLoginLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvConnectFailureTips;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvReconnect;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private, so bind is the only way to create an instance, and it runs only
   * after every lookup has succeeded.
   */
  private FragmentRoomlistBinding(@NonNull RelativeLayout rootLayout,
      @NonNull ConstraintLayout emptyCl, @NonNull TextView gotocs,
      @NonNull LinearLayout llConnectFailure, @NonNull ProgressBar loadingImage,
      @NonNull TextView loadingTxt, @NonNull LinearLayout loadingView,
      @NonNull ImageView noDataImg, @NonNull TextView noDataText, @NonNull ImageView noLoginImg,
      @NonNull LinearLayout noLoginLayout, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull TextView tvConnectFailureTips,
      @NonNull TextView tvLogin, @NonNull TextView tvReconnect, @NonNull TextView tvTips,
      @NonNull TextView tvTitle) {
    this.rootLayout = rootLayout;
    this.emptyCl = emptyCl;
    this.gotocs = gotocs;
    this.llConnectFailure = llConnectFailure;
    this.loadingImage = loadingImage;
    this.loadingTxt = loadingTxt;
    this.loadingView = loadingView;
    this.noDataImg = noDataImg;
    this.noDataText = noDataText;
    this.noLoginImg = noLoginImg;
    this.noLoginLayout = noLoginLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvConnectFailureTips = tvConnectFailureTips;
    this.tvLogin = tvLogin;
    this.tvReconnect = tvReconnect;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Delegates to the typed getter, so ViewBinding callers and direct callers get the same
    // object.
    return getRootLayout();
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootLayout;
  }

  @NonNull
  public static FragmentRoomlistBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build layout params for the
    // root, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create layout params that suit it, but attachToRoot
    // stays false. With true, inflate would return the parent rather than the new root, and bind
    // would then search the wrong tree. The addView below does the attaching instead.
    var view = inflater.inflate(R.layout.fragment_roomlist, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static FragmentRoomlistBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup in progress, so when a break leaves the block, it names
    // the view that was missing.
    int id;
    // A null result at any step breaks out of this block. Full success returns from inside it, so
    // the code after the block runs only on failure.
    missingId: {
      id = R.id.emptyCl;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself. It returns null if rootView is not a ViewGroup, which fails on this first id.
      ConstraintLayout emptyCl = ViewBindings.findChildViewById(rootView, id);
      if (emptyCl == null) {
        break missingId;
      }

      id = R.id.gotocs;
      TextView gotocs = ViewBindings.findChildViewById(rootView, id);
      if (gotocs == null) {
        break missingId;
      }

      id = R.id.ll_connect_failure;
      LinearLayout llConnectFailure = ViewBindings.findChildViewById(rootView, id);
      if (llConnectFailure == null) {
        break missingId;
      }

      id = R.id.loading_image;
      ProgressBar loadingImage = ViewBindings.findChildViewById(rootView, id);
      if (loadingImage == null) {
        break missingId;
      }

      // This id and recyclerView's come from the shared UI module's resources
      id = com.privetia.app.R.id.loading_txt;
      TextView loadingTxt = ViewBindings.findChildViewById(rootView, id);
      if (loadingTxt == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LinearLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // The checks stop at the first missing view. If both noDataImg and tvTitle were absent, the
      // error would name only noDataImg.
      id = R.id.noDataImg;
      ImageView noDataImg = ViewBindings.findChildViewById(rootView, id);
      if (noDataImg == null) {
        break missingId;
      }

      id = R.id.noDataText;
      TextView noDataText = ViewBindings.findChildViewById(rootView, id);
      if (noDataText == null) {
        break missingId;
      }

      id = R.id.noLoginImg;
      ImageView noLoginImg = ViewBindings.findChildViewById(rootView, id);
      if (noLoginImg == null) {
        break missingId;
      }

      id = R.id.noLoginLayout;
      LinearLayout noLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (noLoginLayout == null) {
        break missingId;
      }

      id = com.privetia.app.R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_connect_failure_tips;
      TextView tvConnectFailureTips = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectFailureTips == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_reconnect;
      TextView tvReconnect = ViewBindings.findChildViewById(rootView, id);
      if (tvReconnect == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout. Any other root type throws a ClassCastException here,
      // even when all the children were found.
      var binding = new FragmentRoomlistBinding((RelativeLayout) rootView, emptyCl, gotocs,
          llConnectFailure, loadingImage, loadingTxt, loadingView, noDataImg, noDataText, noLoginImg,
          noLoginLayout, recyclerView, refreshLayout, tvConnectFailureTips, tvLogin, tvReconnect,
          tvTips, tvTitle);
      return binding;
    }
    // getResourceName returns the "package:id/entry" form. For example, a missing tv_reconnect
    // produces a message that ends in ":id/tv_reconnect".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
