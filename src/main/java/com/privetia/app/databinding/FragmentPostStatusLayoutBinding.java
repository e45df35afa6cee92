package com.privetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.privetia.app.R;

/**
 * The layout exposes no child views, so the binding holds only its ConstraintLayout root.
 */
public final class FragmentPostStatusLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentPostStatusLayoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    ConstraintLayout root = this.rootView;
    return root;
  }

  @NonNull
  public static FragmentPostStatusLayoutBinding inflate(@NonNull LayoutInflater inflater)
  {
    FragmentPostStatusLayoutBinding binding = inflate(inflater, null, false);
    return binding;
  }

  /**
   * If attachToParent is true, parent must be non-null or addView throws. Otherwise the root is
   * returned unattached.
   */
  @NonNull
  public static FragmentPostStatusLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
  {
    View root = inflater.inflate(R.layout.fragment_post_status_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    FragmentPostStatusLayoutBinding binding = bind(root);
    return binding;
  }

  @NonNull
  public static FragmentPostStatusLayoutBinding bind(@NonNull View rootView)
  {
    // The explicit check makes a null root fail with NullPointerException "rootView" instead of
    // passing the cast, since casting null succeeds.
    if (rootView == null)
    {
      throw new NullPointerException("rootView");
    }
    FragmentPostStatusLayoutBinding binding = new FragmentPostStatusLayoutBinding((ConstraintLayout) rootView);
    return binding;
  }
}
