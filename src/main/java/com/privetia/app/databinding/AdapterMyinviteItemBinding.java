/*
 * Binds the adapter_myinvite_item layout, giving typed access to a photo ImageView, an inner
 * RelativeLayout and three text views under a RelativeLayout root. Both inflate overloads end in
 * bind, which resolves the children by id in declaration order. bind then either builds the holder
 * or throws a NullPointerException naming the first id it could not find.
 */
package com.privetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privetia.app.R;

/**
 * Layout bindings and helpers for {@code adapter_myinvite_item}.
 */
public final class AdapterMyinviteItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView ivPhoto;

  /**
   * A child RelativeLayout found by id, not the same object as the private root, which is the
   * layout's top-level view.
   */
  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private AdapterMyinviteItemBinding(@NonNull RelativeLayout root, @NonNull ImageView ivPhoto,
      @NonNull RelativeLayout rlItem, @NonNull TextView tvCount, @NonNull TextView tvName,
      @NonNull TextView tvTime) {
    this.root = root;
    this.ivPhoto = ivPhoto;
    this.rlItem = rlItem;
    this.tvCount = tvCount;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static AdapterMyinviteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMyinviteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false gives the root layout params from it; attaching
    // is then done explicitly and requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_myinvite_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMyinviteItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // id always holds the view currently being checked, so a break leaves the missing one in it.
    // For example, with ivPhoto and rlItem present but tvCount absent, the error names tvCount.
    missingId: {
      id = R.id.ivPhoto;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.rlItem;
      RelativeLayout rlItem = ViewBindings.findChildViewById(rootView, id);
      if (rlItem == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root; a different root type throws ClassCastException
      // here instead of the missing-id error.
      AdapterMyinviteItemBinding binding = new AdapterMyinviteItemBinding((RelativeLayout) rootView, ivPhoto, rlItem, tvCount,
          tvName, tvTime);
      return binding;
    }
    // Reached only after a break; the message appends the full resource name of the first missing
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
