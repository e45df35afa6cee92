/*
 * Binds the activity_chat_set_max_member layout to typed final fields, so callers reach its
 * EditText et_max and TextView tv_des without their own lookups. The inflate overloads inflate the
 * layout and pass its root to bind. bind looks up each required id in turn and then either builds
 * the binding or throws, naming the first id it could not find.
 */
package com.privetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privetia.app.R;

public final class ActivityChatSetMaxMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etMax;

  @NonNull
  public final TextView tvDes;

  /**
   * Private, so instances come only from bind, which has already checked both views for null.
   */
  private ActivityChatSetMaxMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etMax, @NonNull TextView tvDes) {
    this.rootView = rootView;
    this.etMax = etMax;
    this.tvDes = tvDes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatSetMaxMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatSetMaxMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root layout params from
    // parent but still return the layout root; with true it would return parent itself, which bind
    // cannot use, so attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_chat_set_max_member, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, so parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatSetMaxMemberBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.et_max;
      EditText etMax = ViewBindings.findChildViewById(rootView, id);
      if (etMax == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      ActivityChatSetMaxMemberBinding binding =
          new ActivityChatSetMaxMemberBinding((ConstraintLayout) rootView, etMax, tvDes);
      return binding;
    }
    // id still holds the value set just before the break, so the message names the view that
    // failed, e.g. a name ending in id/tv_des when et_max was found but tv_des was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
