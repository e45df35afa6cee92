/*
 * Binds the dialog_connet_admin layout, whose root is a ConstraintLayout, to six typed child
 * references: three TextViews, two ImageViews and a nested ConstraintLayout. The inflate overloads
 * inflate the layout without attaching it, add it to the parent when asked, and then call bind.
 * bind can also be used on its own with an already inflated view. It looks the children up one by
 * one and either returns a fully populated object or throws a NullPointerException carrying the
 * resource name of the first id it could not find.
 */
package com.privetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privetia.app.R;


public final class DialogConnetAdminBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bottomLabelTv;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView submitTv;

  /**
   * A child ConstraintLayout found by id, separate from the root held in rootView.
   */
  @NonNull
  public final ConstraintLayout topCl;

  @NonNull
  public final TextView topLabelTv;

  private DialogConnetAdminBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bottomLabelTv, @NonNull ImageView img, @NonNull ImageView imgClose,
      @NonNull TextView submitTv, @NonNull ConstraintLayout topCl, @NonNull TextView topLabelTv) {
    this.rootView = rootView;
    this.bottomLabelTv = bottomLabelTv;
    this.img = img;
    this.imgClose = imgClose;
    this.submitTv = submitTv;
    this.topCl = topCl;
    this.topLabelTv = topLabelTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root gets no layout params from a container and stays unattached; the
   * caller must add it somewhere itself.
   */
  @NonNull
  public static DialogConnetAdminBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConnetAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_connet_admin, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConnetAdminBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can be reported by name.
    int id;
    // The order of lookups decides which id is reported. If img and submitTv are both missing, the
    // block breaks at img, so only img is named in the exception.
    missingId: {
      id = R.id.bottomLabelTv;
      TextView bottomLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (bottomLabelTv == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.submitTv;
      TextView submitTv = ViewBindings.findChildViewById(rootView, id);
      if (submitTv == null) {
        break missingId;
      }

      id = R.id.topCl;
      ConstraintLayout topCl = ViewBindings.findChildViewById(rootView, id);
      if (topCl == null) {
        break missingId;
      }

      id = R.id.topLabelTv;
      TextView topLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (topLabelTv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after every
      // child was found.
      DialogConnetAdminBinding binding = new DialogConnetAdminBinding((ConstraintLayout) rootView,
          bottomLabelTv, img, imgClose, submitTv, topCl, topLabelTv);
      return binding;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
