/*
 * Binds the item_videoplay_movie layout: a RelativeLayout root holding two image views, a nested
 * RelativeLayout rlItem and the tvNum text view. Callers either go through inflate, optionally
 * adding the result to a parent, or pass an already inflated view to bind. bind checks the four
 * children one by one and constructs the holder only once all are found, so a returned binding
 * never has a null field.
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

public final class ItemVideoplayMovieBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView ivCurrentPlay;

  @NonNull
  public final ImageView ivDownload;

  /**
   * rlItem is a child RelativeLayout distinct from root, found by its own id.
   */
  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvNum;

  private ItemVideoplayMovieBinding(@NonNull RelativeLayout root,
      @NonNull ImageView ivCurrentPlay, @NonNull ImageView ivDownload,
      @NonNull RelativeLayout rlItem, @NonNull TextView tvNum) {
    this.root = root;
    this.ivCurrentPlay = ivCurrentPlay;
    this.ivDownload = ivDownload;
    this.rlItem = rlItem;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return this.root;
  }

  @NonNull
  public static ItemVideoplayMovieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoplayMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached; attachToParent only decides whether addView runs
    // afterwards.
    View root = inflater.inflate(R.layout.item_videoplay_movie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoplayMovieBinding bind(@NonNull View rootView) {
    // id is assigned only on a failed lookup and is read only after a break, so it is always set
    // when the throw path runs.
    int id;
    missingId: {
      ImageView ivCurrentPlay = ViewBindings.findChildViewById(rootView, R.id.ivCurrentPlay);
      if (ivCurrentPlay == null) {
        id = R.id.ivCurrentPlay;
        break missingId;
      }

      ImageView ivDownload = ViewBindings.findChildViewById(rootView, R.id.ivDownload);
      if (ivDownload == null) {
        id = R.id.ivDownload;
        break missingId;
      }

      RelativeLayout rlItem = ViewBindings.findChildViewById(rootView, R.id.rlItem);
      if (rlItem == null) {
        id = R.id.rlItem;
        break missingId;
      }

      TextView tvNum = ViewBindings.findChildViewById(rootView, R.id.tv_num);
      if (tvNum == null) {
        id = R.id.tv_num;
        break missingId;
      }

      // The root is cast to RelativeLayout; a layout whose top element is another type fails here
      // with ClassCastException.
      return new ItemVideoplayMovieBinding((RelativeLayout) rootView, ivCurrentPlay, ivDownload, rlItem, tvNum);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
