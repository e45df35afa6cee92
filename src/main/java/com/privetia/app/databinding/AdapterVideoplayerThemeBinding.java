/*
 * Wraps the adapter_videoplayer_theme layout, a RelativeLayout root with an ImageView and two
 * TextViews, in one immutable holder. The inflate overloads create the views and hand the root to
 * bind. bind finds img_bg, numberTv and tvTitle in that order and throws on the first that is
 * absent. The field names match the adapter_theme_list holder, but this layout has no descTv.
 */
package com.privetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privetia.app.R;


public final class AdapterVideoplayerThemeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final TextView numberTv;

  @NonNull
  public final TextView tvTitle;

  private AdapterVideoplayerThemeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgBg, @NonNull TextView numberTv, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgBg = imgBg;
    this.numberTv = numberTv;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterVideoplayerThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterVideoplayerThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the view is returned unattached; the optional parent only affects
    // its layout parameters.
    View root = inflater.inflate(R.layout.adapter_videoplayer_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The three lookups run in a fixed order, and the first one that finds nothing ends the block.
   * For example, if numberTv is missing, the exception names numberTv whether or not tvTitle
   * exists. The final cast requires the root to be a RelativeLayout.
   */
  @NonNull
  public static AdapterVideoplayerThemeBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.img_bg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.numberTv;
      TextView numberTv = ViewBindings.findChildViewById(rootView, id);
      if (numberTv == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      AdapterVideoplayerThemeBinding binding = new AdapterVideoplayerThemeBinding(
          (RelativeLayout) rootView, imgBg, numberTv, tvTitle);
      return binding;
    }
    // Reached only after a failed lookup, so id here always names a required child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
