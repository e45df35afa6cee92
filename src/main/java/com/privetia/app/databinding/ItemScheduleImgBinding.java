/*
 * Binds the item_schedule_img layout, exposing its root LinearLayout and one ImageView with id
 * iv_ad_below_subject. The inflate overloads build the layout and forward its root to bind. bind
 * checks that the ImageView exists and then constructs the binding. On failure, bind throws a
 * NullPointerException carrying the resource name of the missing id.
 */
package com.privetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privetia.app.R;

public final class ItemScheduleImgBinding implements ViewBinding {
  /**
   * Returned by getRoot. It must be a LinearLayout, since bind casts rootView to that type.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ImageView ivAdBelowSubject;

  private ItemScheduleImgBinding(@NonNull LinearLayout rootLayout,
      @NonNull ImageView ivAdBelowSubject) {
    this.rootLayout = rootLayout;
    this.ivAdBelowSubject = ivAdBelowSubject;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemScheduleImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScheduleImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params fitting that parent.
    // The following addView performs the attach, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_schedule_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScheduleImgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The id is stored before the lookup so that the code after the block can report which view
      // was missing.
      id = R.id.iv_ad_below_subject;
      ImageView ivAdBelowSubject = ViewBindings.findChildViewById(rootView, id);
      if (ivAdBelowSubject == null) {
        break missingId;
      }

      ItemScheduleImgBinding binding = new ItemScheduleImgBinding((LinearLayout) rootView,
          ivAdBelowSubject);
      return binding;
    }
    // Reached only when iv_ad_below_subject was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
