/*
 * Holds typed references to the views of the fg_search_result layout, whose root is a
 * RelativeLayout: a result list inside a SmartRefreshLayout, loading and empty-state views, and
 * several text views. The inflate overloads inflate the layout and hand its root to bind, which
 * looks up ten children by id in a fixed order and either builds the holder or throws with the
 * name of the first id not found. bind also works on a view inflated elsewhere, provided its root
 * is a RelativeLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privetia.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FgSearchResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final TextView adminTv;

  @NonNull
  public final LinearLayout emptyCl;

  /**
   * bind assigns the view found under loading_image to a ProgressBar, so the layout must declare
   * it as one.
   */
  @NonNull
  public final ProgressBar loadingImage;

  @NonNull
  public final TextView loadingTxt;

  @NonNull
  public final LinearLayout loadingView;

  @NonNull
  public final ImageView noDataImg;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView searchRecyclerView;

  @NonNull
  public final TextView tvSearchNoDataTip;

  @NonNull
  public final TextView tvSearchResultCount;

  private FgSearchResultBinding(@NonNull RelativeLayout rootView, @NonNull TextView adminTv,
      @NonNull LinearLayout emptyCl, @NonNull ProgressBar loadingImage,
      @NonNull TextView loadingTxt, @NonNull LinearLayout loadingView,
      @NonNull ImageView noDataImg, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView searchRecyclerView, @NonNull TextView tvSearchNoDataTip,
      @NonNull TextView tvSearchResultCount) {
    this.rootLayout = rootView;
    this.adminTv = adminTv;
    this.emptyCl = emptyCl;
    this.loadingImage = loadingImage;
    this.loadingTxt = loadingTxt;
    this.loadingView = loadingView;
    this.noDataImg = noDataImg;
    this.refreshLayout = refreshLayout;
    this.searchRecyclerView = searchRecyclerView;
    this.tvSearchNoDataTip = tvSearchNoDataTip;
    this.tvSearchResultCount = tvSearchResultCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FgSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the view is attached below when asked, so bind
    // always receives the layout root.
    View root = inflater.inflate(R.layout.fg_search_result, parent, false);
    // Requires a non-null parent when true, as addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgSearchResultBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in the order listed, so when several views are missing only the first one
    // reaches the exception.
    missingId: {
      id = R.id.adminTv;
      TextView adminTv = ViewBindings.findChildViewById(rootView, id);
      if (adminTv == null) {
        break missingId;
      }

      id = R.id.emptyCl;
      LinearLayout emptyCl = ViewBindings.findChildViewById(rootView, id);
      if (emptyCl == null) {
        break missingId;
      }

      id = R.id.loading_image;
      ProgressBar loadingImage = ViewBindings.findChildViewById(rootView, id);
      if (loadingImage == null) {
        break missingId;
      }

      id = R.id.loading_txt;
      TextView loadingTxt = ViewBindings.findChildViewById(rootView, id);
      if (loadingTxt == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LinearLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.noDataImg;
      ImageView noDataImg = ViewBindings.findChildViewById(rootView, id);
      if (noDataImg == null) {
        break missingId;
      }

      // Unlike the recommend layout, the refresh layout here is a child found by id, not the root.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.searchRecyclerView;
      RecyclerView searchRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (searchRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvSearchNoDataTip;
      TextView tvSearchNoDataTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchNoDataTip == null) {
        break missingId;
      }

      id = R.id.tvSearchResultCount;
      TextView tvSearchResultCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchResultCount == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a RelativeLayout; it
      // runs only after all ten children were found.
      FgSearchResultBinding fgSearchResultBinding= new FgSearchResultBinding((RelativeLayout) rootView, adminTv,
          emptyCl, loadingImage, loadingTxt, loadingView, noDataImg, refreshLayout,
          searchRecyclerView, tvSearchNoDataTip, tvSearchResultCount);
      return fgSearchResultBinding;
    }
    // Reached only by a break; id still holds the failed lookup, so a missing emptyCl reports its
    // package:id/emptyCl name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
