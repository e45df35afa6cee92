/*
 * Binds the item_recyclerview_v layout, exposing its root LinearLayout and the TextView text_v.
 * Either inflate overload creates the layout and passes its root to bind. bind looks up text_v and
 * fails with a NullPointerException naming the id if the view is absent. Callers holding an
 * already inflated view can call bind directly.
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

public final class ItemRecyclerviewVBinding implements ViewBinding {
  /**
   * The root view as a LinearLayout. bind's cast fails with ClassCastException if the layout's top
   * element is another type.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final TextView textV;

  private ItemRecyclerviewVBinding(@NonNull LinearLayout rootLayout, @NonNull TextView textV) {
    this.rootLayout = rootLayout;
    this.textV = textV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemRecyclerviewVBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerviewVBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false means the inflated root receives layout params for that parent but
    // is not yet added to it. When attachToParent is true, addView attaches it, so parent must not
    // be null then.
    View root = inflater.inflate(R.layout.item_recyclerview_v, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerviewVBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.text_v;
      TextView textV = ViewBindings.findChildViewById(rootView, id);
      if (textV == null) {
        break missingId;
      }

      ItemRecyclerviewVBinding binding = new ItemRecyclerviewVBinding((LinearLayout) rootView,
          textV);
      return binding;
    }
    // Only the text_v lookup can lead here, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
