/*
 * Binds item_latest_video, a RelativeLayout row with a thumbnail, title, two time labels, a
 * dynamic text and a progress bar, to typed fields. inflate builds the tree and passes it to bind,
 * which looks up six children by id and exposes the root twice, as root and as item. The binding
 * exists only if every lookup succeeds; otherwise bind throws an exception that names the first
 * missing id.
 */
package com.privetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privetia.app.R;

/**
 * Binding for item_latest_video.
 */
public final class ItemLatestVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView esptime;

  @NonNull
  public final RelativeLayout item;

  @NonNull
  public final ProgressBar progressHistory;

  @NonNull
  public final TextView videoDynamic;

  @NonNull
  public final ImageView videoImg;

  @NonNull
  public final TextView videoTitle;

  @NonNull
  public final TextView watchtime;

  private ItemLatestVideoBinding(@NonNull RelativeLayout root, @NonNull TextView esptime,
      @NonNull RelativeLayout item, @NonNull ProgressBar progressHistory,
      @NonNull TextView videoDynamic, @NonNull ImageView videoImg, @NonNull TextView videoTitle,
      @NonNull TextView watchtime) {
    this.root = root;
    this.esptime = esptime;
    this.item = item;
    this.progressHistory = progressHistory;
    this.videoDynamic = videoDynamic;
    this.videoImg = videoImg;
    this.videoTitle = videoTitle;
    this.watchtime = watchtime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemLatestVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLatestVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives the row the parent's layout params;
    // addView then attaches it and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_latest_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLatestVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the current lookup so that the code after this block can name the child that broke
    // out.
    missingId: {
      // esptime is looked up first, so a layout missing it fails before the root is ever cast to
      // RelativeLayout.
      id = R.id.esptime;
      TextView esptime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (esptime == null) {
        break missingId;
      }

      // item is the root itself rather than a child, so it can never take the missing path; a root
      // of another type throws ClassCastException here.
      RelativeLayout item = (RelativeLayout) rootView;

      // The remaining lookups keep field order; if video_img and watchtime are both absent,
      // video_img is the one reported.
      id = R.id.progressHistory;
      ProgressBar progressHistory = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressHistory == null) {
        break missingId;
      }

      id = R.id.video_dynamic;
      TextView videoDynamic = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (videoDynamic == null) {
        break missingId;
      }

      id = R.id.video_img;
      ImageView videoImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (videoImg == null) {
        break missingId;
      }

      id = R.id.video_title;
      TextView videoTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      id = R.id.watchtime;
      TextView watchtime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (watchtime == null) {
        break missingId;
      }

      // The same RelativeLayout goes in as both root and item, so both fields refer to one object.
      ItemLatestVideoBinding binding = new ItemLatestVideoBinding((RelativeLayout) rootView,
          esptime, item, progressHistory, videoDynamic, videoImg, videoTitle, watchtime);
      return binding;
    }
    // getResourceName turns the numeric id left by the failed lookup into its name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
