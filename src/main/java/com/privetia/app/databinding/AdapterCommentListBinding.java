/*
 * Binds the comment list row layout to typed fields. These cover the commenter's profile image and
 * name, the comment text, its time and like count, reply controls, and a nested RecyclerView.
 * Inflating goes through bind, which resolves ten required children by id under a ConstraintLayout
 * root and fails at the first one it cannot resolve. getRoot returns the root as a View, while
 * getRootLayout exposes it typed as ConstraintLayout.
 */
package com.privetia.app.databinding;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privetia.app.R;
import com.privetia.app.ui.social.ExpandableTextView;

public final class AdapterCommentListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLove;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Uses the app's own ExpandableTextView, so the layout element with id tv_comment must be that
   * class for bind to succeed.
   */
  @NonNull
  public final ExpandableTextView tvComment;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvViewReply;

  /**
   * Kept as a plain View, so bind only requires that some view with id view_reply exists, whatever
   * its class.
   */
  @NonNull
  public final View viewReply;

  private AdapterCommentListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLove,
      @NonNull ImageView ivProfile, @NonNull RecyclerView rvList,
      @NonNull ExpandableTextView tvComment, @NonNull TextView tvDateTime,
      @NonNull TextView tvLikeCount, @NonNull TextView tvName, @NonNull TextView tvReply,
      @NonNull TextView tvViewReply, @NonNull View viewReply) {
    this.rootView = rootView;
    this.ivLove = ivLove;
    this.ivProfile = ivProfile;
    this.rvList = rvList;
    this.tvComment = tvComment;
    this.tvDateTime = tvDateTime;
    this.tvLikeCount = tvLikeCount;
    this.tvName = tvName;
    this.tvReply = tvReply;
    this.tvViewReply = tvViewReply;
    this.viewReply = viewReply;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Both accessors return the same stored root; this one widens it to View for the ViewBinding
    // contract.
    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return this.rootView;
  }

  @NonNull
  public static AdapterCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false for the inflater so the parent only shapes layout params; the
    // explicit addView below attaches when asked and requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_comment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCommentListBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Lookups run in a fixed order and each sets id first, so a break leaves id on the first
    // absent view. If the first nine views are found but view_reply is not, the exception names
    // R.id.view_reply.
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

      id = R.id.rv_list;
      // findChildViewById is generic, so the result is cast to the declared type on assignment; a
      // view with this id that is not a RecyclerView throws ClassCastException rather than
      // returning null.
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_comment;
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

      id = R.id.tv_reply;
      TextView tvReply = ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tv_view_reply;
      TextView tvViewReply = ViewBindings.findChildViewById(rootView, id);
      if (tvViewReply == null) {
        break missingId;
      }

      id = R.id.view_reply;
      View viewReply = ViewBindings.findChildViewById(rootView, id);
      if (viewReply == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; if it is not, the cast throws before any binding
      // exists.
      AdapterCommentListBinding binding = new AdapterCommentListBinding((ConstraintLayout) rootView,
          ivLove, ivProfile, rvList, tvComment, tvDateTime, tvLikeCount, tvName, tvReply,
          tvViewReply, viewReply);
      return binding;
    }
    // Only reached by a break, so id always holds a real lookup target; getResourceName turns it
    // into readable text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
