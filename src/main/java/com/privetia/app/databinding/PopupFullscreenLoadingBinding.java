/*
 * Gives typed, non-null access to the root FrameLayout and ten child views of the
 * popup_fullscreen_loading layout. Both inflate overloads end in bind, and callers that already
 * hold an inflated hierarchy can call bind directly. bind looks up every required child by
 * resource ID and calls the private constructor only when all ten are found. As a result, an
 * instance never holds a null view. If any lookup fails, no binding is built and a
 * NullPointerException names the first missing ID.
 */
package com.privetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privetia.app.R;

public final class PopupFullscreenLoadingBinding implements ViewBinding {
  /**
   * The root of the hierarchy, exposed only through getRoot. bind casts the supplied view to
   * FrameLayout, so a layout with another root type fails at that cast.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Every public view field is final and set once by the private constructor. bind is its only
   * caller and has already checked each view for null.
   */
  @NonNull
  public final ImageView ivLoadingTopFull;

  @NonNull
  public final ImageView ivPlayerLoadingFull;

  @NonNull
  public final ImageView playLoadingBackFull;

  @NonNull
  public final TextView playLoadingFullTitle;

  @NonNull
  public final RelativeLayout rlPlayerLoadingFull;

  @NonNull
  public final LinearLayout superplayerLlTitle;

  @NonNull
  public final RelativeLayout superplayerRlTop;

  @NonNull
  public final LinearLayout topView;

  @NonNull
  public final TextView tvLoadingContentFull;

  @NonNull
  public final TextView tvPlayLoadingTipsFull;

  private PopupFullscreenLoadingBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivLoadingTopFull, @NonNull ImageView ivPlayerLoadingFull,
      @NonNull ImageView playLoadingBackFull, @NonNull TextView playLoadingFullTitle,
      @NonNull RelativeLayout rlPlayerLoadingFull, @NonNull LinearLayout superplayerLlTitle,
      @NonNull RelativeLayout superplayerRlTop, @NonNull LinearLayout topView,
      @NonNull TextView tvLoadingContentFull, @NonNull TextView tvPlayLoadingTipsFull) {
    this.rootView = rootView;
    this.ivLoadingTopFull = ivLoadingTopFull;
    this.ivPlayerLoadingFull = ivPlayerLoadingFull;
    this.playLoadingBackFull = playLoadingBackFull;
    this.playLoadingFullTitle = playLoadingFullTitle;
    this.rlPlayerLoadingFull = rlPlayerLoadingFull;
    this.superplayerLlTitle = superplayerLlTitle;
    this.superplayerRlTop = superplayerRlTop;
    this.topView = topView;
    this.tvLoadingContentFull = tvLoadingContentFull;
    this.tvPlayLoadingTipsFull = tvPlayLoadingTipsFull;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout parameters from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static PopupFullscreenLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupFullscreenLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches the root. A given parent only supplies the root's layout
    // parameters, and attaching is done separately below through addView.
    View root = inflater.inflate(R.layout.popup_fullscreen_loading, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupFullscreenLoadingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup. When a lookup returns null and break leaves the block, id
    // still holds that view's ID for the error below. Lookups run in this fixed order, so if
    // several views are missing, the first one in this order is reported.
    missingId: {
      id = R.id.iv_loading_top_full;
      ImageView ivLoadingTopFull = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadingTopFull == null) {
        break missingId;
      }

      id = R.id.ivPlayerLoadingFull;
      ImageView ivPlayerLoadingFull = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayerLoadingFull == null) {
        break missingId;
      }

      id = R.id.playLoadingBackFull;
      ImageView playLoadingBackFull = ViewBindings.findChildViewById(rootView, id);
      if (playLoadingBackFull == null) {
        break missingId;
      }

      id = R.id.playLoadingFullTitle;
      TextView playLoadingFullTitle = ViewBindings.findChildViewById(rootView, id);
      if (playLoadingFullTitle == null) {
        break missingId;
      }

      id = R.id.rlPlayerLoadingFull;
      RelativeLayout rlPlayerLoadingFull = ViewBindings.findChildViewById(rootView, id);
      if (rlPlayerLoadingFull == null) {
        break missingId;
      }

      id = R.id.superplayer_ll_title;
      LinearLayout superplayerLlTitle = ViewBindings.findChildViewById(rootView, id);
      if (superplayerLlTitle == null) {
        break missingId;
      }

      id = R.id.superplayer_rl_top;
      RelativeLayout superplayerRlTop = ViewBindings.findChildViewById(rootView, id);
      if (superplayerRlTop == null) {
        break missingId;
      }

      id = R.id.top_view;
      LinearLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_loading_content_full;
      TextView tvLoadingContentFull = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingContentFull == null) {
        break missingId;
      }

      id = R.id.tv_play_loading_tips_full;
      TextView tvPlayLoadingTipsFull = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayLoadingTipsFull == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout. A different root type throws
      // ClassCastException here even though every child was found.
      PopupFullscreenLoadingBinding binding = new PopupFullscreenLoadingBinding((FrameLayout) rootView,
          ivLoadingTopFull, ivPlayerLoadingFull, playLoadingBackFull, playLoadingFullTitle,
          rlPlayerLoadingFull, superplayerLlTitle, superplayerRlTop, topView, tvLoadingContentFull,
          tvPlayLoadingTipsFull);
      return binding;
    }
    // getResourceName turns the numeric ID into its full resource name, so the message identifies
    // the view by name rather than by a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
