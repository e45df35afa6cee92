/*
 * Gives typed access to the views of the small_loading_view layout. The inflate methods build the
 * view tree and pass it to bind. bind looks up each required child by ID and packs the results
 * into an immutable instance. The root must be a RelativeLayout, because bind casts it both for
 * getRoot and for smallLoadingView.
 */
package com.sylatro.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylatro.library.R;

/**
 * A view binding class for the layout {@code small_loading_view.xml}. The binding fields
 * correspond to the {@code View}s with IDs in the layout.
 *
 * <p>An instance can be get using one of the {@code inflate} methods or {@code bind}.
 */
public final class SmallLoadingViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView loadingTxt;

  @NonNull
  public final ProgressBar progressCircular;

  /**
   * Refers to the same object as rootView, because bind takes it from the root cast rather than
   * from a child lookup.
   */
  @NonNull
  public final RelativeLayout smallLoadingView;

  private SmallLoadingViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView loadingTxt, @NonNull ProgressBar progressCircular,
      @NonNull RelativeLayout smallLoadingView) {
    this.rootView = rootView;
    this.loadingTxt = loadingTxt;
    this.progressCircular = progressCircular;
    this.smallLoadingView = smallLoadingView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmallLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmallLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false uses parent only to build layout params, and the view is
    // added by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.small_loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmallLoadingViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this block leaves the
    // ID of the first missing view for the error message.
    missingId: {
      id = R.id.loading_txt;
      TextView loadingTxt = ViewBindings.findChildViewById(rootView, id);
      if (loadingTxt == null) {
        break missingId;
      }

      id = R.id.progress_circular;
      ProgressBar progressCircular = ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }

      RelativeLayout smallLoadingView = (RelativeLayout) rootView;

      SmallLoadingViewBinding binding = new SmallLoadingViewBinding((RelativeLayout) rootView,
          loadingTxt, progressCircular, smallLoadingView);
      return binding;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
