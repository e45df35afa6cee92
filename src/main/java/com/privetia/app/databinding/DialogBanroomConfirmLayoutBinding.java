/*
 * Inflates the dialog_banroom_confirm_layout layout, or wraps a view inflated from it, and keeps
 * references to its LinearLayout root, three TextViews and an inner LinearLayout. bind looks up
 * the four children in a fixed order. The private constructor runs only once all four are found,
 * so the public fields are never null.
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

public final class DialogBanroomConfirmLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView banuserConfirmTitle;

  @NonNull
  public final TextView cancelBanroom;

  @NonNull
  public final TextView confirmBanroom;

  @NonNull
  public final LinearLayout dialogUpdateRlCenter;

  private DialogBanroomConfirmLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView banuserConfirmTitle, @NonNull TextView cancelBanroom,
      @NonNull TextView confirmBanroom, @NonNull LinearLayout dialogUpdateRlCenter) {
    this.rootView = rootView;
    this.banuserConfirmTitle = banuserConfirmTitle;
    this.cancelBanroom = cancelBanroom;
    this.confirmBanroom = confirmBanroom;
    this.dialogUpdateRlCenter = dialogUpdateRlCenter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBanroomConfirmLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container until the caller adds
    // it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBanroomConfirmLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the view is added at most once, by the branch below.
    View root = inflater.inflate(R.layout.dialog_banroom_confirm_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBanroomConfirmLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    // Lookups run in the order banuser_confirm_title, cancel_banroom, confirm_banroom,
    // dialog_update_rl_center. The first null breaks out with id still naming that view, so if
    // cancel_banroom is absent the error names it and the last two are not searched.
    missingId: {
      id = R.id.banuser_confirm_title;
      TextView banuserConfirmTitle = ViewBindings.findChildViewById(rootView, id);
      if (banuserConfirmTitle == null) {
        break missingId;
      }

      id = R.id.cancel_banroom;
      TextView cancelBanroom = ViewBindings.findChildViewById(rootView, id);
      if (cancelBanroom == null) {
        break missingId;
      }

      id = R.id.confirm_banroom;
      TextView confirmBanroom = ViewBindings.findChildViewById(rootView, id);
      if (confirmBanroom == null) {
        break missingId;
      }

      id = R.id.dialog_update_rl_center;
      LinearLayout dialogUpdateRlCenter = ViewBindings.findChildViewById(rootView, id);
      if (dialogUpdateRlCenter == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      DialogBanroomConfirmLayoutBinding binding = new DialogBanroomConfirmLayoutBinding(
          (LinearLayout) rootView, banuserConfirmTitle, cancelBanroom, confirmBanroom,
          dialogUpdateRlCenter);
      return binding;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
