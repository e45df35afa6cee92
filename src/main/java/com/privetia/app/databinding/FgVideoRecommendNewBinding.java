/*
 * Wraps the fg_video_recommend_new layout, giving typed access to its short-video player and to an
 * included empty-state layout. Callers either inflate the layout through one of the two inflate
 * methods or pass an already inflated root to bind. Both paths end in bind, which resolves each
 * child once and throws a NullPointerException naming the first absent ID.
 */
package com.privetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privetia.app.R;
import com.privetia.app.dkplayer.widget.videoview.ShortVideoView;


public final class FgVideoRecommendNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyleEmptyViewBinding emptyview;

  @NonNull
  public final ShortVideoView playerView;

  private FgVideoRecommendNewBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyleEmptyViewBinding emptyview, @NonNull ShortVideoView playerView) {
    this.rootView = rootView;
    this.emptyview = emptyview;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FgVideoRecommendNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgVideoRecommendNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it, and attaching is
    // left to the next step; attachToParent true with a null parent therefore fails at addView.
    View root = inflater.inflate(R.layout.fg_video_recommend_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgVideoRecommendNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      View emptyview;
      emptyview = ViewBindings.findChildViewById(rootView, R.id.emptyview);
      if (emptyview != null) {
        // The empty view is an included layout with its own binding, so it is wrapped through
        // RecyleEmptyViewBinding.bind rather than stored as a raw View, and this happens before
        // the player is looked up.
        RecyleEmptyViewBinding binding_emptyview = RecyleEmptyViewBinding.bind(emptyview);
        ShortVideoView playerView = ViewBindings.findChildViewById(rootView, R.id.playerView);
        if (playerView != null) {
          FgVideoRecommendNewBinding binding = new FgVideoRecommendNewBinding(
              (RelativeLayout) rootView, binding_emptyview, playerView);
          return binding;
        }
        // Reached only when the empty view was found but the player was not; the break skips the
        // emptyview assignment below, so the message names playerView.
        id = R.id.playerView;
        break missingId;
      }
      id = R.id.emptyview;
    }
    // getResourceName turns the integer ID into its full name, for example
    // com.privetia.app:id/playerView, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
