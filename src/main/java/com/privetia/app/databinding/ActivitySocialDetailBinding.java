/*
 * Wraps the inflated social-post detail layout so callers get typed references to its views
 * instead of repeated lookups. Instances come from inflate or bind. inflate builds the view tree
 * from R.layout.activity_social_detail and hands its root to bind. bind looks up each required
 * child by ID and throws a NullPointerException naming the first one it cannot find. A built
 * instance holds only final references, so it reflects the tree as it was at bind time and never
 * looks views up again.
 */
package com.privetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privetia.app.R;
import com.privetia.app.dkplayer.widget.videoview.ExoSocialVideoView;
import com.privetia.app.ui.social.ExpandableTextView;

/**
 * Every public field is non-null once an instance exists, because bind never reaches the
 * constructor unless each lookup returned a view; users can skip null checks, but optional views
 * cannot be declared here.
 */
public final class ActivitySocialDetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind passes the same rootView object here and as cl, so rootLayout
   * and cl refer to one ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Filled by casting rootView itself rather than by a child lookup, so changing cl also changes
   * the view returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ConstraintLayout clCommentBox;

  @NonNull
  public final ConstraintLayout clDetail;

  @NonNull
  public final ConstraintLayout clNoComment;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final TextView commentCountTv;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final ImageView followBtn;

  @NonNull
  public final RecyclerView gridImageRecyclerView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivNoComment;

  @NonNull
  public final ImageView ivTitleLevel;

  @NonNull
  public final TextView likeCountTv;

  @NonNull
  public final ImageView likeIv;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final ConstraintLayout mediaContents;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ImageView pinnedIcon;

  @NonNull
  public final LinearLayout pinnedPostLl;

  @NonNull
  public final FrameLayout playerContainer;

  /**
   * Typed as the app's own ExoSocialVideoView; if the view under player_view is of another class,
   * the assignment in bind fails with ClassCastException instead of the missing-view
   * NullPointerException.
   */
  @NonNull
  public final ExoSocialVideoView playerView;

  @NonNull
  public final ImageView portraitImageView;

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

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final LinearLayout shareContainer;

  @NonNull
  public final TextView shareCountTv;

  @NonNull
  public final ImageView singleImageView;

  @NonNull
  public final TextView tvCommentTitle;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvNoComment;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView userNameTv;

  /**
   * Declared as a plain View, so any view type carrying view_line_post satisfies the lookup.
   */
  @NonNull
  public final View viewLinePost;

  /**
   * Private so that instances are created only by bind, which is what guarantees every argument
   * was found; it stores references and performs no checks of its own.
   */
  private ActivitySocialDetailBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout cl, @NonNull ConstraintLayout clCommentBox,
      @NonNull ConstraintLayout clDetail, @NonNull ConstraintLayout clNoComment,
      @NonNull ConstraintLayout clToolbar, @NonNull TextView commentCountTv,
      @NonNull EditText etComment, @NonNull ImageView followBtn,
      @NonNull RecyclerView gridImageRecyclerView, @NonNull ImageView ivBack,
      @NonNull ImageView ivCancel, @NonNull ImageView ivNoComment, @NonNull ImageView ivTitleLevel,
      @NonNull TextView likeCountTv, @NonNull ImageView likeIv, @NonNull LinearLayout llComment,
      @NonNull LinearLayout llLike, @NonNull ConstraintLayout mediaContents,
      @NonNull NestedScrollView nestedScrollView, @NonNull ImageView pinnedIcon,
      @NonNull LinearLayout pinnedPostLl, @NonNull FrameLayout playerContainer,
      @NonNull ExoSocialVideoView playerView, @NonNull ImageView portraitImageView,
      @NonNull ConstraintLayout postFooterSection,
      @NonNull ConstraintLayout postHeaderSection, @NonNull TextView postSubDescriptionTv,
      @NonNull ExpandableTextView postText, @NonNull TextView postTimeTv,
      @NonNull ImageView profileImageView, @NonNull RecyclerView rvList,
      @NonNull LinearLayout shareContainer, @NonNull TextView shareCountTv,
      @NonNull ImageView singleImageView, @NonNull TextView tvCommentTitle,
      @NonNull TextView tvDateTime, @NonNull TextView tvLogin, @NonNull TextView tvNoComment,
      @NonNull TextView tvSend, @NonNull TextView tvTitle, @NonNull TextView userNameTv,
      @NonNull View viewLinePost) {
    this.rootLayout = rootLayout;
    this.cl = cl;
    this.clCommentBox = clCommentBox;
    this.clDetail = clDetail;
    this.clNoComment = clNoComment;
    this.clToolbar = clToolbar;
    this.commentCountTv = commentCountTv;
    this.etComment = etComment;
    this.followBtn = followBtn;
    this.gridImageRecyclerView = gridImageRecyclerView;
    this.ivBack = ivBack;
    this.ivCancel = ivCancel;
    this.ivNoComment = ivNoComment;
    this.ivTitleLevel = ivTitleLevel;
    this.likeCountTv = likeCountTv;
    this.likeIv = likeIv;
    this.llComment = llComment;
    this.llLike = llLike;
    this.mediaContents = mediaContents;
    this.nestedScrollView = nestedScrollView;
    this.pinnedIcon = pinnedIcon;
    this.pinnedPostLl = pinnedPostLl;
    this.playerContainer = playerContainer;
    this.playerView = playerView;
    this.portraitImageView = portraitImageView;
    this.postFooterSection = postFooterSection;
    this.postHeaderSection = postHeaderSection;
    this.postSubDescriptionTv = postSubDescriptionTv;
    this.postText = postText;
    this.postTimeTv = postTimeTv;
    this.profileImageView = profileImageView;
    this.rvList = rvList;
    this.shareContainer = shareContainer;
    this.shareCountTv = shareCountTv;
    this.singleImageView = singleImageView;
    this.tvCommentTitle = tvCommentTitle;
    this.tvDateTime = tvDateTime;
    this.tvLogin = tvLogin;
    this.tvNoComment = tvNoComment;
    this.tvSend = tvSend;
    this.tvTitle = tvTitle;
    this.userNameTv = userNameTv;
    this.viewLinePost = viewLinePost;
  }

  /**
   * Meets the ViewBinding contract by delegating to getRootView, which returns the same object
   * with the narrower ConstraintLayout type.
   */
  @Override
  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootLayout;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not resolved against any
   * container and the caller must attach getRoot() itself.
   */
  @NonNull
  public static ActivitySocialDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySocialDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, because an attaching inflate returns
    // parent rather than the layout's root; parent here only supplies LayoutParams, and the attach
    // is done separately below so bind receives the real root.
    View root = inflater.inflate(R.layout.activity_social_detail, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional addView, so a missing view still throws after the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Works on any root already inflated from this layout, such as one created by a fragment or
   * adapter, and either returns a complete binding or throws; it never returns a partial one.
   */
  @NonNull
  public static ActivitySocialDetailBinding bind(@NonNull View rootView) {
    // id always holds the resource ID of the lookup being tried, so after a break it identifies
    // the view that was not found.
    int id;
    // Labeled block: each failed lookup breaks out to the error path after the block, while
    // success returns from inside it, so the throw is reached only when a view is missing.
    missingId: {
      // The root is cast, not looked up; a layout whose root is not a ConstraintLayout throws
      // ClassCastException here, before any ID is checked.
      final ConstraintLayout cl = (ConstraintLayout) rootView;

      // Lookups run in this fixed order and stop at the first miss; if both cl_comment_box and
      // cl_detail were absent, only cl_comment_box would be reported.
      id = R.id.cl_comment_box;
      ConstraintLayout clCommentBox = ViewBindings.findChildViewById(rootView, id);
      if (clCommentBox == null) {
        break missingId;
      }

      id = R.id.cl_detail;
      ConstraintLayout clDetail = ViewBindings.findChildViewById(rootView, id);
      if (clDetail == null) {
        break missingId;
      }

      id = R.id.cl_no_comment;
      ConstraintLayout clNoComment = ViewBindings.findChildViewById(rootView, id);
      if (clNoComment == null) {
        break missingId;
      }

      id = R.id.cl_toolbar;
      ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.comment_count_tv;
      TextView commentCountTv = ViewBindings.findChildViewById(rootView, id);
      if (commentCountTv == null) {
        break missingId;
      }

      id = R.id.et_comment;
      EditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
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

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_no_comment;
      ImageView ivNoComment = ViewBindings.findChildViewById(rootView, id);
      if (ivNoComment == null) {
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

      id = R.id.ll_comment;
      LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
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

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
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

      id = R.id.player_view;
      // The generic lookup's result is cast to ExoSocialVideoView at this assignment, so a layout
      // change that puts another view class under player_view fails here.
      ExoSocialVideoView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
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

      id = R.id.profile_image_view;
      ImageView profileImageView = ViewBindings.findChildViewById(rootView, id);
      if (profileImageView == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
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

      id = R.id.tv_comment_title;
      TextView tvCommentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentTitle == null) {
        break missingId;
      }

      id = R.id.tv_date_time;
      TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_no_comment;
      TextView tvNoComment = ViewBindings.findChildViewById(rootView, id);
      if (tvNoComment == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      // Last required lookup; getting past its check means every earlier lookup has also
      // succeeded.
      id = R.id.view_line_post;
      View viewLinePost = ViewBindings.findChildViewById(rootView, id);
      if (viewLinePost == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as cl, in constructor order; many parameters
      // share a type, so swapping two of them would still compile while binding the wrong views.
      ActivitySocialDetailBinding localActivitySocialDetailBinding = new ActivitySocialDetailBinding((ConstraintLayout) rootView, cl,
          clCommentBox, clDetail, clNoComment, clToolbar, commentCountTv, etComment, followBtn,
          gridImageRecyclerView, ivBack, ivCancel, ivNoComment, ivTitleLevel, likeCountTv,
          likeIv, llComment, llLike, mediaContents, nestedScrollView, pinnedIcon, pinnedPostLl,
          playerContainer, playerView, portraitImageView, postFooterSection,
          postHeaderSection, postSubDescriptionTv, postText, postTimeTv,
          profileImageView, rvList, shareContainer, shareCountTv, singleImageView, tvCommentTitle,
          tvDateTime, tvLogin, tvNoComment, tvSend, tvTitle, userNameTv, viewLinePost);
      return localActivitySocialDetailBinding;
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so a missing
    // cl_detail yields a message ending in :id/cl_detail.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException even though nothing was dereferenced, so code that handles a
    // layout mismatch must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
