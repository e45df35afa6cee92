/*
 * Wraps the adapter_item_recycleview layout, whose root is itself the RecyclerView, so root and
 * recycleView always refer to the same object.
 */
package com.privetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.privetia.app.R;


/**
 * Layout bindings and helpers for {@code adapter_item_recycleview}.
 */
public final class AdapterItemRecycleviewBinding implements ViewBinding {
  @NonNull
  private final RecyclerView root;

  @NonNull
  public final RecyclerView recycleView;

  private AdapterItemRecycleviewBinding(@NonNull RecyclerView root,
      @NonNull RecyclerView recycleView) {
    this.root = root;
    this.recycleView = recycleView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return root;
  }

  @NonNull
  public static AdapterItemRecycleviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemRecycleviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent supply layout params; the
    // explicit addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_item_recycleview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemRecycleviewBinding bind(@NonNull View rootView) {
    // There are no children to look up, so the only checks are this null test and the cast below,
    // which throws ClassCastException if the root is not a RecyclerView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView recycleView = (RecyclerView) rootView;

    return new AdapterItemRecycleviewBinding(recycleView, recycleView);
  }
}
