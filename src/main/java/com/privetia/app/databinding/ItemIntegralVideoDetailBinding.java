/*
 * Binds the item_integral_video_detail layout, a ConstraintLayout with an image and three text
 * views including a remaining-time label, to typed fields. inflate creates the view tree and
 * passes it to bind. bind looks up four children by id in order and builds the binding only when
 * every lookup succeeds, otherwise it throws an exception that names the first id it could not
 * find.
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

public final class ItemIntegralVideoDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView imgVideo;

  @NonNull
  public final TextView tvNumVideo;

  @NonNull
  public final TextView tvTitleVideo;

  @NonNull
  public final TextView tvVideoResidueTime;

  private ItemIntegralVideoDetailBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView imgVideo, @NonNull TextView tvNumVideo, @NonNull TextView tvTitleVideo,
      @NonNull TextView tvVideoResidueTime) {
    this.root = root;
    this.imgVideo = imgVideo;
    this.tvNumVideo = tvNumVideo;
    this.tvTitleVideo = tvTitleVideo;
    this.tvVideoResidueTime = tvVideoResidueTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemIntegralVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntegralVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation only; attachment happens through addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_integral_video_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntegralVideoDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from any lookup below skips the constructor; id then still holds the failing id,
    // which the code after the block reports.
    missingId: {
      // Children are resolved in field order, so the order of these steps decides which id is
      // named when several are absent.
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

      // This is the one lookup that the video binding does not have; the same id order otherwise
      // applies, so a layout missing only tv_video_residue_time fails at this step.
      id = R.id.tv_video_residue_time;
      TextView tvVideoResidueTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVideoResidueTime == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root of another type throws ClassCastException
      // here.
      ItemIntegralVideoDetailBinding binding = new ItemIntegralVideoDetailBinding(
          (ConstraintLayout) rootView, imgVideo, tvNumVideo, tvTitleVideo, tvVideoResidueTime);
      return binding;
    }
    // The message carries the resource name of the failing id, for example tv_num_video when that
    // child alone is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
