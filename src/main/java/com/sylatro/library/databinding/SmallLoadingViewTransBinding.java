/*
 * Binds the small_loading_view_trans layout to three typed views. inflate creates the tree and
 * passes it to bind, which resolves loading_txt and progress_circular by ID and wraps them
 * together with the root. A missing child makes bind throw a NullPointerException naming the
 * resource. A root that is not a RelativeLayout fails the cast with a ClassCastException.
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
 * A view binding class for the layout {@code small_loading_view_trans.xml}. The binding fields
 * correspond to the {@code View}s with IDs in the layout.
 *
 * <p>An instance can be get using one of the {@code inflate} methods or {@code bind}.
 */
public final class SmallLoadingViewTransBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView loadingTxt;

  @NonNull
  public final ProgressBar progressCircular;

  /**
   * Alias of rootView; no ID lookup is done for it.
   */
  @NonNull
  public final RelativeLayout smallLoadingView;

  private SmallLoadingViewTransBinding(
      @NonNull RelativeLayout rootView, @NonNull TextView loadingTxt,
      @NonNull ProgressBar progressCircular, @NonNull RelativeLayout smallLoadingView) {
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
  public static SmallLoadingViewTransBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no LayoutParams from the layout file, so whoever adds
    // it to a container supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmallLoadingViewTransBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.small_loading_view_trans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmallLoadingViewTransBinding bind(@NonNull View rootView) {
    int id;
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

      // Reached only after both children are found, and the cast is unconditional, so a wrong root
      // type throws ClassCastException instead of the missing-view error.
      RelativeLayout smallLoadingView = (RelativeLayout) rootView;

      SmallLoadingViewTransBinding binding = new SmallLoadingViewTransBinding(
          (RelativeLayout) rootView, loadingTxt, progressCircular, smallLoadingView);
      return binding;
    }
    // Reached only through a break, so id holds the resource that failed; for example, it names
    // progress_circular if the text view exists but the progress bar does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
