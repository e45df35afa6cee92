/*
 * Binds adapter_rank_item, a ConstraintLayout that contains a RecyclerView. The root is reused as
 * clContent, and only the RecyclerView is looked up by ID. With a single lookup, bind throws
 * directly instead of using a labeled block, but the error message has the same form as in the
 * other bindings.
 */
package com.privetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privetia.app.R;

public final class AdapterRankItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView; bind does not search for it by ID.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final RecyclerView recycleView;

  private AdapterRankItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull RecyclerView recycleView) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.recycleView = recycleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRankItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_rank_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRankItemBinding bind(@NonNull View rootView) {
    // The cast happens before the lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException before a missing recycleView can be reported.
    ConstraintLayout clContent = (ConstraintLayout) rootView;

    int id = R.id.recycleView;
    RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
    // The ID is turned into its resource name only on this failure path, so a successful bind pays
    // no cost for building the message.
    if (recycleView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // clContent and rootView are the same instance, so either one can be used to reach the root.
    AdapterRankItemBinding binding = new AdapterRankItemBinding((ConstraintLayout) rootView,
        clContent, recycleView);
    return binding;
  }
}
