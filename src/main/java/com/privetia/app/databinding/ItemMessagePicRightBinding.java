/*
 * Exposes the ConstraintLayout root and eleven typed child views of the item_message_pic_right
 * layout, with the same field names and types as ItemMessagePicLeftBinding. Either inflate
 * overload builds the view tree and defers to bind, which finds each child by ID in a set order
 * and creates the object only when none is missing. References are final and assigned once, so the
 * binding never changes after bind returns it.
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

public final class ItemMessagePicRightBinding implements ViewBinding {
  /**
   * Private, and returned to callers only by getRoot to satisfy the ViewBinding interface.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * None of the public view fields can be null on an instance, because construction happens only
   * after bind has located all eleven.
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
   * Private so that bind is the sole way to obtain an instance and the non-null guarantee holds.
   */
  private ItemMessagePicRightBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatarImg,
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
  public static ItemMessagePicRightBinding inflate(@NonNull LayoutInflater inflater) {

      // Uses no parent, so the root carries no container layout params and is left unattached.
      return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessagePicRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies parent so the inflater can derive layout params for it, while attachment is always
    // left to the explicit step below.
    View root = inflater.inflate(R.layout.item_message_pic_right, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessagePicRightBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    // Stops at the first null lookup with id naming that view; if ivVoicePlay and recalledTip were
    // both absent, R.id.iv_voice_play would be reported, as it is looked up first.
    missingId: {
      id = R.id.avatarImg;
      ImageView avatarImg = ViewBindings.findChildViewById(rootView, id);
      if (avatarImg == null) {
        break missingId;
      }

      // Layout IDs in snake case map to camel-case fields, for example R.id.recalled_tip to
      // recalledTip.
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

      // The root must be a ConstraintLayout for this cast; a different root class throws
      // ClassCastException here after all lookups pass.
      ItemMessagePicRightBinding binding =  new ItemMessagePicRightBinding((ConstraintLayout) rootView,
          avatarImg, imgCover, ivVoicePlay, level, messagepic, msssageDiv, nicknameTv, recalledTip,
          timeline, voiceLayout, voiceLengthText);
      return binding;
    }
    // Converts the ID to a name such as "com.privetia.app:id/msssageDiv" for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout that lacks any of the eleven IDs fail immediately in bind
    // instead of surfacing later at use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
