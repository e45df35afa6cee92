/*
 * Binds the layout_act_integral_video_detail layout, exposing its LinearLayout root and a single
 * RecyclerView named rlv. inflate builds the tree and optionally attaches it, then bind resolves
 * rlv by id.
 */
package com.privetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privetia.app.R;

public final class LayoutActIntegralVideoDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * rlv is the only child held; its adapter and layout manager are not set in this class.
   */
  @NonNull
  public final RecyclerView rlv;

  private LayoutActIntegralVideoDetailBinding(@NonNull LinearLayout root,
      @NonNull RecyclerView rlv) {
    this.root = root;
    this.rlv = rlv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return this.root;
  }

  @NonNull
  public static LayoutActIntegralVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActIntegralVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_act_integral_video_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActIntegralVideoDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If rlv is missing, id takes R.id.rlv and control breaks to the throw, so callers never
      // receive a binding with a null rlv.
      RecyclerView rlv = ViewBindings.findChildViewById(rootView, R.id.rlv);
      if (rlv == null) {
        id = R.id.rlv;
        break missingId;
      }

      return new LayoutActIntegralVideoDetailBinding((LinearLayout) rootView, rlv);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with the resource name of the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
