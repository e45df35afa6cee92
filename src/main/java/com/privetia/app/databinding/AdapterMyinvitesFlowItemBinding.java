/*
 * Holds typed references to the views of the adapter_myinvites_flow_item layout, so callers avoid
 * repeated ID lookups. Both inflate overloads build the view tree and pass it to bind. bind finds
 * two text views and one image view under the root and wraps them together with the root
 * RelativeLayout. If any lookup returns null, binding stops with a NullPointerException that names
 * the missing resource.
 */
package com.privetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privetia.app.R;

public final class AdapterMyinvitesFlowItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageView userHeadimg;

  private AdapterMyinvitesFlowItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvContent, @NonNull TextView tvName, @NonNull ImageView userHeadimg) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.userHeadimg = userHeadimg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMyinvitesFlowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMyinvitesFlowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so attaching is done explicitly below. When a parent is
    // given, the inflater still uses it to build the root's layout params.
    View root = inflater.inflate(R.layout.adapter_myinvites_flow_item, parent, false);
    if (attachToParent) {
      // parent is marked @Nullable, but attachToParent true needs a non-null parent to reach this
      // call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMyinvitesFlowItemBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block while id still holds the ID that was not
    // found. The code after the block turns that ID into a readable resource name for the
    // exception.
    missingId: {
      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.userHeadimg;
      ImageView userHeadimg = ViewBindings.findChildViewById(rootView, id);
      if (userHeadimg == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout. Any other root type raises
      // ClassCastException here.
      AdapterMyinvitesFlowItemBinding binding = new AdapterMyinvitesFlowItemBinding(
          (RelativeLayout) rootView, tvContent, tvName, userHeadimg);
      return binding;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
