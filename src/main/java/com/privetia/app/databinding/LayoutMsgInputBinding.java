/*
 * Binds the layout_msg_input tree, a RelativeLayout root holding the searchEt EditText, the
 * addmore ImageView, the editinputpart LinearLayout and the nested rlExtraView RelativeLayout.
 * inflate creates the tree and delegates to bind. bind resolves every child by ID inside a labeled
 * block, and any missing view causes an exception instead of a binding with null fields. The
 * returned object gives direct, typed access to these views.
 */
package com.privetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privetia.app.R;

public final class LayoutMsgInputBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView addmore;

  @NonNull
  public final LinearLayout editinputpart;

  @NonNull
  public final RelativeLayout rlExtraView;

  @NonNull
  public final EditText searchEt;

  private LayoutMsgInputBinding(@NonNull RelativeLayout rootView, @NonNull ImageView addmore,
      @NonNull LinearLayout editinputpart, @NonNull RelativeLayout rlExtraView,
      @NonNull EditText searchEt) {
    this.rootView = rootView;
    this.addmore = addmore;
    this.editinputpart = editinputpart;
    this.rlExtraView = rlExtraView;
    this.searchEt = searchEt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMsgInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMsgInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the new root without attaching it. Attaching happens
    // only through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_msg_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMsgInputBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID before searching. A break jumps past the constructor to the error
    // path, carrying the ID that failed.
    missingId: {
      id = R.id.addmore;
      ImageView addmore = ViewBindings.findChildViewById(rootView, id);
      if (addmore == null) {
        break missingId;
      }

      id = R.id.editinputpart;
      LinearLayout editinputpart = ViewBindings.findChildViewById(rootView, id);
      if (editinputpart == null) {
        break missingId;
      }

      id = R.id.rl_extra_view;
      RelativeLayout rlExtraView = ViewBindings.findChildViewById(rootView, id);
      if (rlExtraView == null) {
        break missingId;
      }

      // com.privetia.app.R and the imported R are the same class, so writing the name out in full
      // changes nothing.
      id = com.privetia.app.R.id.searchEt;
      EditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      // Built only after all four views were found. The root must itself be a RelativeLayout,
      // separate from the rlExtraView child of the same type.
      return new LayoutMsgInputBinding((RelativeLayout) rootView, addmore, editinputpart,
          rlExtraView, searchEt);
    }
    // Turns the ID of the first missing view into its resource name and throws with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
