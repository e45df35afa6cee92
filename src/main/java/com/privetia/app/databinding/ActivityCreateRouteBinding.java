/*
 * Binds the activity_create_route layout's TextView btnCreate and its two EditText fields,
 * routeName and routeURL. Either inflate overload passes the new root to bind. bind finds the
 * three views in that order and throws, with the name of the first missing id, as soon as a lookup
 * returns null.
 */
package com.privetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privetia.app.R;

public final class ActivityCreateRouteBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Typed as TextView, not Button, so the view under btnCreate only needs to be a TextView or one
   * of its subclasses.
   */
  @NonNull
  public final TextView btnCreate;

  @NonNull
  public final EditText routeName;

  @NonNull
  public final EditText routeURL;

  private ActivityCreateRouteBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView btnCreate, @NonNull EditText routeName, @NonNull EditText routeURL) {
    this.rootView = rootView;
    this.btnCreate = btnCreate;
    this.routeName = routeName;
    this.routeURL = routeURL;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateRouteBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no parent-derived LayoutParams and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_create_route, parent, false);
    // Requires a non-null parent; the inflater was told not to attach, so the view it returned is
    // the layout root that bind needs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateRouteBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      id = R.id.btnCreate;
      TextView btnCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.routeName;
      EditText routeName = ViewBindings.findChildViewById(rootView, id);
      if (routeName == null) {
        break missingId;
      }

      id = R.id.routeURL;
      EditText routeURL = ViewBindings.findChildViewById(rootView, id);
      if (routeURL == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat; a layout whose root is another type fails here
      // with ClassCastException.
      ActivityCreateRouteBinding binding = new ActivityCreateRouteBinding(
          (LinearLayoutCompat) rootView, btnCreate, routeName, routeURL);
      return binding;
    }
    // Reached only after a break, so id is the first of the three ids whose lookup returned null,
    // e.g. R.id.routeURL when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
