/*
 * Holds typed references to the views of the card layout, whose root is a FrameLayout, so callers
 * can read movieimg, title and the subtitle views without repeated id lookups. Both inflate
 * overloads build the view tree and pass it to bind. bind looks up each child by id in a fixed
 * order and throws at the first one that is absent. Otherwise it returns an instance whose getRoot
 * gives back the view it was bound to.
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

/**
 * A view binding implementation for {@link R.layout#layout_card} layout.
 */
public final class LayoutCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is not a child lookup: bind stores the root view itself here, so content and getRoot()
   * are always the same FrameLayout.
   */
  @NonNull
  public final FrameLayout content;

  @NonNull
  public final ImageView movieimg;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView subtitle3;

  @NonNull
  public final TextView subtitle5;

  @NonNull
  public final TextView subtitle6;

  @NonNull
  public final TextView title;

  private LayoutCardBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout content,
      @NonNull ImageView movieimg, @NonNull TextView subtitle, @NonNull TextView subtitle3,
      @NonNull TextView subtitle5, @NonNull TextView subtitle6, @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.movieimg = movieimg;
    this.subtitle = subtitle;
    this.subtitle3 = subtitle3;
    this.subtitle5 = subtitle5;
    this.subtitle6 = subtitle6;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToParent false, so parent only supplies layout parameters,
   * and addView attaches it afterwards; passing true with a null parent throws
   * NullPointerException at addView.
   */
  @NonNull
  public static LayoutCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCardBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a FrameLayout fails with
      // ClassCastException rather than the missing-view message.
      FrameLayout content = (FrameLayout) rootView;

      // The first absent view wins: if subtitle3 and title are both missing, the message names
      // only subtitle3.
      id = R.id.movieimg;
      ImageView movieimg = ViewBindings.findChildViewById(rootView, id);
      if (movieimg == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.subtitle3;
      TextView subtitle3 = ViewBindings.findChildViewById(rootView, id);
      if (subtitle3 == null) {
        break missingId;
      }

      id = R.id.subtitle5;
      TextView subtitle5 = ViewBindings.findChildViewById(rootView, id);
      if (subtitle5 == null) {
        break missingId;
      }

      id = R.id.subtitle6;
      TextView subtitle6 = ViewBindings.findChildViewById(rootView, id);
      if (subtitle6 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      LayoutCardBinding binding = new LayoutCardBinding((FrameLayout) rootView, content, movieimg,
          subtitle, subtitle3, subtitle5, subtitle6, title);
      return binding;
    }
    // getResourceName gives the qualified package:id/name form, so a missing title yields a
    // message ending in :id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
