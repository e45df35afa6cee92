/*
 * Binds the item_integral_video layout, a ConstraintLayout with an image and two text views, to
 * typed fields. inflate builds the view tree and passes it to bind, which looks up each child by
 * id in a fixed order. bind either returns a binding with all three children set or throws naming
 * the first one it could not find.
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

public final class ItemIntegralVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView imgVideo;

  @NonNull
  public final TextView tvNumVideo;

  @NonNull
  public final TextView tvTitleVideo;

  private ItemIntegralVideoBinding(@NonNull ConstraintLayout root, @NonNull ImageView imgVideo,
      @NonNull TextView tvNumVideo, @NonNull TextView tvTitleVideo) {
    this.root = root;
    this.imgVideo = imgVideo;
    this.tvNumVideo = tvNumVideo;
    this.tvTitleVideo = tvTitleVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemIntegralVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntegralVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take the parent's layout params;
    // addView then attaches it and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_integral_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntegralVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving this block by break skips the constructor and reaches the throw, with id still set
    // to the lookup that failed.
    missingId: {
      // Lookups run in field order and the first null stops the rest; if both img_video and
      // tv_title_video are missing, only img_video is reported.
      id = R.id.img_video;
      ImageView imgVideo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgVideo == null) {
        break missingId;
      }

      id = R.id.tv_num_video;
      TextView tvNumVideo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNumVideo == null) {
        break missingId;
      }

      id = R.id.tv_title_video;
      TextView tvTitleVideo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleVideo == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a ConstraintLayout fails here with
      // ClassCastException even after every child was found.
      ItemIntegralVideoBinding binding = new ItemIntegralVideoBinding((ConstraintLayout) rootView,
          imgVideo, tvNumVideo, tvTitleVideo);
      return binding;
    }
    // getResourceName turns the failing numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
