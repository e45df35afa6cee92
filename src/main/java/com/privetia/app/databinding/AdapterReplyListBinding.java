/*
 * Binds adapter_reply_list: two image views, a custom ExpandableTextView and three plain text
 * views under a ConstraintLayout root. inflate creates the tree and passes it to bind. bind
 * fetches the six views in a fixed order and stops at the first missing ID with a
 * NullPointerException. Callers get all views as non-null final fields once bind returns.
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
import com.privetia.app.ui.social.ExpandableTextView;

/**
 * Instances are only created through inflate or bind, because the constructor is private.
 */
public final class AdapterReplyListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLove;

  @NonNull
  public final ImageView ivProfile;

  /**
   * Typed as the app's ExpandableTextView, so the layout element with ID tv_comment must be that
   * class or a subclass of it.
   */
  @NonNull
  public final ExpandableTextView tvComment;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvName;

  private AdapterReplyListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLove,
      @NonNull ImageView ivProfile, @NonNull ExpandableTextView tvComment,
      @NonNull TextView tvDateTime, @NonNull TextView tvLikeCount, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivLove = ivLove;
    this.ivProfile = ivProfile;
    this.tvComment = tvComment;
    this.tvDateTime = tvDateTime;
    this.tvLikeCount = tvLikeCount;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterReplyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterReplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the inflated root and not the parent,
    // which is what bind expects.
    View root = inflater.inflate(R.layout.adapter_reply_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterReplyListBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id at the view that failed. The order iv_love, iv_profile, tv_comment,
    // tv_date_time, tv_like_count, tv_name decides which one is reported when several are missing.
    missingId: {
      id = R.id.iv_love;
      ImageView ivLove = ViewBindings.findChildViewById(rootView, id);
      if (ivLove == null) {
        break missingId;
      }

      id = R.id.iv_profile;
      ImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      // findChildViewById performs an unchecked cast to the assigned type. If the tv_comment
      // element is some other class, this line throws ClassCastException instead of the
      // missing-view error.
      ExpandableTextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_date_time;
      TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      TextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The fields are assigned only here, after every lookup has succeeded.
      AdapterReplyListBinding binding = new AdapterReplyListBinding((ConstraintLayout) rootView,
          ivLove, ivProfile, tvComment, tvDateTime, tvLikeCount, tvName);
      return binding;
    }
    // Runs only after a break. For example, a missing tv_like_count gives a message ending in
    // id/tv_like_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
