/*
 * Binds the top_announce_item_view tree, a ConstraintLayout root with two plain Views, dot and
 * line, and the TextView tv_title. inflate builds the tree and then calls bind, which resolves the
 * three children in that order and returns a binding whose final fields keep them. A missing child
 * stops bind with a NullPointerException that names its resource.
 */
package com.privetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privetia.app.R;

public final class TopAnnounceItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * dot and line are typed only as View, so any subclass-specific method needs a cast by the
   * caller.
   */
  @NonNull
  public final View dot;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvTitle;

  private TopAnnounceItemViewBinding(@NonNull ConstraintLayout rootView, @NonNull View dot,
      @NonNull View line, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dot = dot;
    this.line = line;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopAnnounceItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopAnnounceItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the ConstraintLayout root. When
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.top_announce_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopAnnounceItemViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.dot;
      View dot = ViewBindings.findChildViewById(rootView, id);
      if (dot == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      TopAnnounceItemViewBinding binding =
          new TopAnnounceItemViewBinding((ConstraintLayout) rootView, dot, line, tvTitle);
      return binding;
    }
    // getResourceName turns the int id back into package:type/name text; for example, a missing
    // line gives a message ending in id/line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
