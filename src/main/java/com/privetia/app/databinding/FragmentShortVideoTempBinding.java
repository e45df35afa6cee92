/*
 * Binds the short-video layout, which holds a continue button, a video view, a preview container
 * and three text views, to typed fields. inflate builds the layout and passes its root to bind.
 * bind finds each child by id, in order, and builds the instance only when all six are present.
 * Otherwise it throws, naming the first id it could not find.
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

public final class FragmentShortVideoTempBinding implements ViewBinding {
  /**
   * The root is kept private and exposed through getRootLayout as a FrameLayout and through
   * getRoot as a View.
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
   * Only bind calls this constructor, after every lookup has returned a non-null view.
   */
  private FragmentShortVideoTempBinding(@NonNull FrameLayout rootLayout,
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
  public static FragmentShortVideoTempBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no parent-based layout params, and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShortVideoTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the new root rather than the parent. When
    // attachment is requested, it happens through addView below, and attachToParent true with a
    // null parent throws there.
    var view = inflater.inflate(R.layout.fragment_short_video_temp, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static FragmentShortVideoTempBinding bind(@NonNull View rootView) {
    // Tracks the current lookup, so the error after the block names the view that failed.
    int id;
    // A break goes straight to the throw below. Only a full pass reaches the return.
    missingId: {
      id = R.id.buttonContinue;
      // findChildViewById searches below rootView, not rootView itself, and returns null when
      // rootView has no children to search.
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

      // The cast requires the layout root to be a FrameLayout. Any other root type throws a
      // ClassCastException.
      var binding = new FragmentShortVideoTempBinding((FrameLayout) rootView, buttonContinue,
          demoView, imagePreviewLL, textDescription, textMoreInfo, textTitle);
      return binding;
    }
    // For example, if textMoreInfo is absent, the message ends with ":id/textMoreInfo".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
