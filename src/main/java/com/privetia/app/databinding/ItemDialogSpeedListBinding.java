/*
 * Wraps the item_dialog_speed_list layout, whose root is itself a TextView, so callers reach that
 * view through a typed field. Both inflate overloads end in bind, which only casts the root, so
 * root and tv always refer to the same object.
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

public final class ItemDialogSpeedListBinding implements ViewBinding {
  @NonNull
  private final TextView root;

  @NonNull
  public final TextView tv;

  private ItemDialogSpeedListBinding(@NonNull TextView root, @NonNull TextView tv) {
    this.root = root;
    this.tv = tv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return root;
  }

  @NonNull
  public static ItemDialogSpeedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogSpeedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent supply matching layout params;
    // addView then attaches, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_dialog_speed_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogSpeedListBinding bind(@NonNull View rootView) {
    // The annotation does not stop a null at run time, so the check fails early with the parameter
    // name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView tv = (TextView) rootView;

    return new ItemDialogSpeedListBinding((TextView) rootView, tv);
  }
}
