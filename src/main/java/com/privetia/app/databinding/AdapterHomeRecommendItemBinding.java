/*
 * Binds the adapter_home_recommend_item layout, a ConstraintLayout holding an image, a RatingBar
 * and two text views, to typed fields. The inflate overloads inflate the layout without attaching
 * it, optionally add it to the parent, then pass the root to bind. bind resolves all four children
 * by ID or throws an exception naming the first one absent.
 */
package com.privetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privetia.app.R;

public final class AdapterHomeRecommendItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final RatingBar rbGrade;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvScore;

  private AdapterHomeRecommendItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView img, @NonNull RatingBar rbGrade, @NonNull TextView tvName,
      @NonNull TextView tvScore) {
    this.rootView = rootView;
    this.img = img;
    this.rbGrade = rbGrade;
    this.tvName = tvName;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHomeRecommendItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomeRecommendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so adding the root happens only through the addView call below, and
    // that call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_home_recommend_item, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomeRecommendItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that the failure path after the block can report which
    // view was missing; lookups stop at the first null.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // Field names in this binding are camelCase forms of snake_case layout IDs, such as rbGrade
      // for rb_grade.
      id = R.id.rb_grade;
      RatingBar rbGrade = ViewBindings.findChildViewById(rootView, id);
      if (rbGrade == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a ConstraintLayout; any other type throws
      // ClassCastException.
      AdapterHomeRecommendItemBinding binding = new AdapterHomeRecommendItemBinding(
          (ConstraintLayout) rootView, img, rbGrade, tvName, tvScore);
      return binding;
    }
    // Converts the failing ID to its resource name, so the message identifies the view rather than
    // a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
