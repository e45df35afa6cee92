/*
 * Holds the ConstraintLayout root of the item_main_comments layout together with fourteen typed
 * child views, so callers reach them without repeated ID lookups. Callers either use an inflate
 * overload, which builds the view tree and passes it to bind, or call bind directly on a view they
 * already have. bind resolves every child by ID in a fixed order and constructs the object only
 * when all fourteen are found; otherwise it throws. Every reference is final and set once in the
 * private constructor, so an instance never changes after bind returns it.
 */
package com.privetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ItemMainCommentsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which is the single member the ViewBinding
   * interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field from here down is non-null on any instance, because the private
   * constructor is reached only after bind has found every one of them.
   */
  @NonNull
  public final ImageView avatarImg;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView deleteMainComment;

  @NonNull
  public final LinearLayout dianzan;

  @NonNull
  public final ImageView dianzanicon;

  @NonNull
  public final ImageView level;

  @NonNull
  public final TextView likescount;

  @NonNull
  public final TextView nicknameTv;

  @NonNull
  public final ImageView replycomment;

  @NonNull
  public final TextView replycomment1;

  @NonNull
  public final TextView sendtime;

  @NonNull
  public final RecyclerView subCommentRecycleview;

  @NonNull
  public final LinearLayout subcommentsDiv;

  @NonNull
  public final LinearLayout zhankaigengduohuifu;

  /**
   * Private so that instances can come only from bind, which has already checked every argument
   * for null before calling this.
   */
  private ItemMainCommentsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatarImg,
      @NonNull TextView content, @NonNull TextView deleteMainComment,
      @NonNull LinearLayout dianzan, @NonNull ImageView dianzanicon, @NonNull ImageView level,
      @NonNull TextView likescount, @NonNull TextView nicknameTv, @NonNull ImageView replycomment,
      @NonNull TextView replycomment1, @NonNull TextView sendtime,
      @NonNull RecyclerView subCommentRecycleview, @NonNull LinearLayout subcommentsDiv,
      @NonNull LinearLayout zhankaigengduohuifu) {
    this.rootView = rootView;
    this.avatarImg = avatarImg;
    this.content = content;
    this.deleteMainComment = deleteMainComment;
    this.dianzan = dianzan;
    this.dianzanicon = dianzanicon;
    this.level = level;
    this.likescount = likescount;
    this.nicknameTv = nicknameTv;
    this.replycomment = replycomment;
    this.replycomment1 = replycomment1;
    this.sendtime = sendtime;
    this.subCommentRecycleview = subCommentRecycleview;
    this.subcommentsDiv = subcommentsDiv;
    this.zhankaigengduohuifu = zhankaigengduohuifu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object that bind received, already cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ItemMainCommentsBinding inflate(@NonNull LayoutInflater inflater) {

      // Inflates with no parent, so the root gets no layout params from a container and is not
      // attached anywhere until the caller adds it.
      return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent even though attaching is deferred, so the inflater can build layout params
    // suited to that container; the actual attaching happens by hand just below.
    View root = inflater.inflate(R.layout.item_main_comments, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainCommentsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    // Lookups run in a fixed order and the first null breaks out of this block, so if, say, level
    // and sendtime are both absent, id still holds R.id.level, since it is checked first, and that
    // is the ID reported.
    missingId: {
      id = R.id.avatarImg;
      ImageView avatarImg = ViewBindings.findChildViewById(rootView, id);
      if (avatarImg == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.deleteMainComment;
      TextView deleteMainComment = ViewBindings.findChildViewById(rootView, id);
      if (deleteMainComment == null) {
        break missingId;
      }

      id = R.id.dianzan;
      LinearLayout dianzan = ViewBindings.findChildViewById(rootView, id);
      if (dianzan == null) {
        break missingId;
      }

      id = R.id.dianzanicon;
      ImageView dianzanicon = ViewBindings.findChildViewById(rootView, id);
      if (dianzanicon == null) {
        break missingId;
      }

      id = R.id.level;
      ImageView level = ViewBindings.findChildViewById(rootView, id);
      if (level == null) {
        break missingId;
      }

      id = R.id.likescount;
      TextView likescount = ViewBindings.findChildViewById(rootView, id);
      if (likescount == null) {
        break missingId;
      }

      id = R.id.nicknameTv;
      TextView nicknameTv = ViewBindings.findChildViewById(rootView, id);
      if (nicknameTv == null) {
        break missingId;
      }

      id = R.id.replycomment;
      ImageView replycomment = ViewBindings.findChildViewById(rootView, id);
      if (replycomment == null) {
        break missingId;
      }

      id = R.id.replycomment1;
      TextView replycomment1 = ViewBindings.findChildViewById(rootView, id);
      if (replycomment1 == null) {
        break missingId;
      }

      id = R.id.sendtime;
      TextView sendtime = ViewBindings.findChildViewById(rootView, id);
      if (sendtime == null) {
        break missingId;
      }

      id = R.id.subCommentRecycleview;
      RecyclerView subCommentRecycleview = ViewBindings.findChildViewById(rootView, id);
      if (subCommentRecycleview == null) {
        break missingId;
      }

      id = R.id.subcommentsDiv;
      LinearLayout subcommentsDiv = ViewBindings.findChildViewById(rootView, id);
      if (subcommentsDiv == null) {
        break missingId;
      }

      id = R.id.zhankaigengduohuifu;
      LinearLayout zhankaigengduohuifu = ViewBindings.findChildViewById(rootView, id);
      if (zhankaigengduohuifu == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here even after every child was found.
      ItemMainCommentsBinding binding =  new ItemMainCommentsBinding((ConstraintLayout) rootView,
          avatarImg, content, deleteMainComment, dianzan, dianzanicon, level, likescount, nicknameTv,
          replycomment, replycomment1, sendtime, subCommentRecycleview, subcommentsDiv,
          zhankaigengduohuifu);
      return binding;
    }
    // Turns the numeric ID into its resource name, such as "com.privetia.app:id/sendtime", so
    // the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a layout that lacks any one of the fourteen IDs fails
    // as soon as bind runs rather than later at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
