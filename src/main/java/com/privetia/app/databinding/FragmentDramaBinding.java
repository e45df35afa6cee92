/*
 * Holds typed references to the seven required children of the fragment_drama layout, whose root
 * is a NestedScrollView: a ConstraintLayout, a ProgressBar, a TextView, a LinearLayout, an
 * ImageView and two RecyclerViews. Both inflate overloads hand the inflated root to bind, which
 * can also be called directly on an existing root. bind looks the children up in constructor order
 * and either returns a fully populated instance or throws, naming the first missing id. Here
 * getRoot itself returns the NestedScrollView type, so this class has no separate typed root
 * accessor.
 */
package com.privetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privetia.app.R;

public final class FragmentDramaBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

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
  public final RecyclerView revAds;

  @NonNull
  public final RecyclerView rlv;

  /**
   * Private, so only bind creates instances, after confirming none of these views is null.
   */
  private FragmentDramaBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout emptyCl, @NonNull ProgressBar loadingImage,
      @NonNull TextView loadingTxt, @NonNull LinearLayout loadingView,
      @NonNull ImageView noDataImg, @NonNull RecyclerView revAds, @NonNull RecyclerView rlv) {
    this.rootView = rootView;
    this.emptyCl = emptyCl;
    this.loadingImage = loadingImage;
    this.loadingTxt = loadingTxt;
    this.loadingView = loadingView;
    this.noDataImg = noDataImg;
    this.revAds = revAds;
    this.rlv = rlv;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Covariant return type, so callers get the NestedScrollView without casting.
    return this.rootView;
  }

  @NonNull
  public static FragmentDramaBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment.
    return inflate(inflater, (ViewGroup)null, false);
  }

  @NonNull
  public static FragmentDramaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the layout's root rather than the parent. Attachment is
    // done by hand below, so a null parent with attachToParent true cannot be used.
    View root = inflater.inflate(R.layout.fragment_drama, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }

    return bind(root);
  }

  @NonNull
  public static FragmentDramaBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so whichever lookup returns null leaves its own id
    // here for the error message.
    int id = R.id.emptyCl;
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
              id = R.id.revAds;
              // revAds and rlv are both RecyclerViews and are told apart only by id. Swapping
              // these two ids would still bind but would put each list in the other's field.
              RecyclerView adsList = (RecyclerView)ViewBindings.findChildViewById(rootView, id);
              if (adsList != null) {
                id = R.id.rlv;
                RecyclerView list = (RecyclerView)ViewBindings.findChildViewById(rootView, id);
                if (list != null) {
                  // The cast requires the root to be a NestedScrollView. Another root type throws
                  // ClassCastException after all seven lookups have succeeded.
                  return new FragmentDramaBinding((NestedScrollView)rootView, emptyLayout, progressBar, loadingText, loadingLayout, noDataImage, adsList, list);
                }
              }
            }
          }
        }
      }
    }

    // Example: if everything through noDataImg is found but revAds is missing, id holds
    // R.id.revAds. The exception text is "Missing required view with ID: " followed by that
    // resource's full name.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
