/*
 * Wraps the layout_media_group view tree so callers reach its title TextView, the groupMore row
 * with its tvMore text, and the chinavideos RecyclerView through typed fields. Both inflate
 * overloads build the tree and pass it to bind, which finds each child by ID and either returns a
 * fully filled binding or throws. Every field is final and set once in the constructor, so a
 * binding refers only to the views of the one tree it was bound from.
 */
package com.privetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privetia.app.R;

public final class LayoutMediaGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView chinavideos;

  @NonNull
  public final LinearLayout groupMore;

  @NonNull
  public final TextView grouptitle;

  @NonNull
  public final TextView tvMore;

  private LayoutMediaGroupBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView chinavideos, @NonNull LinearLayout groupMore,
      @NonNull TextView grouptitle, @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.chinavideos = chinavideos;
    this.groupMore = groupMore;
    this.grouptitle = grouptitle;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMediaGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMediaGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build the root's layout params from it. Passing
    // false leaves attaching to the addView call below. When attachToParent is true, parent must
    // not be null, or addView fails.
    View root = inflater.inflate(R.layout.layout_media_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMediaGroupBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the first view that was
    // not found.
    int id;
    missingId: {
      id = R.id.chinavideos;
      RecyclerView chinavideos = ViewBindings.findChildViewById(rootView, id);
      if (chinavideos == null) {
        break missingId;
      }

      id = R.id.group_more;
      LinearLayout groupMore = ViewBindings.findChildViewById(rootView, id);
      if (groupMore == null) {
        break missingId;
      }

      id = R.id.grouptitle;
      TextView grouptitle = ViewBindings.findChildViewById(rootView, id);
      if (grouptitle == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The cast requires the layout's root to be a
      // LinearLayout.
      LayoutMediaGroupBinding binding = new LayoutMediaGroupBinding((LinearLayout) rootView,
          chinavideos, groupMore, grouptitle, tvMore);
      return binding;
    }
    // getResourceName turns the numeric ID into its full resource name, so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
