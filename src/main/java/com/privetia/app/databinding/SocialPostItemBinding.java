/*
 * Gives typed, non-null access to the views of the social_post_item layout that carry one of the
 * IDs looked up here. inflate builds the view tree from the layout without attaching it, adds it
 * to the parent only when asked, and hands the root to bind. bind resolves each required child by
 * ID in a fixed order. It stops at the first one that is absent and throws an error naming that
 * resource; otherwise it builds the holder with every reference. The holder's fields are final,
 * and getRoot exposes the same root ConstraintLayout that cl also points at.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privetia.app.R;
import com.privetia.app.ui.social.ExpandableTextView;


import xyz.doikki.videocontroller.component.SPrepareView;

public final class SocialPostItemBinding implements ViewBinding {
  /**
   * Returned by getRoot and otherwise reachable only through cl, which holds the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by ID: it is the root view itself, so it can never be the view reported as
   * missing.
   */
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final TextView commentCountTv;

  @NonNull
  public final ImageView followBtn;

  @NonNull
  public final RecyclerView gridImageRecyclerView;

  @NonNull
  public final ImageView ivTitleLevel;

  @NonNull
  public final TextView likeCountTv;

  @NonNull
  public final ImageView likeIv;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final ConstraintLayout mediaContents;

  @NonNull
  public final ImageView pinnedIcon;

  @NonNull
  public final LinearLayout pinnedPostLl;

  @NonNull
  public final FrameLayout playerContainer;

  @NonNull
  public final ImageView portraitImageView;

  @NonNull
  public final ConstraintLayout postFooterSection;

  @NonNull
  public final ConstraintLayout postHeaderSection;

  @NonNull
  public final TextView postSubDescriptionTv;

  /**
   * The view found under post_text is cast to the app's ExpandableTextView at assignment in bind,
   * so a plain TextView at that ID fails with ClassCastException rather than the missing-view
   * error.
   */
  @NonNull
  public final ExpandableTextView postText;

  @NonNull
  public final TextView postTimeTv;

  /**
   * Same cast rule as postText: the view at prepare_view must be an SPrepareView from the video
   * controller library or bind throws ClassCastException.
   */
  @NonNull
  public final SPrepareView prepareView;

  @NonNull
  public final ImageView profileImageView;

  @NonNull
  public final LinearLayout shareContainer;

  @NonNull
  public final TextView shareCountTv;

  @NonNull
  public final ImageView singleImageView;

  @NonNull
  public final TextView userNameTv;

  private SocialPostItemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cl,
      @NonNull TextView commentCountTv, @NonNull ImageView followBtn,
      @NonNull RecyclerView gridImageRecyclerView, @NonNull ImageView ivTitleLevel,
      @NonNull TextView likeCountTv, @NonNull ImageView likeIv, @NonNull LinearLayout llLike,
      @NonNull ConstraintLayout mediaContents, @NonNull ImageView pinnedIcon,
      @NonNull LinearLayout pinnedPostLl, @NonNull FrameLayout playerContainer,
      @NonNull ImageView portraitImageView, @NonNull ConstraintLayout postFooterSection,
      @NonNull ConstraintLayout postHeaderSection, @NonNull TextView postSubDescriptionTv,
      @NonNull ExpandableTextView postText, @NonNull TextView postTimeTv,
      @NonNull SPrepareView prepareView, @NonNull ImageView profileImageView,
      @NonNull LinearLayout shareContainer, @NonNull TextView shareCountTv,
      @NonNull ImageView singleImageView, @NonNull TextView userNameTv) {
    this.rootView = rootView;
    this.cl = cl;
    this.commentCountTv = commentCountTv;
    this.followBtn = followBtn;
    this.gridImageRecyclerView = gridImageRecyclerView;
    this.ivTitleLevel = ivTitleLevel;
    this.likeCountTv = likeCountTv;
    this.likeIv = likeIv;
    this.llLike = llLike;
    this.mediaContents = mediaContents;
    this.pinnedIcon = pinnedIcon;
    this.pinnedPostLl = pinnedPostLl;
    this.playerContainer = playerContainer;
    this.portraitImageView = portraitImageView;
    this.postFooterSection = postFooterSection;
    this.postHeaderSection = postHeaderSection;
    this.postSubDescriptionTv = postSubDescriptionTv;
    this.postText = postText;
    this.postTimeTv = postTimeTv;
    this.prepareView = prepareView;
    this.profileImageView = profileImageView;
    this.shareContainer = shareContainer;
    this.shareCountTv = shareCountTv;
    this.singleImageView = singleImageView;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root's layout_ attributes have nothing to generate LayoutParams from, so
   * they are not applied at inflation.
   */
  @NonNull
  public static SocialPostItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since it is dereferenced to add the
   * root.
   */
  @NonNull
  public static SocialPostItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but with attachToRoot false lets the parent supply LayoutParams
    // while the add step stays under this method's control.
    View root = inflater.inflate(R.layout.social_post_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree inflated from this layout, such as a recycled item view; throws
   * NullPointerException naming the first missing ID, or ClassCastException if the root is not a
   * ConstraintLayout.
   */
  @NonNull
  public static SocialPostItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Each failed check breaks out of this block, skipping construction and leaving id set to the
    // ID that failed.
    missingId: {
      // The root is used as cl directly rather than searched for, so this cast is the only check
      // applied to it.
      ConstraintLayout cl = (ConstraintLayout) rootView;

      // Lookups run in this fixed order, so when several views are absent only the first in the
      // sequence, starting with comment_count_tv, is reported.
      id = R.id.comment_count_tv;
      TextView commentCountTv = ViewBindings.findChildViewById(rootView, id);
      if (commentCountTv == null) {
        break missingId;
      }

      id = R.id.follow_btn;
      ImageView followBtn = ViewBindings.findChildViewById(rootView, id);
      if (followBtn == null) {
        break missingId;
      }

      id = R.id.grid_image_recycler_view;
      RecyclerView gridImageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (gridImageRecyclerView == null) {
        break missingId;
      }

      id = R.id.ivTitleLevel;
      ImageView ivTitleLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleLevel == null) {
        break missingId;
      }

      id = R.id.like_count_tv;
      TextView likeCountTv = ViewBindings.findChildViewById(rootView, id);
      if (likeCountTv == null) {
        break missingId;
      }

      id = R.id.like_iv;
      ImageView likeIv = ViewBindings.findChildViewById(rootView, id);
      if (likeIv == null) {
        break missingId;
      }

      id = R.id.ll_like;
      LinearLayout llLike = ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.media_contents;
      ConstraintLayout mediaContents = ViewBindings.findChildViewById(rootView, id);
      if (mediaContents == null) {
        break missingId;
      }

      id = R.id.pinned_icon;
      ImageView pinnedIcon = ViewBindings.findChildViewById(rootView, id);
      if (pinnedIcon == null) {
        break missingId;
      }

      id = R.id.pinned_post_Ll;
      LinearLayout pinnedPostLl = ViewBindings.findChildViewById(rootView, id);
      if (pinnedPostLl == null) {
        break missingId;
      }

      id = R.id.player_container;
      FrameLayout playerContainer = ViewBindings.findChildViewById(rootView, id);
      if (playerContainer == null) {
        break missingId;
      }

      id = R.id.portrait_image_view;
      ImageView portraitImageView = ViewBindings.findChildViewById(rootView, id);
      if (portraitImageView == null) {
        break missingId;
      }

      id = R.id.post_footer_section;
      ConstraintLayout postFooterSection = ViewBindings.findChildViewById(rootView, id);
      if (postFooterSection == null) {
        break missingId;
      }

      id = R.id.post_header_section;
      ConstraintLayout postHeaderSection = ViewBindings.findChildViewById(rootView, id);
      if (postHeaderSection == null) {
        break missingId;
      }

      id = R.id.post_sub_description_tv;
      TextView postSubDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (postSubDescriptionTv == null) {
        break missingId;
      }

      id = R.id.post_text;
      ExpandableTextView postText = ViewBindings.findChildViewById(rootView, id);
      if (postText == null) {
        break missingId;
      }

      id = R.id.post_time_tv;
      TextView postTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (postTimeTv == null) {
        break missingId;
      }

      id = R.id.prepare_view;
      SPrepareView prepareView = ViewBindings.findChildViewById(rootView, id);
      if (prepareView == null) {
        break missingId;
      }

      id = R.id.profile_image_view;
      ImageView profileImageView = ViewBindings.findChildViewById(rootView, id);
      if (profileImageView == null) {
        break missingId;
      }

      id = R.id.shareContainer;
      LinearLayout shareContainer = ViewBindings.findChildViewById(rootView, id);
      if (shareContainer == null) {
        break missingId;
      }

      id = R.id.share_count_tv;
      TextView shareCountTv = ViewBindings.findChildViewById(rootView, id);
      if (shareCountTv == null) {
        break missingId;
      }

      id = R.id.single_image_view;
      ImageView singleImageView = ViewBindings.findChildViewById(rootView, id);
      if (singleImageView == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; rootView is passed twice, once as the
      // root and once as cl.
      SocialPostItemBinding binding = new SocialPostItemBinding((ConstraintLayout) rootView, cl,
          commentCountTv, followBtn,
          gridImageRecyclerView, ivTitleLevel, likeCountTv, likeIv, llLike, mediaContents, pinnedIcon,
          pinnedPostLl, playerContainer, portraitImageView, postFooterSection, postHeaderSection,
          postSubDescriptionTv, postText, postTimeTv, prepareView, profileImageView, shareContainer,
          shareCountTv, singleImageView, userNameTv);
      return binding;
    }
    // Reached only through a break; getResourceName turns the int into its package:type/entry
    // form, for example com.privetia.app:id/follow_btn when follow_btn is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
