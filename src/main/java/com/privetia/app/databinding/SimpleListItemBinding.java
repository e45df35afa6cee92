/*
 * Wraps the simple_list_item layout, whose root view is itself the single TextView exposed as
 * simpletext. bind performs no child lookup. It only checks the root for null and casts it.
 */
package com.privetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.privetia.app.R;

public final class SimpleListItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView simpletext;

  private SimpleListItemBinding(@NonNull TextView rootView, @NonNull TextView simpletext) {
    this.rootView = rootView;
    this.simpletext = simpletext;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.simple_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleListItemBinding bind(@NonNull View rootView) {
    // Fails fast with a message naming the parameter when no view is given.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the text view, so simpletext and rootView refer to the same object. A
    // root that is not a TextView throws ClassCastException here.
    TextView simpletext = (TextView) rootView;

    return new SimpleListItemBinding((TextView) rootView, simpletext);
  }
}
