/*
 * Gives typed access to the eleven child views of the item_message_pic_left layout plus its
 * ConstraintLayout root. The inflate overloads create the view tree and hand it to bind; bind
 * looks each child up by ID in a fixed order and builds the object only if all eleven exist,
 * throwing otherwise. All references are final and assigned once in the private constructor, so a
 * returned instance stays fixed for its lifetime.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privetia.app.R;

public final class ItemMessagePicLeftBinding implements ViewBinding {
  /**
   * Reachable from outside only through getRoot, the method the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field below is non-null on a constructed instance, since bind calls the
   * constructor only after all eleven lookups have succeeded.
   */
  @NonNull
  public final ImageView avatarImg;

  @NonNull
  public final FrameLayout imgCover;

  @NonNull
  public final ImageView ivVoicePlay;

  @NonNull
  public final ImageView level;

  @NonNull
  public final ImageView messagepic;

  @NonNull
  public final FrameLayout msssageDiv;

  @NonNull
  public final TextView nicknameTv;

  @NonNull
  public final TextView recalledTip;

  @NonNull
  public final TextView timeline;

  @NonNull
  public final LinearLayout voiceLayout;

  @NonNull
  public final TextView voiceLengthText;

  /**
   * Private so the only way to get an instance is through bind, which supplies already-checked
   * views.
   */
  private ItemMessagePicLeftBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatarImg,
      @NonNull FrameLayout imgCover, @NonNull ImageView ivVoicePlay, @NonNull ImageView level,
      @NonNull ImageView messagepic, @NonNull FrameLayout msssageDiv, @NonNull TextView nicknameTv,
      @NonNull TextView recalledTip, @NonNull TextView timeline, @NonNull LinearLayout voiceLayout,
      @NonNull TextView voiceLengthText) {
    this.rootView = rootView;
    this.avatarImg = avatarImg;
    this.imgCover = imgCover;
    this.ivVoicePlay = ivVoicePlay;
    this.level = level;
    this.messagepic = messagepic;
    this.msssageDiv = msssageDiv;
    this.nicknameTv = nicknameTv;
    this.recalledTip = recalledTip;
    this.timeline = timeline;
    this.voiceLayout = voiceLayout;
    this.voiceLengthText = voiceLengthText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessagePicLeftBinding inflate(@NonNull LayoutInflater inflater) {

      // Inflates without a parent, so the returned root has no container layout params and is
      // attached nowhere.
      return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessagePicLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Hands parent to the inflater only so it can produce matching layout params; attaching is
    // always deferred to the explicit addView below.
    View root = inflater.inflate(R.layout.item_message_pic_left, parent, false);
    // A true attachToParent with a null parent fails here with NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessagePicLeftBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    // The first lookup that returns null breaks out of this block with id still set to that
    // lookup's ID; for example, if img_cover and timeline are both missing, img_cover is reported
    // because it is checked earlier.
    missingId: {
      id = R.id.avatarImg;
      ImageView avatarImg = ViewBindings.findChildViewById(rootView, id);
      if (avatarImg == null) {
        break missingId;
      }

      // Field names are camel-case forms of the layout IDs, so R.id.img_cover fills imgCover and
      // R.id.voice_length_text fills voiceLengthText.
      id = R.id.img_cover;
      FrameLayout imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.iv_voice_play;
      ImageView ivVoicePlay = ViewBindings.findChildViewById(rootView, id);
      if (ivVoicePlay == null) {
        break missingId;
      }

      id = R.id.level;
      ImageView level = ViewBindings.findChildViewById(rootView, id);
      if (level == null) {
        break missingId;
      }

      id = R.id.messagepic;
      ImageView messagepic = ViewBindings.findChildViewById(rootView, id);
      if (messagepic == null) {
        break missingId;
      }

      id = R.id.msssageDiv;
      FrameLayout msssageDiv = ViewBindings.findChildViewById(rootView, id);
      if (msssageDiv == null) {
        break missingId;
      }

      id = R.id.nicknameTv;
      TextView nicknameTv = ViewBindings.findChildViewById(rootView, id);
      if (nicknameTv == null) {
        break missingId;
      }

      id = R.id.recalled_tip;
      TextView recalledTip = ViewBindings.findChildViewById(rootView, id);
      if (recalledTip == null) {
        break missingId;
      }

      id = R.id.timeline;
      TextView timeline = ViewBindings.findChildViewById(rootView, id);
      if (timeline == null) {
        break missingId;
      }

      id = R.id.voice_layout;
      LinearLayout voiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (voiceLayout == null) {
        break missingId;
      }

      id = R.id.voice_length_text;
      TextView voiceLengthText = ViewBindings.findChildViewById(rootView, id);
      if (voiceLengthText == null) {
        break missingId;
      }

      // Casting requires the inflated root to be a ConstraintLayout; another root type throws
      // ClassCastException even when every child lookup succeeded.
      ItemMessagePicLeftBinding binding =  new ItemMessagePicLeftBinding((ConstraintLayout) rootView,
          avatarImg, imgCover, ivVoicePlay, level, messagepic, msssageDiv, nicknameTv, recalledTip,
          timeline, voiceLayout, voiceLengthText);
      return binding;
    }
    // Reports the resource name, such as "com.privetia.app:id/timeline", instead of the raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so a layout missing any expected ID is caught the moment
    // bind runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
