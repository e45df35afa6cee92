/*
 * Gives typed access to the two image views and three text views of adapter_play_resource_list.
 * The binding is built either by inflating the layout or by wrapping a view tree that is already
 * inflated. Both inflate overloads end in bind, so the same ID checks run whichever entry point is
 * used. bind casts the root, so the layout's root element must be a ConstraintLayout.
 */
package com.privetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privetia.app.R;

/**
 * Binds adapter_play_resource_list. All five views must be present in the inflated layout.
 */
public final class AdapterPlayResourceListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconImg;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView playTv;

  @NonNull
  public final TextView typeTv;

  private AdapterPlayResourceListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconImg, @NonNull ImageView imgPlay, @NonNull TextView nameTv,
      @NonNull TextView playTv, @NonNull TextView typeTv) {
    this.rootView = rootView;
    this.iconImg = iconImg;
    this.imgPlay = imgPlay;
    this.nameTv = nameTv;
    this.playTv = playTv;
    this.typeTv = typeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPlayResourceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root element's layout_ attributes are not turned into layout
    // params, so the caller must supply params when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPlayResourceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind always receives the inflated root itself. With attachToRoot
    // true, inflate would return the parent instead.
    View root = inflater.inflate(R.layout.adapter_play_resource_list, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPlayResourceListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. When more than one view is missing, only the first one checked
    // (starting with iconImg) is reported.
    missingId: {
      id = R.id.iconImg;
      ImageView iconImg = ViewBindings.findChildViewById(rootView, id);
      if (iconImg == null) {
        break missingId;
      }

      // The resource ID is snake_case img_play while the field is imgPlay. Renaming the ID in the
      // layout means updating this lookup as well.
      id = R.id.img_play;
      ImageView imgPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.playTv;
      TextView playTv = ViewBindings.findChildViewById(rootView, id);
      if (playTv == null) {
        break missingId;
      }

      id = R.id.typeTv;
      TextView typeTv = ViewBindings.findChildViewById(rootView, id);
      if (typeTv == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null views, which is what the @NonNull
      // annotations on the fields rely on.
      AdapterPlayResourceListBinding binding = new AdapterPlayResourceListBinding(
          (ConstraintLayout) rootView, iconImg, imgPlay, nameTv, playTv, typeTv);
      return binding;
    }
    // getResourceName returns the full package:type/entry form. For example, a missing nameTv
    // yields a message ending in id/nameTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
