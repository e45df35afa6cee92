/*
 * Holds typed references to the thirteen required children of the fragment_download layout, whose
 * root is a RelativeLayout: two RecyclerViews, two Buttons, a ConstraintLayout, a ProgressBar, an
 * ImageView, two LinearLayouts, a nested RelativeLayout and three TextViews. The inflate overloads
 * build the view tree and pass its root to bind. bind is also the entry point for a root inflated
 * elsewhere. It resolves the children one by one and constructs the binding only if every lookup
 * succeeds. Otherwise it throws, naming the first id it could not find, so no instance ever
 * carries a null field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privetia.app.R;

public final class FragmentDownloadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView adImagesRV;

  @NonNull
  public final Button btDelete;

  @NonNull
  public final Button btStartAll;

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
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout rlAll;

  @NonNull
  public final RelativeLayout rlDeleteArea;

  @NonNull
  public final TextView tvPauseAll;

  @NonNull
  public final TextView tvSelectAll;

  /**
   * Private, so instances come only from bind, which has rejected any null argument before calling
   * this.
   */
  private FragmentDownloadBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView adImagesRV, @NonNull Button btDelete, @NonNull Button btStartAll,
      @NonNull ConstraintLayout emptyCl, @NonNull ProgressBar loadingImage,
      @NonNull TextView loadingTxt, @NonNull LinearLayout loadingView,
      @NonNull ImageView noDataImg, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout rlAll, @NonNull RelativeLayout rlDeleteArea,
      @NonNull TextView tvPauseAll, @NonNull TextView tvSelectAll) {
    this.rootView = rootView;
    this.adImagesRV = adImagesRV;
    this.btDelete = btDelete;
    this.btStartAll = btStartAll;
    this.emptyCl = emptyCl;
    this.loadingImage = loadingImage;
    this.loadingTxt = loadingTxt;
    this.loadingView = loadingView;
    this.noDataImg = noDataImg;
    this.recyclerView = recyclerView;
    this.rlAll = rlAll;
    this.rlDeleteArea = rlDeleteArea;
    this.tvPauseAll = tvPauseAll;
    this.tvSelectAll = tvSelectAll;
  }

  @Override
  @NonNull
  public View getRoot() {
    // getRoot is typed as View for the ViewBinding interface. getRootLayout gives the same object
    // as a RelativeLayout.
    return getRootLayout();
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return this.rootView;
  }

  @NonNull
  public static FragmentDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no container layout params and stays detached.
    return inflate(inflater, (ViewGroup)null, false);
  }

  @NonNull
  public static FragmentDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent, which
    // bind requires. The manual addView below then needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }

    return bind(root);
  }

  @NonNull
  public static FragmentDownloadBinding bind(@NonNull View rootView) {
    // Lookups run in the same order as the constructor parameters. Each success reassigns id
    // before the next lookup, so after a failure id still holds the missing view's id for the
    // error message.
    int id = R.id.adImagesRV;
    RecyclerView adImages = (RecyclerView)ViewBindings.findChildViewById(rootView, id);
    if (adImages != null) {
      id = R.id.bt_delete;
      Button deleteButton = (Button)ViewBindings.findChildViewById(rootView, id);
      if (deleteButton != null) {
        id = R.id.btStartAll;
        Button startAllButton = (Button)ViewBindings.findChildViewById(rootView, id);
        if (startAllButton != null) {
          id = R.id.emptyCl;
          ConstraintLayout emptyLayout = (ConstraintLayout)ViewBindings.findChildViewById(rootView, id);
          if (emptyLayout != null) {
            id = R.id.loading_image;
            ProgressBar progressBar = (ProgressBar)ViewBindings.findChildViewById(rootView, id);
            if (progressBar != null) {
              // this id comes from the shared resource module
              id = com.privetia.app.R.id.loading_txt;
              TextView loadingText = (TextView)ViewBindings.findChildViewById(rootView, id);
              if (loadingText != null) {
                id = R.id.loadingView;
                LinearLayout loadingLayout = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                if (loadingLayout != null) {
                  id = R.id.noDataImg;
                  ImageView noDataImage = (ImageView)ViewBindings.findChildViewById(rootView, id);
                  if (noDataImage != null) {
                    id = com.privetia.app.R.id.recyclerView;
                    RecyclerView list = (RecyclerView)ViewBindings.findChildViewById(rootView, id);
                    if (list != null) {
                      id = R.id.rl_all;
                      LinearLayout allLayout = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                      if (allLayout != null) {
                        id = R.id.rl_delete_area;
                        RelativeLayout deleteArea = (RelativeLayout)ViewBindings.findChildViewById(rootView, id);
                        if (deleteArea != null) {
                          id = R.id.tvPauseAll;
                          TextView pauseAll = (TextView)ViewBindings.findChildViewById(rootView, id);
                          if (pauseAll != null) {
                            id = R.id.tvSelectAll;
                            TextView selectAll = (TextView)ViewBindings.findChildViewById(rootView, id);
                            if (selectAll != null) {
                              // The cast assumes the root is a RelativeLayout. Any other root type
                              // throws ClassCastException here, even if all thirteen children
                              // exist.
                              return new FragmentDownloadBinding((RelativeLayout)rootView, adImages, deleteButton, startAllButton, emptyLayout, progressBar, loadingText, loadingLayout, noDataImage, list, allLayout, deleteArea, pauseAll, selectAll);
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }

    // Example: if adImagesRV, bt_delete and btStartAll are found but emptyCl is not, id still
    // equals R.id.emptyCl. The message then ends with that resource's full name in
    // package:id/entry form.
    String resourceName = rootView.getResources().getResourceName(id);
    // A missing view fails once, at bind time, rather than surfacing later as a null field when
    // the view is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
