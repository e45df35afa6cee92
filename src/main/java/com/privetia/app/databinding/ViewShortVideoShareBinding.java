/*
 * Gives typed access to the views of the view_short_video_share layout: a ConstraintLayout root
 * containing a nested ConstraintLayout, four ImageViews, a LinearLayout and a TextView. Either
 * inflate overload ends in bind, which resolves all seven children by ID in a fixed order and only
 * then calls the private constructor. Lookup stops at the first absent view, so a layout missing
 * several of them reports only the earliest in that order.
 */
package com.privetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privetia.app.R;

public final class ViewShortVideoShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clShare;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgCode;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final LinearLayout llSave;

  @NonNull
  public final TextView tvName;

  /**
   * Reached only from bind once every argument has been checked non-null; the fields it sets are
   * final.
   */
  private ViewShortVideoShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clShare, @NonNull ImageView imgBg, @NonNull ImageView imgClose,
      @NonNull ImageView imgCode, @NonNull ImageView imgLogo, @NonNull LinearLayout llSave,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clShare = clShare;
    this.imgBg = imgBg;
    this.imgClose = imgClose;
    this.imgCode = imgCode;
    this.imgLogo = imgLogo;
    this.llSave = llSave;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShortVideoShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShortVideoShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent but never attaches there, so the root gets layout params from
    // parent; addView below does the attaching and throws if parent is null while attachToParent
    // is true.
    View root = inflater.inflate(R.layout.view_short_video_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShortVideoShareBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // A null lookup breaks here with id set to the failed ID; for example, if img_close and
    // tv_name are both absent, id holds img_close and the exception names it.
    missingId: {
      id = R.id.cl_share;
      ConstraintLayout clShare = ViewBindings.findChildViewById(rootView, id);
      if (clShare == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_code;
      ImageView imgCode = ViewBindings.findChildViewById(rootView, id);
      if (imgCode == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.ll_save;
      LinearLayout llSave = ViewBindings.findChildViewById(rootView, id);
      if (llSave == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException if the inflated root is not a
      // ConstraintLayout.
      return new ViewShortVideoShareBinding((ConstraintLayout) rootView, clShare, imgBg, imgClose,
          imgCode, imgLogo, llSave, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
