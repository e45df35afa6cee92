/*
 * Wraps an inflated fragment_zhuijumovie layout, whose root is a LinearLayoutCompat, and exposes
 * its one RecyclerView as a typed field. Callers either use one of the two inflate overloads,
 * which both end in bind, or call bind directly on a view they already have. bind looks up the
 * single required child and fails fast if it is absent.
 */
package com.privetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privetia.app.R;

public final class FragmentZhuijumovieBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootLayout;

  @NonNull
  public final RecyclerView zhuijuRv;

  private FragmentZhuijumovieBinding(@NonNull LinearLayoutCompat rootLayout,
      @NonNull RecyclerView zhuijuRv) {
    this.rootLayout = rootLayout;
    this.zhuijuRv = zhuijuRv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public LinearLayoutCompat getRootLayout() {
    return this.rootLayout;
  }

  @NonNull
  public static FragmentZhuijumovieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZhuijumovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_zhuijumovie, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentZhuijumovieBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.zhuiju_rv;
      RecyclerView zhuijuRv = ViewBindings.findChildViewById(rootView, id);
      if (zhuijuRv == null) {
        break missingId;
      }

      FragmentZhuijumovieBinding binding = new FragmentZhuijumovieBinding(
          (LinearLayoutCompat) rootView, zhuijuRv);
      return binding;
    }
    // id still holds the ID whose lookup failed, so the message names that view in
    // package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
