/*
 * Binds the item_movie_features_ad layout, whose root is itself an ImageView, so bind performs no
 * child lookup and only checks and casts the root.
 */
package com.privetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.privetia.app.R;

public final class ItemMovieFeaturesAdBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivAd;

  private ItemMovieFeaturesAdBinding(@NonNull ImageView rootView, @NonNull ImageView ivAd) {
    this.rootView = rootView;
    this.ivAd = ivAd;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMovieFeaturesAdBinding inflate(@NonNull LayoutInflater inflater) {

      return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMovieFeaturesAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching is done below, and a true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_movie_features_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMovieFeaturesAdBinding bind(@NonNull View rootView) {
    // A null root is rejected with a message naming the parameter before either cast runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ivAd is the root itself, so rootView and ivAd refer to the same object; a root that is not
    // an ImageView throws ClassCastException here.
    ImageView ivAd = (ImageView) rootView;

    ItemMovieFeaturesAdBinding binding =  new ItemMovieFeaturesAdBinding((ImageView) rootView,
 ivAd);
    return binding;
  }
}
