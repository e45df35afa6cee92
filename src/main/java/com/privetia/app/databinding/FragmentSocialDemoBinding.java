/*
 * Binds the social demo layout to typed fields. It has the same six views, with the same ids and
 * types, as the short-video binding, but inflates fragment_social_demo. inflate builds the layout
 * and passes its root to bind. bind checks each child in order and constructs the instance only
 * when all six exist. Otherwise it throws, naming the first missing id.
 */
package com.privetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privetia.app.R;

public final class FragmentSocialDemoBinding implements ViewBinding {
  /**
   * Private root, returned as a FrameLayout by getRootLayout and as a View by getRoot.
   */
  @NonNull
  private final FrameLayout rootLayout;

  @NonNull
  public final Button buttonContinue;

  @NonNull
  public final VideoView demoView;

  @NonNull
  public final ConstraintLayout imagePreviewLL;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textMoreInfo;

  @NonNull
  public final TextView textTitle;

  /**
   * Called only by bind, after every child has been found.
   */
  private FragmentSocialDemoBinding(@NonNull FrameLayout rootLayout,
      @NonNull Button buttonContinue, @NonNull VideoView demoView,
      @NonNull ConstraintLayout imagePreviewLL, @NonNull TextView textDescription,
      @NonNull TextView textMoreInfo, @NonNull TextView textTitle) {
    this.rootLayout = rootLayout;
    this.buttonContinue = buttonContinue;
    this.demoView = demoView;
    this.imagePreviewLL = imagePreviewLL;
    this.textDescription = textDescription;
    this.textMoreInfo = textMoreInfo;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public FrameLayout getRootLayout() {
    return rootLayout;
  }

  @NonNull
  public static FragmentSocialDemoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no parent-derived layout params and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSocialDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false because with true the inflater would return the parent, and bind would
    // search that instead of the new root. If attachToParent is true, addView attaches the new
    // root, and a null parent then throws a NullPointerException.
    var view = inflater.inflate(R.layout.fragment_social_demo, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static FragmentSocialDemoBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a failure it still holds the id that was missing.
    int id;
    // A failed lookup breaks to the throw. The return inside the block is reached only when all
    // six succeed.
    missingId: {
      id = R.id.buttonContinue;
      // The search looks through the children of rootView, never rootView itself, and a rootView
      // with no children makes every lookup fail.
      Button buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.demoView;
      VideoView demoView = ViewBindings.findChildViewById(rootView, id);
      if (demoView == null) {
        break missingId;
      }

      id = R.id.imagePreviewLL;
      ConstraintLayout imagePreviewLL = ViewBindings.findChildViewById(rootView, id);
      if (imagePreviewLL == null) {
        break missingId;
      }

      id = R.id.textDescription;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.textMoreInfo;
      TextView textMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (textMoreInfo == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The root must be a FrameLayout. A different root type throws a ClassCastException here.
      var binding = new FragmentSocialDemoBinding((FrameLayout) rootView, buttonContinue, demoView,
          imagePreviewLL, textDescription, textMoreInfo, textTitle);
      return binding;
    }
    // A missing demoView, for example, gives a message ending in ":id/demoView", and the later ids
    // are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
