/*
 * Gives typed access to the seven views of the activity_splash2 layout, whose root is a
 * FrameLayout. inflate creates the layout and hands the root to bind, and bind can also be called
 * on a root inflated elsewhere. bind resolves each child id in field order and throws on the first
 * one missing, so an instance exists only when all seven views were found.
 */
package com.privetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privetia.app.R;
import com.privetia.app.widget.CustomerVideoView;


public final class ActivitySplash2Binding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. Unlike the ConstraintLayout-based bindings, no public
   * field aliases it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ad;

  @NonNull
  public final CustomerVideoView logoview;

  @NonNull
  public final ImageView serverImg;

  @NonNull
  public final TextView serverTxt;

  @NonNull
  public final LinearLayout serverly;

  @NonNull
  public final LinearLayout skipad;

  @NonNull
  public final TextView skiptime;

  private ActivitySplash2Binding(@NonNull FrameLayout rootView, @NonNull ImageView ad,
      @NonNull CustomerVideoView logoview, @NonNull ImageView serverImg,
      @NonNull TextView serverTxt, @NonNull LinearLayout serverly, @NonNull LinearLayout skipad,
      @NonNull TextView skiptime) {
    this.rootView = rootView;
    this.ad = ad;
    this.logoview = logoview;
    this.serverImg = serverImg;
    this.serverTxt = serverTxt;
    this.serverly = serverly;
    this.skipad = skipad;
    this.skiptime = skiptime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplash2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplash2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses the parent only for layout parameters. Attaching is done by the explicit
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_splash2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplash2Binding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block to the throw below, with id still set to the lookup
    // that failed. For example, if skipad were missing, the message would name skipad, since ad
    // through serverly were already found.
    missingId: {
      id = R.id.ad;
      ImageView ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }

      id = R.id.logoview;
      CustomerVideoView logoview = ViewBindings.findChildViewById(rootView, id);
      if (logoview == null) {
        break missingId;
      }

      id = R.id.serverImg;
      ImageView serverImg = ViewBindings.findChildViewById(rootView, id);
      if (serverImg == null) {
        break missingId;
      }

      id = R.id.serverTxt;
      TextView serverTxt = ViewBindings.findChildViewById(rootView, id);
      if (serverTxt == null) {
        break missingId;
      }

      id = R.id.serverly;
      LinearLayout serverly = ViewBindings.findChildViewById(rootView, id);
      if (serverly == null) {
        break missingId;
      }

      id = R.id.skipad;
      LinearLayout skipad = ViewBindings.findChildViewById(rootView, id);
      if (skipad == null) {
        break missingId;
      }

      id = R.id.skiptime;
      TextView skiptime = ViewBindings.findChildViewById(rootView, id);
      if (skiptime == null) {
        break missingId;
      }

      // The cast assumes the root is a FrameLayout. Any other root type fails with a
      // ClassCastException, not the missing-view error.
      ActivitySplash2Binding binding = new ActivitySplash2Binding((FrameLayout) rootView, ad,
          logoview, serverImg, serverTxt, serverly, skipad, skiptime);
      return binding;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
