/*
 * Wraps the fragment_post_status_layout root, a ConstraintLayout, in a binding that exposes no
 * child views. inflate builds the tree and passes the root to bind, which only null-checks and
 * casts it.
 */
package com.privetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.privetia.app.R;

public final class FragmentPostStatusLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentPostStatusLayoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static FragmentPostStatusLayoutBinding inflate(@NonNull LayoutInflater inflater)
  {
    return inflate(inflater, null, false);
  }

  /**
   * parent only provides layout params here; the later addView needs a non-null parent when
   * attachToParent is true.
   */
  @NonNull
  public static FragmentPostStatusLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
  {
    View root = inflater.inflate(R.layout.fragment_post_status_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPostStatusLayoutBinding bind(@NonNull View rootView)
  {
    // The only check bind makes, since the layout has no required child ids. A null root fails
    // with the message "rootView".
    if (rootView == null)
    {
      throw new NullPointerException("rootView");
    }
    // A root of any other type makes this cast throw ClassCastException.
    return new FragmentPostStatusLayoutBinding((ConstraintLayout) rootView);
  }
}
