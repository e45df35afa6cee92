/*
 * Maps the adapter_theme_recommend layout to a holder with one ImageView and three TextViews under
 * a ConstraintLayout root. The inflate overloads build the tree and pass its root to bind. bind
 * resolves img_movie, tv_description, tv_title and tv_type in that order, returning the holder
 * only when all four are found and otherwise throwing with the name of the first missing id. Each
 * field name is the camel-case form of its underscore id.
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

public final class AdapterThemeRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgMovie;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  private AdapterThemeRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgMovie, @NonNull TextView tvDescription, @NonNull TextView tvTitle,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.imgMovie = imgMovie;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterThemeRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterThemeRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that attachment is controlled only by attachToParent below; parent
    // must be non-null whenever that flag is true.
    View root = inflater.inflate(R.layout.adapter_theme_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup overwrites id before searching, so a break always leaves id on the child that
   * failed. If only tv_type were missing, the first three lookups would succeed, and the message
   * would name tv_type. No partial holder is ever built.
   */
  @NonNull
  public static AdapterThemeRecommendBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.img_movie;
      ImageView imgMovie = ViewBindings.findChildViewById(rootView, id);
      if (imgMovie == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      AdapterThemeRecommendBinding binding = new AdapterThemeRecommendBinding(
          (ConstraintLayout) rootView, imgMovie, tvDescription, tvTitle, tvType);
      return binding;
    }
    // getResourceName gives package:type/entry, which identifies the missing view without decoding
    // the integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
