/*
 * Wraps the dialog_home_advert_layout layout: a LinearLayout root holding a required ImageView and
 * a required FrameLayout. inflate creates the view tree unattached, attaches it to the parent on
 * request, and delegates to bind. bind looks up the two children by id and fails with a
 * NullPointerException naming the first one it can't find.
 */
package com.privetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privetia.app.R;

public final class DialogHomeAdvertLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView advertimage;

  /**
   * Typed as FrameLayout. The layout's view with this id must be a FrameLayout, since
   * findChildViewById's result is assigned to that type in bind.
   */
  @NonNull
  public final FrameLayout dialogUpdateImgCancel;

  private DialogHomeAdvertLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView advertimage, @NonNull FrameLayout dialogUpdateImgCancel) {
    this.rootView = rootView;
    this.advertimage = advertimage;
    this.dialogUpdateImgCancel = dialogUpdateImgCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeAdvertLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeAdvertLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_home_advert_layout, parent, false);
    // Attaching requires a non-null parent. With the single-argument inflate, attachToParent is
    // false, so a null parent is never dereferenced.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeAdvertLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can be reported by name.
    int id;
    missingId: {
      id = R.id.advertimage;
      ImageView advertimage = ViewBindings.findChildViewById(rootView, id);
      if (advertimage == null) {
        break missingId;
      }

      // Looked up only after advertimage was found. If both are missing, the exception names
      // advertimage.
      id = R.id.dialog_update_img_cancel;
      FrameLayout dialogUpdateImgCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogUpdateImgCancel == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view handed to bind is not a LinearLayout.
      DialogHomeAdvertLayoutBinding binding = new DialogHomeAdvertLayoutBinding(
          (LinearLayout) rootView, advertimage, dialogUpdateImgCancel);
      return binding;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
