/*
 * Gives typed access to the view_projection_screen_pop tree: a RelativeLayout root with
 * RecyclerViews, ImageViews, a ScrollView, a LinearLayout, RelativeLayouts and TextViews. inflate
 * creates the tree, attaches it when asked, and calls bind. bind resolves every required child in
 * declaration order before a single constructor call fills the final fields. Nothing is cached, so
 * each bind on the same root builds a new binding pointing at the same views.
 */
package com.privetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privetia.app.R;

/**
 * Binding for R.layout.view_projection_screen_pop with a RelativeLayout root and twelve required
 * children. The two RecyclerViews are told apart only by id: adImagesRV and recyclerView.
 */
public final class ViewProjectionScreenPopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * adImagesRV and recyclerView share a type, so swapping the two arguments would still compile;
   * the argument order at the call in bind must match the parameter order.
   */
  @NonNull
  public final RecyclerView adImagesRV;

  @NonNull
  public final LinearLayout castOffBtn;

  /**
   * helpText is bound as the ScrollView itself; views inside it are not held by this binding.
   */
  @NonNull
  public final ScrollView helpText;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout llArea;

  @NonNull
  public final ImageView pushingImageBg;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView scanIcon;

  @NonNull
  public final ImageView startsearch;

  @NonNull
  public final RelativeLayout titlepart;

  @NonNull
  public final TextView tvNodata;

  /**
   * This tvTitle is a TextView, while titlepart is the separate RelativeLayout.
   */
  @NonNull
  public final TextView tvTitle;

  private ViewProjectionScreenPopBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView adImagesRV, @NonNull LinearLayout castOffBtn,
      @NonNull ScrollView helpText, @NonNull ImageView ivClose, @NonNull RelativeLayout llArea,
      @NonNull ImageView pushingImageBg, @NonNull RecyclerView recyclerView,
      @NonNull ImageView scanIcon, @NonNull ImageView startsearch,
      @NonNull RelativeLayout titlepart, @NonNull TextView tvNodata, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.adImagesRV = adImagesRV;
    this.castOffBtn = castOffBtn;
    this.helpText = helpText;
    this.ivClose = ivClose;
    this.llArea = llArea;
    this.pushingImageBg = pushingImageBg;
    this.recyclerView = recyclerView;
    this.scanIcon = scanIcon;
    this.startsearch = startsearch;
    this.titlepart = titlepart;
    this.tvNodata = tvNodata;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProjectionScreenPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProjectionScreenPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the RelativeLayout root. With attachToParent true
    // and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_projection_screen_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProjectionScreenPopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Twelve lookups run in sequence, each setting id first, so the block exits at the first
    // failure. For example, if pushingImageBg is missing, the five views before it were found, the
    // six after it are never searched, and the message names pushingImageBg.
    missingId: {
      id = R.id.adImagesRV;
      RecyclerView adImagesRV = ViewBindings.findChildViewById(rootView, id);
      if (adImagesRV == null) {
        break missingId;
      }

      id = R.id.castOffBtn;
      LinearLayout castOffBtn = ViewBindings.findChildViewById(rootView, id);
      if (castOffBtn == null) {
        break missingId;
      }

      id = R.id.helpText;
      ScrollView helpText = ViewBindings.findChildViewById(rootView, id);
      if (helpText == null) {
        break missingId;
      }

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

      id = R.id.pushingImageBg;
      ImageView pushingImageBg = ViewBindings.findChildViewById(rootView, id);
      if (pushingImageBg == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scanIcon;
      ImageView scanIcon = ViewBindings.findChildViewById(rootView, id);
      if (scanIcon == null) {
        break missingId;
      }

      id = R.id.startsearch;
      ImageView startsearch = ViewBindings.findChildViewById(rootView, id);
      if (startsearch == null) {
        break missingId;
      }

      id = R.id.titlepart;
      RelativeLayout titlepart = ViewBindings.findChildViewById(rootView, id);
      if (titlepart == null) {
        break missingId;
      }

      id = R.id.tv_nodata;
      TextView tvNodata = ViewBindings.findChildViewById(rootView, id);
      if (tvNodata == null) {
        break missingId;
      }

      // This id is tvTitle in camel case, a different resource from tv_title. Renaming it in the
      // layout without updating here makes bind throw.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast happens only after all children are found, so a root that is not a RelativeLayout
      // still passes every lookup and then fails with ClassCastException.
      return new ViewProjectionScreenPopBinding((RelativeLayout) rootView, adImagesRV, castOffBtn,
          helpText, ivClose, llArea, pushingImageBg, recyclerView, scanIcon, startsearch,
          titlepart, tvNodata, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
