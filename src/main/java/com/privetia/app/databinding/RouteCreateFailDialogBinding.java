/*
 * Gives typed access to the root RelativeLayout and two TextViews of the route_create_fail_dialog
 * layout. The inflate overloads feed the inflated root to bind. bind looks up both children and
 * constructs the binding only when both exist. Otherwise it throws a NullPointerException naming
 * the missing resource.
 */
package com.privetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privetia.app.R;

public final class RouteCreateFailDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnB;

  @NonNull
  public final TextView txtContent;

  private RouteCreateFailDialogBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnB,
      @NonNull TextView txtContent) {
    this.rootView = rootView;
    this.btnB = btnB;
    this.txtContent = txtContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RouteCreateFailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RouteCreateFailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. When attachToParent is true, the root is added to a parent
    // that must be non-null.
    View root = inflater.inflate(R.layout.route_create_fail_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RouteCreateFailDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID of the lookup in progress, so a break leaves behind exactly the ID
    // that was not found.
    missingId: {
      id = R.id.btnB;
      TextView btnB = ViewBindings.findChildViewById(rootView, id);
      if (btnB == null) {
        break missingId;
      }

      id = R.id.txtContent;
      TextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      RouteCreateFailDialogBinding binding = new RouteCreateFailDialogBinding((RelativeLayout) rootView,
          btnB, txtContent);
      return binding;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
