/*
 * Binds the seven views of the activity_detail_feedback layout to typed fields, among them the
 * EditText contentEt, the ImageView iv_close and the RecyclerView recycleViewQuestion. Both
 * inflate overloads end in bind. bind looks up each id in constructor order and builds the binding
 * only when all seven are present. The first null lookup aborts with an exception naming that id,
 * and a returned binding keeps the same view references because its fields are final.
 */
package com.privetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privetia.app.R;

public final class ActivityDetailFeedbackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText contentEt;

  @NonNull
  public final TextView contentLabelTv;

  @NonNull
  public final ImageView ivClose;

  /**
   * Typed as TextView, so bind's assignment casts the iv_submit lookup to TextView and fails with
   * ClassCastException for any other view class.
   */
  @NonNull
  public final TextView ivSubmit;

  @NonNull
  public final LinearLayout llArea;

  @NonNull
  public final RecyclerView recycleViewQuestion;

  @NonNull
  public final TextView titleLabelTv;

  /**
   * Called only from bind after every lookup succeeded, so none of the arguments is null.
   */
  private ActivityDetailFeedbackBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText contentEt, @NonNull TextView contentLabelTv, @NonNull ImageView ivClose,
      @NonNull TextView ivSubmit, @NonNull LinearLayout llArea,
      @NonNull RecyclerView recycleViewQuestion, @NonNull TextView titleLabelTv) {
    this.rootView = rootView;
    this.contentEt = contentEt;
    this.contentLabelTv = contentLabelTv;
    this.ivClose = ivClose;
    this.ivSubmit = ivSubmit;
    this.llArea = llArea;
    this.recycleViewQuestion = recycleViewQuestion;
    this.titleLabelTv = titleLabelTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the inflated root instead of parent, while parent
    // still supplies LayoutParams when given.
    View root = inflater.inflate(R.layout.activity_detail_feedback, parent, false);
    // parent must be non-null when attachToParent is true, since it is dereferenced here without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailFeedbackBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      id = R.id.contentEt;
      EditText contentEt = ViewBindings.findChildViewById(rootView, id);
      if (contentEt == null) {
        break missingId;
      }

      id = R.id.contentLabelTv;
      TextView contentLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (contentLabelTv == null) {
        break missingId;
      }

      // Each field name is the camelCase form of its id, so the snake_case iv_close becomes the
      // field ivClose and ll_area becomes llArea.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_submit;
      TextView ivSubmit = ViewBindings.findChildViewById(rootView, id);
      if (ivSubmit == null) {
        break missingId;
      }

      id = R.id.ll_area;
      LinearLayout llArea = ViewBindings.findChildViewById(rootView, id);
      if (llArea == null) {
        break missingId;
      }

      // Fully qualified, but it names the same R class as the import and yields the same id.
      id = com.privetia.app.R.id.recycleViewQuestion;
      RecyclerView recycleViewQuestion = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewQuestion == null) {
        break missingId;
      }

      id = R.id.titleLabelTv;
      TextView titleLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (titleLabelTv == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast; a different root type fails here even
      // though every child was found.
      ActivityDetailFeedbackBinding binding = new ActivityDetailFeedbackBinding(
          (RelativeLayout) rootView, contentEt, contentLabelTv, ivClose, ivSubmit, llArea,
          recycleViewQuestion, titleLabelTv);
      return binding;
    }
    // Example: if contentEt through ll_area are found but recycleViewQuestion is not, id holds
    // R.id.recycleViewQuestion and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
