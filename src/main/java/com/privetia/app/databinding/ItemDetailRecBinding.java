/*
 * Connects a ConstraintLayout-rooted item_detail_rec layout to typed fields for its six children:
 * an image inside a FrameLayout, and text views for a name, a type, a label and a description.
 * inflate creates the view, and bind resolves each child by ID, returning a complete binding or
 * throwing when any child is missing.
 */
package com.privetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privetia.app.R;

public final class ItemDetailRecBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final TextView desc1;

  @NonNull
  public final ImageView img;

  @NonNull
  public final FrameLayout imgpart;

  @NonNull
  public final TextView labeTv;

  @NonNull
  public final TextView moviename;

  @NonNull
  public final TextView typeTv;

  private ItemDetailRecBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView desc1,
      @NonNull ImageView img, @NonNull FrameLayout imgpart, @NonNull TextView labeTv,
      @NonNull TextView moviename, @NonNull TextView typeTv) {
    this.rootLayout = rootLayout;
    this.desc1 = desc1;
    this.img = img;
    this.imgpart = imgpart;
    this.labeTv = labeTv;
    this.moviename = moviename;
    this.typeTv = typeTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return this.rootLayout;
  }

  @NonNull
  public static ItemDetailRecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, the inflater uses it only to build the root's layout parameters. The
    // view joins the parent only through the addView below.
    View root = inflater.inflate(R.layout.item_detail_rec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailRecBinding bind(@NonNull View rootView) {
    int id;
    // Checks run desc1, img, imgpart, labeTv, moviename, typeTv. The first null stops the sequence
    // and leaves id naming that view for the error message.
    missingId: {
      id = R.id.desc1;
      TextView desc1 = ViewBindings.findChildViewById(rootView, id);
      if (desc1 == null) {
        break missingId;
      }

      id = com.privetia.app.R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.imgpart;
      FrameLayout imgpart = ViewBindings.findChildViewById(rootView, id);
      if (imgpart == null) {
        break missingId;
      }

      // com.privetia.app.R is the same class as the imported R, so these IDs resolve exactly
      // like the unqualified ones.
      id = com.privetia.app.R.id.labeTv;
      TextView labeTv = ViewBindings.findChildViewById(rootView, id);
      if (labeTv == null) {
        break missingId;
      }

      id = R.id.moviename;
      TextView moviename = ViewBindings.findChildViewById(rootView, id);
      if (moviename == null) {
        break missingId;
      }

      id = com.privetia.app.R.id.typeTv;
      TextView typeTv = ViewBindings.findChildViewById(rootView, id);
      if (typeTv == null) {
        break missingId;
      }

      // The cast to ConstraintLayout fails with ClassCastException if the layout's root element is
      // a different type.
      ItemDetailRecBinding binding = new ItemDetailRecBinding((ConstraintLayout) rootView, desc1,
          img, imgpart, labeTv, moviename, typeTv);
      return binding;
    }
    // getResourceName turns the stored integer ID into its readable name, so the exception says
    // which view was absent instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
