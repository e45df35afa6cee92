/*
 * Wraps dialog_play_resource_list in typed references to a close image, a RecyclerView and a
 * divider view under a LinearLayout root. inflate builds the tree from the layout and calls bind.
 * bind finds the three children by ID and throws on the first one missing, naming its ID.
 */
package com.privetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privetia.app.R;

/**
 * The root appears twice: privately as rootView behind getRoot, and publicly as llRoot; both are
 * the same object.
 */
public final class DialogPlayResourceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgInfoClose;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed only as View, so any widget carrying the title_line ID satisfies the lookup.
   */
  @NonNull
  public final View titleLine;

  private DialogPlayResourceListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgInfoClose, @NonNull LinearLayout llRoot,
      @NonNull RecyclerView recyclerView, @NonNull View titleLine) {
    this.rootView = rootView;
    this.imgInfoClose = imgInfoClose;
    this.llRoot = llRoot;
    this.recyclerView = recyclerView;
    this.titleLine = titleLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPlayResourceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPlayResourceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters here; it must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_play_resource_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPlayResourceListBinding bind(@NonNull View rootView) {
    // Tracks the ID of the current lookup for the error message.
    int id;
    missingId: {
      id = R.id.img_info_close;
      ImageView imgInfoClose = ViewBindings.findChildViewById(rootView, id);
      if (imgInfoClose == null) {
        break missingId;
      }

      // The root layout itself is exposed as llRoot
      LinearLayout llRoot = (LinearLayout) rootView;

      // llRoot needs no lookup and cannot be null, so only three IDs can break out of the block; a
      // root that is not a LinearLayout has already thrown ClassCastException at that cast, after
      // the close-image check.
      id = com.privetia.app.R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_line;
      View titleLine = ViewBindings.findChildViewById(rootView, id);
      if (titleLine == null) {
        break missingId;
      }

      // The root is cast again here; the earlier llRoot cast has already guaranteed that it
      // succeeds.
      DialogPlayResourceListBinding binding = new DialogPlayResourceListBinding((LinearLayout) rootView, imgInfoClose, llRoot,
          recyclerView, titleLine);
      return binding;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
