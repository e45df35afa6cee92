/*
 * Binds the activity_chat_set_group_name layout, whose ConstraintLayout root has one required
 * child, an EditText exposed as etName. inflate inflates the layout and passes the root to bind,
 * which returns a binding only if that child is found.
 */
package com.privetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privetia.app.R;

public final class ActivityChatSetGroupNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etName;

  private ActivityChatSetGroupNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etName) {
    this.rootView = rootView;
    this.etName = etName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static ActivityChatSetGroupNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatSetGroupNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_chat_set_group_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }

    return bind(root);
  }

  @NonNull
  public static ActivityChatSetGroupNameBinding bind(@NonNull View rootView) {
    // With a single lookup, id never changes, so the error always names et_name.
    int id = R.id.et_name;
    EditText etName = (EditText)ViewBindings.findChildViewById(rootView, R.id.et_name);
    if (etName == null) {
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    } else {
      // The root is cast to ConstraintLayout only after the EditText is found. A wrong root type
      // therefore fails with ClassCastException, not with the missing-view error.
      return new ActivityChatSetGroupNameBinding((ConstraintLayout)rootView, etName);
    }
  }
}
