/*
 * Binds a message-type row, a LinearLayout root containing a type icon and a type name label.
 * Inflation and binding are split: inflate only creates the views and optionally attaches them,
 * while bind does all lookups and rejects a tree lacking either child. Fields are final and set
 * once in the private constructor, so the binding mirrors exactly the tree it was built from.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privetia.app.R;


public final class LayoutItemMsgtypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ImageView typeicon;

  @NonNull
  public final TextView typename;

  private LayoutItemMsgtypeBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView typeicon,
      @NonNull TextView typename) {
    this.rootLayout = rootLayout;
    this.typeicon = typeicon;
    this.typename = typename;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return this.rootLayout;
  }

  @NonNull
  public static LayoutItemMsgtypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached row with no parent layout parameters; attaching it is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemMsgtypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps its layout parameters; a true
    // attachToParent with a null parent would throw at addView.
    View root = inflater.inflate(R.layout.layout_item_msgtype, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemMsgtypeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Checks typeicon first, then typename; the id variable always holds the last id tried, which
    // is what the error message resolves after a break.
    missingId: {
      id = R.id.typeicon;
      ImageView typeicon = ViewBindings.findChildViewById(rootView, id);
      if (typeicon == null) {
        break missingId;
      }

      id = R.id.typename;
      TextView typename = ViewBindings.findChildViewById(rootView, id);
      if (typename == null) {
        break missingId;
      }

      // Casting here means a root that is not a LinearLayout throws ClassCastException even when
      // both children were found.
      LayoutItemMsgtypeBinding binding =
          new LayoutItemMsgtypeBinding((LinearLayout) rootView, typeicon, typename);
      return binding;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
