/*
 * Inflates the dialog_chatroom_annouce_layout layout, or wraps a view inflated from it, and keeps
 * references to its LinearLayout root, four TextViews and an inner LinearLayout. Callers use
 * inflate or bind, and both end in the same checks. The private constructor runs only after all
 * five children are found, so no public field is ever null. The inner layout is looked up by
 * dialog_update_rl_center, an id name the ban-room confirm layout also uses.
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

public final class DialogChatroomAnnouceLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelAnnouce;

  @NonNull
  public final TextView confirmAnnouce;

  @NonNull
  public final TextView dialogAnnouceContent;

  @NonNull
  public final TextView dialogAnnouceTitle;

  @NonNull
  public final LinearLayout dialogUpdateRlCenter;

  private DialogChatroomAnnouceLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelAnnouce, @NonNull TextView confirmAnnouce,
      @NonNull TextView dialogAnnouceContent, @NonNull TextView dialogAnnouceTitle,
      @NonNull LinearLayout dialogUpdateRlCenter) {
    this.rootView = rootView;
    this.cancelAnnouce = cancelAnnouce;
    this.confirmAnnouce = confirmAnnouce;
    this.dialogAnnouceContent = dialogAnnouceContent;
    this.dialogAnnouceTitle = dialogAnnouceTitle;
    this.dialogUpdateRlCenter = dialogUpdateRlCenter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChatroomAnnouceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so no layout params come from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChatroomAnnouceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_chatroom_annouce_layout, parent, false);
    // A true flag with a null parent makes parent.addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChatroomAnnouceLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    // The five lookups run in field order, and the first null breaks out with id still naming it.
    // For example, a missing dialog_annouce_content is reported while dialog_annouce_title and
    // dialog_update_rl_center are never searched.
    missingId: {
      id = R.id.cancel_annouce;
      TextView cancelAnnouce = ViewBindings.findChildViewById(rootView, id);
      if (cancelAnnouce == null) {
        break missingId;
      }

      id = R.id.confirm_annouce;
      TextView confirmAnnouce = ViewBindings.findChildViewById(rootView, id);
      if (confirmAnnouce == null) {
        break missingId;
      }

      id = R.id.dialog_annouce_content;
      TextView dialogAnnouceContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogAnnouceContent == null) {
        break missingId;
      }

      id = R.id.dialog_annouce_title;
      TextView dialogAnnouceTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogAnnouceTitle == null) {
        break missingId;
      }

      id = R.id.dialog_update_rl_center;
      LinearLayout dialogUpdateRlCenter = ViewBindings.findChildViewById(rootView, id);
      if (dialogUpdateRlCenter == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      DialogChatroomAnnouceLayoutBinding binding = new DialogChatroomAnnouceLayoutBinding(
          (LinearLayout) rootView, cancelAnnouce, confirmAnnouce, dialogAnnouceContent,
          dialogAnnouceTitle, dialogUpdateRlCenter);
      return binding;
    }
    // The message shows the resolved resource name rather than the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
