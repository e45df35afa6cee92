/*
 * Inflates the custom_bubble_attach_popup layout, or wraps a view already inflated from it, and
 * keeps typed references to its LinearLayout root and five child views. Both inflate methods end
 * in bind, the only caller of the private constructor, so every instance holds a non-null
 * reference in each field.
 */
package com.privetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privetia.app.R;

public final class CustomBubbleAttachPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView copymsg;

  @NonNull
  public final LinearLayout copymsgpart;

  @NonNull
  public final TextView replymsg;

  @NonNull
  public final TextView revokemsg;

  @NonNull
  public final LinearLayout revokemsgpart;

  private CustomBubbleAttachPopupBinding(@NonNull LinearLayout rootView, @NonNull TextView copymsg,
      @NonNull LinearLayout copymsgpart, @NonNull TextView replymsg, @NonNull TextView revokemsg,
      @NonNull LinearLayout revokemsgpart) {
    this.rootView = rootView;
    this.copymsg = copymsg;
    this.copymsgpart = copymsgpart;
    this.replymsg = replymsg;
    this.revokemsg = revokemsg;
    this.revokemsgpart = revokemsgpart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomBubbleAttachPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomBubbleAttachPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is left to the next step. With attachToParent true and a null parent,
    // parent.addView throws NullPointerException.
    View root = inflater.inflate(R.layout.custom_bubble_attach_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomBubbleAttachPopupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    // A failed lookup breaks out of this labeled block with id still set to that lookup, so only
    // the first missing view is reported. For example, if copymsg is found but copymsgpart is not,
    // the error names copymsgpart and the last three are never searched.
    missingId: {
      id = R.id.copymsg;
      TextView copymsg = ViewBindings.findChildViewById(rootView, id);
      if (copymsg == null) {
        break missingId;
      }

      id = R.id.copymsgpart;
      LinearLayout copymsgpart = ViewBindings.findChildViewById(rootView, id);
      if (copymsgpart == null) {
        break missingId;
      }

      id = R.id.replymsg;
      TextView replymsg = ViewBindings.findChildViewById(rootView, id);
      if (replymsg == null) {
        break missingId;
      }

      id = R.id.revokemsg;
      TextView revokemsg = ViewBindings.findChildViewById(rootView, id);
      if (revokemsg == null) {
        break missingId;
      }

      id = R.id.revokemsgpart;
      LinearLayout revokemsgpart = ViewBindings.findChildViewById(rootView, id);
      if (revokemsgpart == null) {
        break missingId;
      }

      // Throws ClassCastException if the root given to bind is not a LinearLayout.
      CustomBubbleAttachPopupBinding binding = new CustomBubbleAttachPopupBinding(
          (LinearLayout) rootView, copymsg, copymsgpart, replymsg, revokemsg, revokemsgpart);
      return binding;
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
