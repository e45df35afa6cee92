/*
 * Holds typed references to the views of the activity_update_nike_name layout. Both inflate
 * overloads end in bind. bind looks up five child views by id and stores the root as cl, throwing
 * as soon as one lookup returns null.
 */
package com.privetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privetia.app.R;


public final class ActivityUpdateNikeNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  /**
   * This is not a child lookup: bind stores the root here, so cl is the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewCode;

  private ActivityUpdateNikeNameBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNext,
      @NonNull ConstraintLayout cl, @NonNull EditText etName, @NonNull ImageView ivBack,
      @NonNull TextView tvTitle, @NonNull View viewCode) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.cl = cl;
    this.etName = etName;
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
  public static ActivityUpdateNikeNameBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no layout parameters from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateNikeNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout parameters only. The addView below does the attaching and
    // fails if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.activity_update_nike_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateNikeNameBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the exception after the labelled block can name the first
    // missing view.
    int id;
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      // This cast runs after btn_next is found. It fails with a ClassCastException, not the
      // missing-view exception, if the layout root is another type.
      ConstraintLayout cl = (ConstraintLayout) rootView;

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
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

      ActivityUpdateNikeNameBinding binding = new ActivityUpdateNikeNameBinding((ConstraintLayout) rootView,
          btnNext, cl, etName, ivBack, tvTitle, viewCode);
      return binding;
    }
    // Reached only through a break. The resource name in package:type/entry form makes the message
    // readable, for example one ending in id/et_name when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
