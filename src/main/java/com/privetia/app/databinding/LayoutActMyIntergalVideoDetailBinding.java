/*
 * Holds only the root LinearLayout of layout_act_my_intergal_video_detail, since no child view is
 * referenced by id, so bind does nothing more than check the root and cast it.
 */
package com.privetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.privetia.app.R;

public final class LayoutActMyIntergalVideoDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  private LayoutActMyIntergalVideoDetailBinding(@NonNull LinearLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return this.root;
  }

  @NonNull
  public static LayoutActMyIntergalVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActMyIntergalVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent to get layout params but attaches by hand, so bind always receives
    // the layout root, not the parent.
    View root = inflater.inflate(R.layout.layout_act_my_intergal_video_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActMyIntergalVideoDetailBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is the only validation; a non-null root that is not a
    // LinearLayout fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LayoutActMyIntergalVideoDetailBinding binding =
        new LayoutActMyIntergalVideoDetailBinding((LinearLayout) rootView);
    return binding;
  }
}
