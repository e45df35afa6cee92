/*
 * Binds the activity_internal_webview layout, whose root is a FrameLayout, to typed fields for its
 * floating button, progress bar, feedback text, WebViewUtils view and the root container. inflate
 * creates the layout and hands the root to bind, or a caller passes an existing root to bind
 * directly. bind resolves each child by id and throws a NullPointerException naming the first id
 * it cannot find, so a returned instance has every field set.
 */
package com.privetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.privetia.app.R;
import com.privetia.app.widget.WebViewUtils;

public final class ActivityInternalWebviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FloatingActionButton customerBtn;

  @NonNull
  public final ProgressBar mProgressBar;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final WebViewUtils webView;

  /**
   * Same object as rootView: bind fills it by casting the root rather than by an id lookup.
   */
  @NonNull
  public final FrameLayout webViewContainer;

  private ActivityInternalWebviewBinding(@NonNull FrameLayout rootView,
      @NonNull FloatingActionButton customerBtn, @NonNull ProgressBar mProgressBar,
      @NonNull TextView tvFeedback, @NonNull WebViewUtils webView,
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
  public static ActivityInternalWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInternalWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching happens below so one bind call serves both cases.
    // With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_internal_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInternalWebviewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order customer_btn, mProgressBar, tv_feedback, webView; the first null
    // breaks out with id still holding that view's id, which the message below names.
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
      // The generic lookup casts its result, so a view of another class carrying this id throws
      // ClassCastException at this assignment.
      WebViewUtils webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here.
      FrameLayout webViewContainer = (FrameLayout) rootView;

      ActivityInternalWebviewBinding binding = new ActivityInternalWebviewBinding(
          (FrameLayout) rootView, customerBtn, mProgressBar, tvFeedback, webView, webViewContainer);
      return binding;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
