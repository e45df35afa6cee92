/*
 * Gives typed access to the views of the social_save_item layout. inflate creates the tree
 * unattached, optionally adds it to a parent, and passes it to bind. bind reads each required
 * child by ID in a fixed order and either builds the holder or throws an error naming the first
 * missing ID. Compared with SocialPostItemBinding, its lookups add likeLl and save_more. They
 * leave out follow_btn, ll_like, pinned_icon, pinned_post_Ll, portrait_image_view and
 * prepare_view.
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

public final class SocialSaveItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; cl refers to the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final TextView commentCountTv;

  @NonNull
  public final RecyclerView gridImageRecyclerView;

  @NonNull
  public final ImageView ivTitleLevel;

  @NonNull
  public final TextView likeCountTv;

  @NonNull
  public final ImageView likeIv;

  /**
   * Looked up under R.id.likeLl, a different ID from the ll_like used by the post item layout, so
   * the two bindings expose this row under different field names.
   */
  @NonNull
  public final LinearLayout likeLl;

  @NonNull
  public final ConstraintLayout mediaContents;

  @NonNull
  public final FrameLayout playerContainer;

  @NonNull
  public final ConstraintLayout postFooterSection;

  @NonNull
  public final ConstraintLayout postHeaderSection;

  @NonNull
  public final TextView postSubDescriptionTv;

  @NonNull
  public final ExpandableTextView postText;

  @NonNull
  public final TextView postTimeTv;

  @NonNull
  public final ImageView profileImageView;

  /**
   * save_more must be a FrameLayout or a subclass of it in the layout, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final FrameLayout saveMore;

  @NonNull
  public final LinearLayout shareContainer;

  @NonNull
  public final TextView shareCountTv;

  @NonNull
  public final ImageView singleImageView;

  @NonNull
  public final TextView userNameTv;

  /**
   * Private; only bind calls it, after every argument has passed its null check.
   */
  private SocialSaveItemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cl,
      @NonNull TextView commentCountTv, @NonNull RecyclerView gridImageRecyclerView,
      @NonNull ImageView ivTitleLevel, @NonNull TextView likeCountTv, @NonNull ImageView likeIv,
      @NonNull LinearLayout likeLl, @NonNull ConstraintLayout mediaContents,
      @NonNull FrameLayout playerContainer, @NonNull ConstraintLayout postFooterSection,
      @NonNull ConstraintLayout postHeaderSection, @NonNull TextView postSubDescriptionTv,
      @NonNull ExpandableTextView postText, @NonNull TextView postTimeTv,
      @NonNull ImageView profileImageView, @NonNull FrameLayout saveMore,
      @NonNull LinearLayout shareContainer, @NonNull TextView shareCountTv,
      @NonNull ImageView singleImageView, @NonNull TextView userNameTv) {
    this.rootView = rootView;
    this.cl = cl;
    this.commentCountTv = commentCountTv;
    this.gridImageRecyclerView = gridImageRecyclerView;
    this.ivTitleLevel = ivTitleLevel;
    this.likeCountTv = likeCountTv;
    this.likeIv = likeIv;
    this.likeLl = likeLl;
    this.mediaContents = mediaContents;
    this.playerContainer = playerContainer;
    this.postFooterSection = postFooterSection;
    this.postHeaderSection = postHeaderSection;
    this.postSubDescriptionTv = postSubDescriptionTv;
    this.postText = postText;
    this.postTimeTv = postTimeTv;
    this.profileImageView = profileImageView;
    this.saveMore = saveMore;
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
   * Without a parent, the root's layout_ attributes are not turned into LayoutParams at inflation.
   */
  @NonNull
  public static SocialSaveItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocialSaveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent; inflating with attachToRoot false lets the
    // parent supply LayoutParams while the add is done on the next lines.
    View root = inflater.inflate(R.layout.social_save_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing ID, or ClassCastException if the root is
   * not a ConstraintLayout or a found view has the wrong class.
   */
  @NonNull
  public static SocialSaveItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // A failed check breaks out here with id holding the ID just tried; reaching the return means
    // all lookups succeeded.
    missingId: {
      // cl is the root itself, so it is never searched for and never reported as missing.
      ConstraintLayout cl = (ConstraintLayout) rootView;

      // The order is fixed: if comment_count_tv and user_name_tv are both absent, only
      // comment_count_tv appears in the error.
      id = R.id.comment_count_tv;
      TextView commentCountTv = ViewBindings.findChildViewById(rootView, id);
      if (commentCountTv == null) {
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

      id = R.id.likeLl;
      LinearLayout likeLl = ViewBindings.findChildViewById(rootView, id);
      if (likeLl == null) {
        break missingId;
      }

      id = R.id.media_contents;
      ConstraintLayout mediaContents = ViewBindings.findChildViewById(rootView, id);
      if (mediaContents == null) {
        break missingId;
      }

      id = R.id.player_container;
      FrameLayout playerContainer = ViewBindings.findChildViewById(rootView, id);
      if (playerContainer == null) {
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

      id = R.id.profile_image_view;
      ImageView profileImageView = ViewBindings.findChildViewById(rootView, id);
      if (profileImageView == null) {
        break missingId;
      }

      id = R.id.save_more;
      FrameLayout saveMore = ViewBindings.findChildViewById(rootView, id);
      if (saveMore == null) {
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

      // rootView fills both the root and the cl parameters; the other arguments must stay in the
      // constructor's parameter order.
      SocialSaveItemBinding binding = new SocialSaveItemBinding((ConstraintLayout) rootView, cl,
          commentCountTv,
          gridImageRecyclerView, ivTitleLevel, likeCountTv, likeIv, likeLl, mediaContents,
          playerContainer, postFooterSection, postHeaderSection, postSubDescriptionTv, postText,
          postTimeTv, profileImageView, saveMore, shareContainer, shareCountTv, singleImageView,
          userNameTv);
      return binding;
    }
    // For a missing save_more this yields a name such as com.privetia.app:id/save_more, which is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
