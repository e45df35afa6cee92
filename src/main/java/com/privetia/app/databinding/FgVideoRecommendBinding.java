/*
 * Holds typed references to the fg_video_recommend layout, rooted in a RelativeLayout: an included
 * empty view exposed as RecyleEmptyViewBinding, an AliyunListPlayerView and a SeekBar. The inflate
 * overloads inflate the layout and hand its root to bind, which finds each child by id and builds
 * the holder, or throws naming the first missing id.
 */
package com.privetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privetia.app.R;
import com.privetia.app.videolist.view.AliyunListPlayerView;

public final class FgVideoRecommendBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  /**
   * A nested binding built by bind from the view under emptyview, not the view itself.
   */
  @NonNull
  public final RecyleEmptyViewBinding emptyview;

  @NonNull
  public final AliyunListPlayerView playerView;

  @NonNull
  public final SeekBar progressBarPlayer;

  private FgVideoRecommendBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyleEmptyViewBinding emptyview, @NonNull AliyunListPlayerView playerView,
      @NonNull SeekBar progressBarPlayer) {
    this.rootLayout = rootView;
    this.emptyview = emptyview;
    this.playerView = playerView;
    this.progressBarPlayer = progressBarPlayer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FgVideoRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgVideoRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // bind always receives the layout root; with attachToParent true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.fg_video_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgVideoRecommendBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.emptyview;
      View emptyview = ViewBindings.findChildViewById(rootView, id);
      if (emptyview == null) {
        break missingId;
      }
      // Wrapped right after the lookup, so this happens before playerView and progressBar_player
      // are checked.
      RecyleEmptyViewBinding binding_emptyview = RecyleEmptyViewBinding.bind(emptyview);

      id = R.id.playerView;
      AliyunListPlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      // The id progressBar_player is bound to a SeekBar, so the layout must declare one of that
      // type.
      id = R.id.progressBar_player;
      SeekBar progressBarPlayer = ViewBindings.findChildViewById(rootView, id);
      if (progressBarPlayer == null) {
        break missingId;
      }

      FgVideoRecommendBinding fgVideoRecommendBinding= new FgVideoRecommendBinding((RelativeLayout) rootView, binding_emptyview,
          playerView, progressBarPlayer);
      return fgVideoRecommendBinding;
    }
    // Only the break path gets here; a missing player view gives a message ending in
    // package:id/playerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
