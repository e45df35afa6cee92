/*
 * Binds the activity_router_switch layout to a typed holder. inflate builds the view tree and
 * passes its root to bind, which looks up the one RecyclerView child and either returns a binding
 * or throws a NullPointerException that names the missing id. The layout root must be a
 * ConstraintLayout, because bind casts it to that type.
 */
package com.privetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privetia.app.R;

public final class ActivityRouterSwitchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView routerRv;

  /**
   * Private, so bind is the only way to get an instance, and by then both fields are non-null.
   */
  private ActivityRouterSwitchBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull RecyclerView routerRv) {
    this.rootLayout = rootLayout;
    this.routerRv = routerRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityRouterSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The tree is inflated with attachToParent false so that a non-null parent can still supply
   * LayoutParams, and it is then added by hand. Passing true with a null parent throws at addView.
   */
  @NonNull
  public static ActivityRouterSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_router_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRouterSwitchBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves this labelled block, skips the return and falls through to the throw, with id
    // still holding the lookup that failed.
    missingId: {
      id = R.id.routerRv;
      RecyclerView routerRv = ViewBindings.findChildViewById(rootView, id);
      if (routerRv == null) {
        break missingId;
      }

      ActivityRouterSwitchBinding binding =
          new ActivityRouterSwitchBinding((ConstraintLayout) rootView, routerRv);
      return binding;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
