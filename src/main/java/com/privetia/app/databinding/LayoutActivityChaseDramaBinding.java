/*
 * Binds layout_activity_chase_drama, exposing its LinearLayout root plus seventeen public view
 * fields: RecyclerViews, a ConstraintLayout, a FrameLayout, four ImageViews and the LinearLayouts
 * that group each section. inflate builds the tree and hands it to bind. bind takes the root as
 * is, resolves the other sixteen views by id in declaration order and only then calls the private
 * constructor, so a returned binding never holds a null field. A missing id stops the lookups at
 * the first gap and raises an exception naming that id.
 */
package com.privetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privetia.app.R;


public final class LayoutActivityChaseDramaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Refers to the same view object as root, because bind fills both from rootView; this public
   * field gives callers typed access to the root under its own name.
   */
  @NonNull
  public final LinearLayout actRootLayout;

  @NonNull
  public final RecyclerView adImagesRV;

  @NonNull
  public final RecyclerView adImagesRVCollect;

  @NonNull
  public final RecyclerView adImagesRVDrama;

  @NonNull
  public final ConstraintLayout ctlFeatures;

  @NonNull
  public final FrameLayout dramaContainer;

  @NonNull
  public final ImageView imgChaseDramaMore;

  @NonNull
  public final ImageView imgCollectMore;

  @NonNull
  public final ImageView imgMayLikeMore;

  @NonNull
  public final ImageView ivMovieFeaturesMore;

  @NonNull
  public final LinearLayout layoutChaseDrama;

  @NonNull
  public final LinearLayout layoutCollect;

  @NonNull
  public final LinearLayout layoutMayLike;

  @NonNull
  public final LinearLayout layoutSubject;

  @NonNull
  public final RecyclerView recyclerFeatures;

  @NonNull
  public final RecyclerView rlvCollect;

  @NonNull
  public final RecyclerView rlvMayLike;

  /**
   * Private; bind is the only caller and passes rootView twice, once as root and once as
   * actRootLayout.
   */
  private LayoutActivityChaseDramaBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout actRootLayout, @NonNull RecyclerView adImagesRV,
      @NonNull RecyclerView adImagesRVCollect, @NonNull RecyclerView adImagesRVDrama,
      @NonNull ConstraintLayout ctlFeatures, @NonNull FrameLayout dramaContainer,
      @NonNull ImageView imgChaseDramaMore, @NonNull ImageView imgCollectMore,
      @NonNull ImageView imgMayLikeMore, @NonNull ImageView ivMovieFeaturesMore,
      @NonNull LinearLayout layoutChaseDrama, @NonNull LinearLayout layoutCollect,
      @NonNull LinearLayout layoutMayLike, @NonNull LinearLayout layoutSubject,
      @NonNull RecyclerView recyclerFeatures, @NonNull RecyclerView rlvCollect,
      @NonNull RecyclerView rlvMayLike) {
    this.root = root;
    this.actRootLayout = actRootLayout;
    this.adImagesRV = adImagesRV;
    this.adImagesRVCollect = adImagesRVCollect;
    this.adImagesRVDrama = adImagesRVDrama;
    this.ctlFeatures = ctlFeatures;
    this.dramaContainer = dramaContainer;
    this.imgChaseDramaMore = imgChaseDramaMore;
    this.imgCollectMore = imgCollectMore;
    this.imgMayLikeMore = imgMayLikeMore;
    this.ivMovieFeaturesMore = ivMovieFeaturesMore;
    this.layoutChaseDrama = layoutChaseDrama;
    this.layoutCollect = layoutCollect;
    this.layoutMayLike = layoutMayLike;
    this.layoutSubject = layoutSubject;
    this.recyclerFeatures = recyclerFeatures;
    this.rlvCollect = rlvCollect;
    this.rlvMayLike = rlvMayLike;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return this.root;
  }

  @NonNull
  public static LayoutActivityChaseDramaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityChaseDramaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params; attaching happens afterwards, and only on
    // request, so bind still receives the layout root.
    View root = inflater.inflate(R.layout.layout_activity_chase_drama, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActivityChaseDramaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is used directly as actRootLayout instead of being looked up, so it needs no null
      // check. The cast throws ClassCastException if the layout root is not a LinearLayout.
      LinearLayout actRootLayout = (LinearLayout) rootView;

      // Each lookup assigns id first, so a break leaves id pointing at the view that was absent.
      id = R.id.adImagesRV;
      RecyclerView adImagesRV = ViewBindings.findChildViewById(rootView, id);
      if (adImagesRV == null) {
        break missingId;
      }

      id = R.id.adImagesRVCollect;
      RecyclerView adImagesRVCollect = ViewBindings.findChildViewById(rootView, id);
      if (adImagesRVCollect == null) {
        break missingId;
      }

      id = R.id.adImagesRVDrama;
      RecyclerView adImagesRVDrama = ViewBindings.findChildViewById(rootView, id);
      if (adImagesRVDrama == null) {
        break missingId;
      }

      // Field names differ from resource names here: ctlFeatures is found through
      // R.id.ctl_features, and the other snake_case ids below map the same way.
      id = R.id.ctl_features;
      ConstraintLayout ctlFeatures = ViewBindings.findChildViewById(rootView, id);
      if (ctlFeatures == null) {
        break missingId;
      }

      id = R.id.dramaContainer;
      FrameLayout dramaContainer = ViewBindings.findChildViewById(rootView, id);
      if (dramaContainer == null) {
        break missingId;
      }

      id = R.id.img_chase_drama_more;
      ImageView imgChaseDramaMore = ViewBindings.findChildViewById(rootView, id);
      if (imgChaseDramaMore == null) {
        break missingId;
      }

      id = R.id.img_collect_more;
      ImageView imgCollectMore = ViewBindings.findChildViewById(rootView, id);
      if (imgCollectMore == null) {
        break missingId;
      }

      id = R.id.img_may_like_more;
      ImageView imgMayLikeMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMayLikeMore == null) {
        break missingId;
      }

      id = R.id.iv_movie_features_more;
      ImageView ivMovieFeaturesMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMovieFeaturesMore == null) {
        break missingId;
      }

      id = R.id.layout_chase_drama;
      LinearLayout layoutChaseDrama = ViewBindings.findChildViewById(rootView, id);
      if (layoutChaseDrama == null) {
        break missingId;
      }

      id = R.id.layout_collect;
      LinearLayout layoutCollect = ViewBindings.findChildViewById(rootView, id);
      if (layoutCollect == null) {
        break missingId;
      }

      id = R.id.layout_may_like;
      LinearLayout layoutMayLike = ViewBindings.findChildViewById(rootView, id);
      if (layoutMayLike == null) {
        break missingId;
      }

      id = R.id.layout_subject;
      LinearLayout layoutSubject = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubject == null) {
        break missingId;
      }

      id = R.id.recyclerFeatures;
      RecyclerView recyclerFeatures = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFeatures == null) {
        break missingId;
      }

      id = R.id.rlv_collect;
      RecyclerView rlvCollect = ViewBindings.findChildViewById(rootView, id);
      if (rlvCollect == null) {
        break missingId;
      }

      // R.id.rlv__may_like, with its double underscore, is the id behind the rlvMayLike field. As
      // the last lookup, it is reported only when every earlier view was found.
      id = R.id.rlv__may_like;
      RecyclerView rlvMayLike = ViewBindings.findChildViewById(rootView, id);
      if (rlvMayLike == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed; rootView is passed twice, as root and as
      // actRootLayout.
      LayoutActivityChaseDramaBinding binding = new LayoutActivityChaseDramaBinding(
          (LinearLayout) rootView, actRootLayout, adImagesRV,
          adImagesRVCollect, adImagesRVDrama, ctlFeatures, dramaContainer, imgChaseDramaMore,
          imgCollectMore, imgMayLikeMore, ivMovieFeaturesMore, layoutChaseDrama, layoutCollect,
          layoutMayLike, layoutSubject, recyclerFeatures, rlvCollect, rlvMayLike);
      return binding;
    }
    // Reached only through a break. For example, if layout_collect is absent while every earlier
    // id resolves, id still holds R.id.layout_collect and the message ends with its full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
