/*
 * Binds the item_test layout: a ConstraintLayout root holding four TextViews and one ImageView.
 * The inflate overloads create the layout and pass its root to bind; bind may also be called on a
 * view already inflated from this layout. bind finds each child by id in turn, stopping at the
 * first one absent. In that case it throws a NullPointerException naming that id; otherwise it
 * constructs the binding from the root and all five views.
 */
package com.privetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privetia.app.R;


public final class ItemTestBinding implements ViewBinding {
  /**
   * Root view returned by getRoot. The cast in bind requires the layout's top element to be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final TextView desc1;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView labeTv;

  @NonNull
  public final TextView moviename;

  @NonNull
  public final TextView typeTv;

  private ItemTestBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView desc1,
      @NonNull ImageView img, @NonNull TextView labeTv, @NonNull TextView moviename,
      @NonNull TextView typeTv) {
    this.rootLayout = rootLayout;
    this.desc1 = desc1;
    this.img = img;
    this.labeTv = labeTv;
    this.moviename = moviename;
    this.typeTv = typeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with false gives the root layout params for that parent while leaving it
    // detached. addView performs the attach when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is updated before every lookup, so on break it identifies the first view that was not
      // found. The lookup order is desc1, img, labeTv, moviename, typeTv.
      id = R.id.desc1;
      TextView desc1 = ViewBindings.findChildViewById(rootView, id);
      if (desc1 == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.labeTv;
      TextView labeTv = ViewBindings.findChildViewById(rootView, id);
      if (labeTv == null) {
        break missingId;
      }

      id = R.id.moviename;
      TextView moviename = ViewBindings.findChildViewById(rootView, id);
      if (moviename == null) {
        break missingId;
      }

      id = R.id.typeTv;
      TextView typeTv = ViewBindings.findChildViewById(rootView, id);
      if (typeTv == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so all five fields are non-null.
      ItemTestBinding binding = new ItemTestBinding((ConstraintLayout) rootView, desc1, img,
          labeTv, moviename, typeTv);
      return binding;
    }
    // getResourceName maps the numeric id to its resource name, which is appended to the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
