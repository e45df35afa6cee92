/*
 * Binds the activity_internal_webview_new layout, whose root is a FrameLayout, to typed fields for
 * its floating button, progress bar, feedback text, platform WebView and the root container.
 * inflate creates the layout and passes the root to bind, or a caller passes an existing root to
 * bind directly. bind resolves each child by id and throws a NullPointerException naming the first
 * id it cannot find, so a returned instance has every field set.
 */
package com.privetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.privetia.app.R;


public final class ActivityInternalWebviewNewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FloatingActionButton customerBtn;

  @NonNull
  public final ProgressBar mProgressBar;

  @NonNull
  public final TextView tvFeedback;

  /**
   * Typed as android.webkit.WebView, so any WebView subclass placed at this id in the layout binds
   * here.
   */
  @NonNull
  public final WebView webView;

  /**
   * Same object as rootView: bind takes it by casting the root, not by id.
   */
  @NonNull
  public final FrameLayout webViewContainer;

  private ActivityInternalWebviewNewBinding(@NonNull FrameLayout rootView,
      @NonNull FloatingActionButton customerBtn, @NonNull ProgressBar mProgressBar,
      @NonNull TextView tvFeedback, @NonNull WebView webView,
      @NonNull FrameLayout webViewContainer) {
    this.rootView = rootView;
    this.customerBtn = customerBtn;
    this.mProgressBar = mProgressBar;
    this.tvFeedback = tvFeedback;
    this.webView = webView;
    this.webViewContainer = webViewContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInternalWebviewNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInternalWebviewNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below rather than the inflater, so both paths end in bind.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_internal_webview_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInternalWebviewNewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order customer_btn, mProgressBar, tv_feedback, webView; on the first null
    // the block is left with id pointing at that view.
    missingId: {
      id = R.id.customer_btn;
      FloatingActionButton customerBtn = ViewBindings.findChildViewById(rootView, id);
      if (customerBtn == null) {
        break missingId;
      }

      id = R.id.mProgressBar;
      ProgressBar mProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (mProgressBar == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      TextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.webView;
      // A view with this id that is not a WebView throws ClassCastException at this assignment.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root must be a FrameLayout, otherwise this cast throws ClassCastException.
      FrameLayout webViewContainer = (FrameLayout) rootView;

      ActivityInternalWebviewNewBinding binding = new ActivityInternalWebviewNewBinding(
          (FrameLayout) rootView, customerBtn, mProgressBar, tvFeedback, webView, webViewContainer);
      return binding;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
