/*
 * Gives typed access to the custom_alert_too_many_request_dialog layout: a RelativeLayout root
 * with two TextViews, btnB and txtContent. Either inflate overload creates the tree without
 * attaching it, optionally adds it to a parent, and passes the root to bind. bind builds the
 * holder only when both children exist and otherwise throws, naming the missing one.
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


public final class CustomAlertTooManyRequestDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as a TextView, so whatever clickable role it has comes from the layout or the caller,
   * not from its type.
   */
  @NonNull
  public final TextView btnB;

  @NonNull
  public final TextView txtContent;

  private CustomAlertTooManyRequestDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnB, @NonNull TextView txtContent) {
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
  public static CustomAlertTooManyRequestDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomAlertTooManyRequestDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; parent, if given, only sets its layout parameters, and
    // attachToParent with a null parent cannot be attached.
    View root = inflater.inflate(R.layout.custom_alert_too_many_request_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * btnB is looked up before txtContent, so if both are missing the message names btnB. The
   * RelativeLayout cast happens only after both lookups succeed.
   */
  @NonNull
  public static CustomAlertTooManyRequestDialogBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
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

      CustomAlertTooManyRequestDialogBinding binding = new CustomAlertTooManyRequestDialogBinding(
          (RelativeLayout) rootView, btnB, txtContent);
      return binding;
    }
    // id is left on the failed lookup, and getResourceName turns it into a readable
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
