/*
 * Wraps the adapter_select_several_down layout, whose root is a ConstraintLayout holding an
 * ImageView and a TextView, in one immutable holder. Either inflate overload builds the view tree
 * and passes its root to bind, which finds both children and builds the holder, so the fields are
 * set once and never change.
 */
package com.privetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privetia.app.R;

public final class AdapterSelectSeveralDownBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgDown;

  @NonNull
  public final TextView nameTv;

  private AdapterSelectSeveralDownBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgDown, @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.imgDown = imgDown;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSelectSeveralDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSelectSeveralDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a given parent only supplies layout parameters and the
    // attach happens in the separate step below; when attachToParent is true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.adapter_select_several_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks img_down first and nameTv second, and stops at the first one that is missing. For
   * example, if img_down is found but nameTv is not, id still holds R.id.nameTv when the block is
   * left. The root must be a ConstraintLayout, or the cast when building the holder throws.
   */
  @NonNull
  public static AdapterSelectSeveralDownBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.img_down;
      ImageView imgDown = ViewBindings.findChildViewById(rootView, id);
      if (imgDown == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      AdapterSelectSeveralDownBinding binding =
          new AdapterSelectSeveralDownBinding((ConstraintLayout) rootView, imgDown, nameTv);
      return binding;
    }
    // Reached only through a break, so id is always the child that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
