/*
 * Binds the activity_invitation layout, whose root is a ConstraintLayout, to fields for a save
 * button, a code input, a back control, a title and a plain view. Callers use inflate, which
 * builds the layout and then calls bind, or call bind on an existing root. bind checks the five
 * ids in order and throws on the first missing one, naming it by its resource name.
 */
package com.privetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privetia.app.R;

public final class ActivityInvitationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etCode;

  /**
   * bind requires the view at R.id.iv_back to be a RelativeLayout, otherwise the assignment there
   * throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout ivBack;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so any view class at view_code satisfies the lookup; only its presence is
   * checked.
   */
  @NonNull
  public final View viewCode;

  private ActivityInvitationBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSave,
      @NonNull EditText etCode, @NonNull RelativeLayout ivBack, @NonNull TextView tvTitle,
      @NonNull View viewCode) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etCode = etCode;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.viewCode = viewCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; with attachToParent true the root is added below, and parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.activity_invitation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvitationBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out of this block with id still set to that view's id; only
    // when all five are found does the return inside run.
    missingId: {
      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.iv_back;
      RelativeLayout ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_code;
      View viewCode = ViewBindings.findChildViewById(rootView, id);
      if (viewCode == null) {
        break missingId;
      }

      // The root is not looked up, only cast, so any root type other than ConstraintLayout throws
      // ClassCastException here.
      ActivityInvitationBinding binding = new ActivityInvitationBinding(
          (ConstraintLayout) rootView, btnSave, etCode, ivBack, tvTitle, viewCode);
      return binding;
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown whenever a required child is missing, so callers never receive a binding with null
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
