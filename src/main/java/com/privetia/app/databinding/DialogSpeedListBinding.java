/*
 * Binds the dialog_speed_list layout, a RelativeLayout root holding one required RecyclerView.
 * inflate builds the tree and passes it to bind, which finds that list by id and either returns
 * the binding or throws naming the missing id.
 */
package com.privetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privetia.app.R;


public final class DialogSpeedListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvSelectWorks;

  private DialogSpeedListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvSelectWorks) {
    this.rootView = rootView;
    this.rvSelectWorks = rvSelectWorks;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSpeedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSpeedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root itself; attachToParent true needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.dialog_speed_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSpeedListBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be reported by name.
    int id;
    // With a single lookup, any failure can only name rvSelectWorks.
    missingId: {
      id = R.id.rvSelectWorks;
      RecyclerView rvSelectWorks = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectWorks == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      DialogSpeedListBinding binding = new DialogSpeedListBinding((RelativeLayout) rootView,
          rvSelectWorks);
      return binding;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
