/*
 * Binds the activity_share layout to typed view references: inflate builds the tree from the
 * layout resource, and bind looks up twenty-two required children and hands them with the root to
 * the private constructor. The root must be a RelativeLayout, because bind casts it to that type.
 * One child, blurview, is a ShapeBlurView from the net.center.blurview library, and viewLine is
 * typed as plain View, so any view class with that id is accepted for it. As in every binding
 * here, a missing id ends binding with a NullPointerException naming the resource, so no binding
 * exists with a null field.
 */
package com.privetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privetia.app.R;

import net.center.blurview.ShapeBlurView;

/**
 * Each public field points into the single tree whose root is rootView. Holding the binding keeps
 * that whole tree reachable.
 */
public final class ActivityShareBinding implements ViewBinding {
  /**
   * This is the object passed to bind, stored after casting and not copied, and it is exposed only
   * through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeBlurView blurview;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView ivCancel;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llShareCopy;

  @NonNull
  public final LinearLayout llShareQQ;

  @NonNull
  public final LinearLayout llShareSave;

  @NonNull
  public final LinearLayout llShareWechat;

  @NonNull
  public final ProgressBar loadingImage;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlCode;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvMembers;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View viewLine;

  /**
   * Private, so bind is the only path to an instance, and it calls this only once every child
   * lookup has succeeded.
   */
  private ActivityShareBinding(@NonNull RelativeLayout rootView, @NonNull ShapeBlurView blurview,
      @NonNull ImageView ivBg, @NonNull TextView ivCancel, @NonNull ImageView ivCode,
      @NonNull ImageView ivCover, @NonNull LinearLayout llBottom, @NonNull LinearLayout llShare,
      @NonNull LinearLayout llShareCopy, @NonNull LinearLayout llShareQQ,
      @NonNull LinearLayout llShareSave, @NonNull LinearLayout llShareWechat,
      @NonNull ProgressBar loadingImage, @NonNull RelativeLayout rlBack,
      @NonNull RelativeLayout rlCode, @NonNull RelativeLayout rlContent,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tv1, @NonNull TextView tvContent,
      @NonNull TextView tvDes, @NonNull TextView tvMembers, @NonNull TextView tvName,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.blurview = blurview;
    this.ivBg = ivBg;
    this.ivCancel = ivCancel;
    this.ivCode = ivCode;
    this.ivCover = ivCover;
    this.llBottom = llBottom;
    this.llShare = llShare;
    this.llShareCopy = llShareCopy;
    this.llShareQQ = llShareQQ;
    this.llShareSave = llShareSave;
    this.llShareWechat = llShareWechat;
    this.loadingImage = loadingImage;
    this.rlBack = rlBack;
    this.rlCode = rlCode;
    this.rlContent = rlContent;
    this.rlTitle = rlTitle;
    this.tv1 = tv1;
    this.tvContent = tvContent;
    this.tvDes = tvDes;
    this.tvMembers = tvMembers;
    this.tvName = tvName;
    this.viewLine = viewLine;
  }

  /**
   * This is a covariant override of ViewBinding.getRoot, returning RelativeLayout in line with the
   * cast in bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * This is the same as calling the three-argument form with no parent and no attachment, so the
   * root is returned detached.
   */
  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, since addView is called on it directly.
   */
  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout root itself. Attachment
    // is then done by hand, and bind still receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with NullPointerException on the first required id that is not found. Fails with
   * ClassCastException if a found view, or the root, is not of the declared class.
   */
  @NonNull
  public static ActivityShareBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing leaves the block with its id set.
    int id;
    missingId: {
      // blurview is checked first, so a tree missing both blurview and viewLine reports only
      // blurview.
      id = R.id.blurview;
      ShapeBlurView blurview = ViewBindings.findChildViewById(rootView, id);
      if (blurview == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivCancel;
      TextView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.ivCode;
      ImageView ivCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llShare;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.llShareCopy;
      LinearLayout llShareCopy = ViewBindings.findChildViewById(rootView, id);
      if (llShareCopy == null) {
        break missingId;
      }

      id = R.id.llShareQQ;
      LinearLayout llShareQQ = ViewBindings.findChildViewById(rootView, id);
      if (llShareQQ == null) {
        break missingId;
      }

      id = R.id.llShareSave;
      LinearLayout llShareSave = ViewBindings.findChildViewById(rootView, id);
      if (llShareSave == null) {
        break missingId;
      }

      id = R.id.llShareWechat;
      LinearLayout llShareWechat = ViewBindings.findChildViewById(rootView, id);
      if (llShareWechat == null) {
        break missingId;
      }

      id = R.id.loading_image;
      ProgressBar loadingImage = ViewBindings.findChildViewById(rootView, id);
      if (loadingImage == null) {
        break missingId;
      }

      id = R.id.rlBack;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rlCode;
      RelativeLayout rlCode = ViewBindings.findChildViewById(rootView, id);
      if (rlCode == null) {
        break missingId;
      }

      id = R.id.rlContent;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_members;
      TextView tvMembers = ViewBindings.findChildViewById(rootView, id);
      if (tvMembers == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.viewLine;
      // Declared as View, so this lookup cannot fail on the view's class, only on absence.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Every lookup above returned non-null. The remaining check is the RelativeLayout cast of
      // rootView.
      return new ActivityShareBinding((RelativeLayout) rootView, blurview, ivBg, ivCancel, ivCode,
          ivCover, llBottom, llShare, llShareCopy, llShareQQ, llShareSave, llShareWechat,
          loadingImage, rlBack, rlCode, rlContent, rlTitle, tv1, tvContent, tvDes, tvMembers,
          tvName, viewLine);
    }
    // id still holds the id that failed. getResourceName turns it into "package:type/entry" text,
    // and itself throws Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name, e.g. one ending in
    // "id/tv_des" if that view was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
