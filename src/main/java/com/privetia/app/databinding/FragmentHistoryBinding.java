/*
 * Wraps the fragment_history layout in an object that holds typed references to its root
 * RelativeLayout and eighteen child views. Both inflate methods end in bind, which can also be
 * called on a view inflated elsewhere. bind looks up each child by id and builds an instance only
 * when every lookup succeeds. The first absent view ends the lookup with an exception naming its
 * id.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.privetia.app.R;
import com.privetia.app.widget.ShapeTextView;

public final class FragmentHistoryBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot; its RelativeLayout type rests on the cast in
   * bind.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final RecyclerView adImagesRV;

  @NonNull
  public final CoordinatorLayout adsLy;

  @NonNull
  public final AppBarLayout appBarLy;

  @NonNull
  public final Button btDelete;

  @NonNull
  public final ConstraintLayout emptyCl;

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
  public final LinearLayoutCompat rlDeleteArea;

  @NonNull
  public final RelativeLayout scrollLy;

  @NonNull
  public final ShapeTextView tvDeleteAll;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvTips;

  private FragmentHistoryBinding(@NonNull RelativeLayout rootLayout,
      @NonNull RecyclerView adImagesRV, @NonNull CoordinatorLayout adsLy,
      @NonNull AppBarLayout appBarLy, @NonNull Button btDelete, @NonNull ConstraintLayout emptyCl,
      @NonNull ProgressBar loadingImage, @NonNull TextView loadingTxt,
      @NonNull LinearLayout loadingView, @NonNull ImageView noDataImg,
      @NonNull TextView noDataText, @NonNull ImageView noLoginImg,
      @NonNull LinearLayout noLoginLayout, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayoutCompat rlDeleteArea, @NonNull RelativeLayout scrollLy,
      @NonNull ShapeTextView tvDeleteAll, @NonNull TextView tvLogin, @NonNull TextView tvTips) {
    this.rootLayout = rootLayout;
    this.adImagesRV = adImagesRV;
    this.adsLy = adsLy;
    this.appBarLy = appBarLy;
    this.btDelete = btDelete;
    this.emptyCl = emptyCl;
    this.loadingImage = loadingImage;
    this.loadingTxt = loadingTxt;
    this.loadingView = loadingView;
    this.noDataImg = noDataImg;
    this.noDataText = noDataText;
    this.noLoginImg = noLoginImg;
    this.noLoginLayout = noLoginLayout;
    this.recyclerView = recyclerView;
    this.rlDeleteArea = rlDeleteArea;
    this.scrollLy = scrollLy;
    this.tvDeleteAll = tvDeleteAll;
    this.tvLogin = tvLogin;
    this.tvTips = tvTips;
  }

  /**
   * Returns the concrete RelativeLayout rather than a plain View, so callers need no cast for
   * layout-specific calls.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and is attached nowhere.
   */
  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is then called on it.
   */
  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, but parent is still passed so the root's layout params suit
    // that container. Attaching by hand below keeps the return value the layout root, which bind
    // needs, rather than the parent LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.fragment_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order over the views under rootView and stop at the first one that
   * returns null.
   */
  @NonNull
  public static FragmentHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block to the single error path, with id still
    // holding the id that was being searched for.
    missingId: {
      id = R.id.adImagesRV;
      RecyclerView adImagesRV = ViewBindings.findChildViewById(rootView, id);
      if (adImagesRV == null) {
        break missingId;
      }

      id = R.id.ads_ly;
      CoordinatorLayout adsLy = ViewBindings.findChildViewById(rootView, id);
      if (adsLy == null) {
        break missingId;
      }

      id = R.id.appBar_ly;
      AppBarLayout appBarLy = ViewBindings.findChildViewById(rootView, id);
      if (appBarLy == null) {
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

      id = R.id.loading_image;
      ProgressBar loadingImage = ViewBindings.findChildViewById(rootView, id);
      if (loadingImage == null) {
        break missingId;
      }

      // com.privetia.app.R is the same class as the imported R, so this id comes from the same
      // table as the others.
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

      id = R.id.rl_delete_area;
      LinearLayoutCompat rlDeleteArea = ViewBindings.findChildViewById(rootView, id);
      if (rlDeleteArea == null) {
        break missingId;
      }

      id = R.id.scroll_ly;
      RelativeLayout scrollLy = ViewBindings.findChildViewById(rootView, id);
      if (scrollLy == null) {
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

      // Reached only when all eighteen lookups found a view; the cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      FragmentHistoryBinding binding = new FragmentHistoryBinding((RelativeLayout) rootView,
          adImagesRV, adsLy, appBarLy,
          btDelete, emptyCl, loadingImage, loadingTxt, loadingView, noDataImg, noDataText,
          noLoginImg, noLoginLayout, recyclerView, rlDeleteArea, scrollLy, tvDeleteAll, tvLogin,
          tvTips);
      return binding;
    }
    // Example: if adImagesRV, ads_ly and appBar_ly are found but bt_delete is not, id equals
    // R.id.bt_delete here, and getResourceName expands it to its full package:id/bt_delete form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException, so a caller that wants to handle it must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
