/*
 * Binds the splash_screen_layout tree, whose FrameLayout root holds two ImageViews, two TextViews,
 * two LinearLayouts and a CustomerVideoView. inflate builds the tree and delegates to bind, which
 * looks up the seven children in a fixed order. bind then stores them with the root in final
 * public fields, so a binding returns the same views for its whole lifetime.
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

public final class SplashScreenLayoutBinding implements ViewBinding {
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

  /**
   * splashLy is not a child view: bind fills it with the root itself, so splashLy and getRoot()
   * refer to the same FrameLayout.
   */
  @NonNull
  public final FrameLayout splashLy;

  private SplashScreenLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView ad,
      @NonNull CustomerVideoView logoview, @NonNull ImageView serverImg,
      @NonNull TextView serverTxt, @NonNull LinearLayout serverly, @NonNull LinearLayout skipad,
      @NonNull TextView skiptime, @NonNull FrameLayout splashLy) {
    this.rootView = rootView;
    this.ad = ad;
    this.logoview = logoview;
    this.serverImg = serverImg;
    this.serverTxt = serverTxt;
    this.serverly = serverly;
    this.skipad = skipad;
    this.skiptime = skiptime;
    this.splashLy = splashLy;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashScreenLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashScreenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view equal to the layout root, which
    // bind needs. parent, when given, still shapes the root's layout params.
    View root = inflater.inflate(R.layout.splash_screen_layout, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashScreenLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step assigns id before its lookup, so on break id names the first missing view. For
    // example, if ad through serverly are found but skipad is not, the message ends with the
    // resource name of R.id.skipad, and skiptime is never checked.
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

      // No lookup is done for splashLy, so it can never be reported as missing. A root that is not
      // a FrameLayout fails here with ClassCastException instead.
      FrameLayout splashLy = (FrameLayout) rootView;

      SplashScreenLayoutBinding binding = new SplashScreenLayoutBinding((FrameLayout) rootView,
          ad, logoview, serverImg, serverTxt, serverly, skipad, skiptime, splashLy);
      return binding;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
