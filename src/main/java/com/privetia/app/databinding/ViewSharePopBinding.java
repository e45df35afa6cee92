/*
 * Gives typed access to the views of the view_share_pop layout, whose root is a RelativeLayout
 * holding three LinearLayouts. inflate delegates to bind, which looks up the three children and
 * builds the binding only when all are present. rlMain is not looked up but is the root itself, so
 * rlMain and getRoot() return the same object.
 */
package com.privetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privetia.app.R;

public final class ViewSharePopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llApp;

  @NonNull
  public final LinearLayout llPc;

  @NonNull
  public final LinearLayout llTg;

  @NonNull
  public final RelativeLayout rlMain;

  private ViewSharePopBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llApp,
      @NonNull LinearLayout llPc, @NonNull LinearLayout llTg, @NonNull RelativeLayout rlMain) {
    this.rootView = rootView;
    this.llApp = llApp;
    this.llPc = llPc;
    this.llTg = llTg;
    this.rlMain = rlMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSharePopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSharePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; attaching is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_share_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSharePopBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.ll_app;
      LinearLayout llApp = ViewBindings.findChildViewById(rootView, id);
      if (llApp == null) {
        break missingId;
      }

      id = R.id.ll_pc;
      LinearLayout llPc = ViewBindings.findChildViewById(rootView, id);
      if (llPc == null) {
        break missingId;
      }

      id = R.id.ll_tg;
      LinearLayout llTg = ViewBindings.findChildViewById(rootView, id);
      if (llTg == null) {
        break missingId;
      }

      // rlMain needs no null check: it is the root view, so it can never be the ID reported as
      // missing, and a root that is not a RelativeLayout fails with ClassCastException instead.
      RelativeLayout rlMain = (RelativeLayout) rootView;

      return new ViewSharePopBinding((RelativeLayout) rootView, llApp, llPc, llTg, rlMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
