/*
 * Binds the item_message_timeline layout, whose ConstraintLayout root holds a single TextView
 * named timeline. The inflate overloads build the tree and call bind, which finds that one child
 * by ID or throws.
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

public final class ItemMessageTimelineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Non-null on any instance, since bind constructs one only after finding it.
   */
  @NonNull
  public final TextView timeline;

  private ItemMessageTimelineBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView timeline) {
    this.rootView = rootView;
    this.timeline = timeline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageTimelineBinding inflate(@NonNull LayoutInflater inflater) {

      // No parent is given, so the root is neither attached nor given container layout params.
      return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params here; attaching happens below, and a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_message_timeline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageTimelineBinding bind(@NonNull View rootView) {
    // The lookup records its ID so a missing view can be reported.
    int id;
    // With a single lookup, the only ID bind can ever report as missing is R.id.timeline.
    missingId: {
      id = R.id.timeline;
      TextView timeline = ViewBindings.findChildViewById(rootView, id);
      if (timeline == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout root is not a ConstraintLayout.
      ItemMessageTimelineBinding binding =  new ItemMessageTimelineBinding((ConstraintLayout) rootView,
          timeline);
      return binding;
    }
    // Resolves the numeric ID to its resource name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
