/*
 * Holds typed references to the share dialog layout: a LinearLayout root with cp, the ImageView
 * ivBar, a RecyclerView and the TextView shLink. Both inflate overloads pass the new tree to bind,
 * which looks up the four children by id in order and throws at the first absent one.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privetia.app.R;


/**
 * A view binding implementation for {@link R.layout#layout_dialog_share} layout.
 */
public final class LayoutDialogShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cp;

  @NonNull
  public final ImageView ivBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView shLink;

  private LayoutDialogShareBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cp,
      @NonNull ImageView ivBar, @NonNull RecyclerView recyclerView, @NonNull TextView shLink) {
    this.rootView = rootView;
    this.cp = cp;
    this.ivBar = ivBar;
    this.recyclerView = recyclerView;
    this.shLink = shLink;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only for layout parameters during inflation; addView attaches the view
   * afterwards and throws NullPointerException if attachToParent is true and parent is null.
   */
  @NonNull
  public static LayoutDialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogShareBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups run cp, iv_bar, recyclerView, sh_link; with iv_bar and sh_link both missing, only
      // iv_bar is named.
      id = R.id.cp;
      LinearLayout cp = ViewBindings.findChildViewById(rootView, id);
      if (cp == null) {
        break missingId;
      }

      id = R.id.iv_bar;
      ImageView ivBar = ViewBindings.findChildViewById(rootView, id);
      if (ivBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sh_link;
      // The assignment casts to TextView, so a view of another class under sh_link throws
      // ClassCastException rather than the missing-view message.
      TextView shLink = ViewBindings.findChildViewById(rootView, id);
      if (shLink == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four lookups succeed.
      LayoutDialogShareBinding binding = new LayoutDialogShareBinding((LinearLayout) rootView, cp,
          ivBar, recyclerView, shLink);
      return binding;
    }
    // getResourceName gives the package:id/name form, so a missing ivBar yields a message ending
    // in :id/iv_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
