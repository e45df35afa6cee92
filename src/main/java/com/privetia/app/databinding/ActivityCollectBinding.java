/*
 * Binds the views of the activity_collect layout to typed fields, so callers reach them without
 * their own id lookups. Both inflate overloads build the layout and hand its root to bind. bind
 * looks up eighteen child views in a fixed order. It then either passes all of them to the private
 * constructor or throws, naming the first id it could not find. Instances are made only through
 * bind, so every field of a returned binding is set, and final fields are never reassigned.
 */
package com.privetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privetia.app.R;
import com.privetia.app.widget.ShapeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;


/**
 * Holds the root plus one final field per looked-up view, all assigned once in the private
 * constructor, which only bind calls.
 */
public final class ActivityCollectBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as RelativeLayout, the same
   * type bind casts the passed root to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView adImagesRV;

  @NonNull
  public final Button btDelete;

  @NonNull
  public final ConstraintLayout emptyCl;

  @NonNull
  public final RecyclerView filterRv;

  /**
   * Typed as ProgressBar, so the view found under loading_image must be a ProgressBar or subclass
   * for bind to succeed.
   */
  @NonNull
  public final ProgressBar loadingImage;

  @NonNull
  public final TextView loadingTxt;

  @NonNull
  public final LinearLayout loadingView;

  @NonNull
  public final NestedScrollView mNestedScrollView;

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
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayoutCompat rlDeleteArea;

  /**
   * Uses the project's ShapeTextView widget rather than a platform TextView, so the view under
   * tvDeleteAll must be of that class or bind throws ClassCastException at its lookup.
   */
  @NonNull
  public final ShapeTextView tvDeleteAll;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvTips;

  /**
   * Takes the views in the same order bind finds them and stores each without checks; the NonNull
   * contract holds because bind breaks out before reaching this call whenever a lookup returns
   * null.
   */
  private ActivityCollectBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView adImagesRV,
      @NonNull Button btDelete, @NonNull ConstraintLayout emptyCl, @NonNull RecyclerView filterRv,
      @NonNull ProgressBar loadingImage, @NonNull TextView loadingTxt,
      @NonNull LinearLayout loadingView, @NonNull NestedScrollView mNestedScrollView,
      @NonNull ImageView noDataImg, @NonNull TextView noDataText, @NonNull ImageView noLoginImg,
      @NonNull LinearLayout noLoginLayout, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull LinearLayoutCompat rlDeleteArea,
      @NonNull ShapeTextView tvDeleteAll, @NonNull TextView tvLogin, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.adImagesRV = adImagesRV;
    this.btDelete = btDelete;
    this.emptyCl = emptyCl;
    this.filterRv = filterRv;
    this.loadingImage = loadingImage;
    this.loadingTxt = loadingTxt;
    this.loadingView = loadingView;
    this.mNestedScrollView = mNestedScrollView;
    this.noDataImg = noDataImg;
    this.noDataText = noDataText;
    this.noLoginImg = noLoginImg;
    this.noLoginLayout = noLoginLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlDeleteArea = rlDeleteArea;
    this.tvDeleteAll = tvDeleteAll;
    this.tvLogin = tvLogin;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflated root gets no LayoutParams derived from a parent and is left
   * unattached.
   */
  @NonNull
  public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams for parent while
    // still returning the layout's own root; with true it would return parent itself, which bind
    // could not use as the root.
    View root = inflater.inflate(R.layout.activity_collect, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      // If this lookup fails, id still equals R.id.adImagesRV at the break, so the exception
      // message below names adImagesRV.
      id = R.id.adImagesRV;
      RecyclerView adImagesRV = ViewBindings.findChildViewById(rootView, id);
      if (adImagesRV == null) {
        break missingId;
      }

      id = R.id.bt_delete;
      Button btDelete = ViewBindings.findChildViewById(rootView, id);
      if (btDelete == null) {
        break missingId;
      }

      id = R.id.emptyCl;
      ConstraintLayout emptyCl = ViewBindings.findChildViewById(rootView, id);
      if (emptyCl == null) {
        break missingId;
      }

      id = R.id.filter_Rv;
      RecyclerView filterRv = ViewBindings.findChildViewById(rootView, id);
      if (filterRv == null) {
        break missingId;
      }

      id = R.id.loading_image;
      // The generic lookup result is cast to ProgressBar at this assignment, so a view of another
      // type under loading_image throws ClassCastException instead of reaching the break.
      ProgressBar loadingImage = ViewBindings.findChildViewById(rootView, id);
      if (loadingImage == null) {
        break missingId;
      }

      // Fully qualified, but this is the same R class as the import, so the resolved id is
      // identical.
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

      id = R.id.mNestedScrollView;
      NestedScrollView mNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mNestedScrollView == null) {
        break missingId;
      }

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
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_delete_area;
      LinearLayoutCompat rlDeleteArea = ViewBindings.findChildViewById(rootView, id);
      if (rlDeleteArea == null) {
        break missingId;
      }

      id = R.id.tvDeleteAll;
      ShapeTextView tvDeleteAll = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteAll == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout; any other root type throws
      // ClassCastException here, after all eighteen lookups have succeeded.
      ActivityCollectBinding binding = new ActivityCollectBinding((RelativeLayout) rootView,
          adImagesRV, btDelete, emptyCl, filterRv, loadingImage, loadingTxt, loadingView,
          mNestedScrollView, noDataImg, noDataText, noLoginImg, noLoginLayout, recyclerView,
          refreshLayout, rlDeleteArea, tvDeleteAll, tvLogin, tvTips);
      return binding;
    }
    // getResourceName turns the int id back into its package:type/entry name; it throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException, matching the null lookup that triggered the break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
