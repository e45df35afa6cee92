/*
 * Binds the layout_movie_bigimg tree, a FrameLayout holding one ImageView and three TextViews
 * (labeTv, subtitle, title), and exposes them as final fields. inflate builds the tree and calls
 * bind. bind looks up each child by ID and returns a populated binding, or throws naming the first
 * absent view. Callers keep the returned object and use getRoot to place the tree on screen.
 */
package com.privetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privetia.app.R;

public final class LayoutMovieBigimgBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView labeTv;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private LayoutMovieBigimgBinding(@NonNull FrameLayout rootView, @NonNull ImageView image,
      @NonNull TextView labeTv, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.image = image;
    this.labeTv = labeTv;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMovieBigimgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMovieBigimgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent lets it build the root's layout params, while false defers
    // attaching to the explicit addView. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.layout_movie_bigimg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMovieBigimgBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order image, labeTv, subtitle, title. The first null breaks out of the
    // block and skips the constructor, so a partly filled binding is never returned.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = com.privetia.app.R.id.labeTv;
      TextView labeTv = ViewBindings.findChildViewById(rootView, id);
      if (labeTv == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is anything other than a
      // FrameLayout.
      LayoutMovieBigimgBinding binding = new LayoutMovieBigimgBinding((FrameLayout) rootView,
          image, labeTv, subtitle, title);
      return binding;
    }
    // At this point id still holds the failed lookup's ID, which is resolved to its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
