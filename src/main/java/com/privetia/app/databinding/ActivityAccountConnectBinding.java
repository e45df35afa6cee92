/*
 * Holds typed references to the views of the account connect screen: a title, a back image and,
 * for each of four services, a container, an icon, a name label and a status label. Callers get an
 * instance from inflate, which inflates R.layout.activity_account_connect and passes the root to
 * bind, or they call bind directly on a tree that is already inflated. bind looks up each required
 * id under the root in a fixed order. It either builds the binding with every view found or
 * throws, naming the first id that was absent.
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


/**
 * Instances come only from bind, through the private constructor, so every public field is set
 * exactly once and cannot be reassigned.
 */
public final class ActivityAccountConnectBinding implements ViewBinding {
  /**
   * The root of the inflated tree is kept private and returned through getRoot, as the ViewBinding
   * interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each service row contributes four fields, following the cl, iv, tv and tv...Status naming per
   * service, with ivBack and tvTitle as the only views outside a row.
   */
  @NonNull
  public final ConstraintLayout clGoogle;

  @NonNull
  public final ConstraintLayout clQq;

  @NonNull
  public final ConstraintLayout clWechat;

  @NonNull
  public final ConstraintLayout clWeibo;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivGoogle;

  @NonNull
  public final ImageView ivQq;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final ImageView ivWeibo;

  @NonNull
  public final TextView tvGoogle;

  @NonNull
  public final TextView tvGoogleStatus;

  @NonNull
  public final TextView tvQq;

  @NonNull
  public final TextView tvQqStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWechat;

  @NonNull
  public final TextView tvWechatStatus;

  @NonNull
  public final TextView tvWeibo;

  @NonNull
  public final TextView tvWeiboStatus;

  /**
   * Only bind calls this, and only after checking each view argument for null, so none of these
   * fields is ever null.
   */
  private ActivityAccountConnectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGoogle, @NonNull ConstraintLayout clQq,
      @NonNull ConstraintLayout clWechat, @NonNull ConstraintLayout clWeibo,
      @NonNull ImageView ivBack, @NonNull ImageView ivGoogle, @NonNull ImageView ivQq,
      @NonNull ImageView ivWechat, @NonNull ImageView ivWeibo, @NonNull TextView tvGoogle,
      @NonNull TextView tvGoogleStatus, @NonNull TextView tvQq, @NonNull TextView tvQqStatus,
      @NonNull TextView tvTitle, @NonNull TextView tvWechat, @NonNull TextView tvWechatStatus,
      @NonNull TextView tvWeibo, @NonNull TextView tvWeiboStatus) {
    this.rootView = rootView;
    this.clGoogle = clGoogle;
    this.clQq = clQq;
    this.clWechat = clWechat;
    this.clWeibo = clWeibo;
    this.ivBack = ivBack;
    this.ivGoogle = ivGoogle;
    this.ivQq = ivQq;
    this.ivWechat = ivWechat;
    this.ivWeibo = ivWeibo;
    this.tvGoogle = tvGoogle;
    this.tvGoogleStatus = tvGoogleStatus;
    this.tvQq = tvQq;
    this.tvQqStatus = tvQqStatus;
    this.tvTitle = tvTitle;
    this.tvWechat = tvWechat;
    this.tvWechatStatus = tvWechatStatus;
    this.tvWeibo = tvWeibo;
    this.tvWeiboStatus = tvWeiboStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps the return value as the layout root. With
    // true, the inflater would return the parent, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.activity_account_connect, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attachment happens before bind, so if bind throws for a missing view the root is already in
    // the parent.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, because it is cast when the binding is built; any other
   * root type fails with a ClassCastException after all lookups succeed.
   */
  @NonNull
  public static ActivityAccountConnectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup. When a lookup returns null and control breaks out of
    // this labeled block, id still holds the id of the missing view for the error below.
    missingId: {
      // Lookups stop at the first absent view, so later ids are never checked and only one missing
      // id is ever reported.
      id = R.id.cl_google;
      ConstraintLayout clGoogle = ViewBindings.findChildViewById(rootView, id);
      if (clGoogle == null) {
        break missingId;
      }

      id = R.id.cl_qq;
      ConstraintLayout clQq = ViewBindings.findChildViewById(rootView, id);
      if (clQq == null) {
        break missingId;
      }

      id = R.id.cl_wechat;
      ConstraintLayout clWechat = ViewBindings.findChildViewById(rootView, id);
      if (clWechat == null) {
        break missingId;
      }

      id = R.id.cl_weibo;
      ConstraintLayout clWeibo = ViewBindings.findChildViewById(rootView, id);
      if (clWeibo == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_google;
      ImageView ivGoogle = ViewBindings.findChildViewById(rootView, id);
      if (ivGoogle == null) {
        break missingId;
      }

      id = R.id.iv_qq;
      ImageView ivQq = ViewBindings.findChildViewById(rootView, id);
      if (ivQq == null) {
        break missingId;
      }

      id = R.id.iv_wechat;
      ImageView ivWechat = ViewBindings.findChildViewById(rootView, id);
      if (ivWechat == null) {
        break missingId;
      }

      id = R.id.iv_weibo;
      ImageView ivWeibo = ViewBindings.findChildViewById(rootView, id);
      if (ivWeibo == null) {
        break missingId;
      }

      id = R.id.tv_google;
      TextView tvGoogle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoogle == null) {
        break missingId;
      }

      id = R.id.tv_google_status;
      TextView tvGoogleStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvGoogleStatus == null) {
        break missingId;
      }

      id = R.id.tv_qq;
      TextView tvQq = ViewBindings.findChildViewById(rootView, id);
      if (tvQq == null) {
        break missingId;
      }

      id = R.id.tv_qq_status;
      TextView tvQqStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvQqStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      TextView tvWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvWechat == null) {
        break missingId;
      }

      id = R.id.tv_wechat_status;
      TextView tvWechatStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatStatus == null) {
        break missingId;
      }

      id = R.id.tv_weibo;
      TextView tvWeibo = ViewBindings.findChildViewById(rootView, id);
      if (tvWeibo == null) {
        break missingId;
      }

      id = R.id.tv_weibo_status;
      TextView tvWeiboStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvWeiboStatus == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned a view.
      ActivityAccountConnectBinding binding = new ActivityAccountConnectBinding(
          (ConstraintLayout) rootView, clGoogle, clQq,
          clWechat, clWeibo, ivBack, ivGoogle, ivQq, ivWechat, ivWeibo, tvGoogle, tvGoogleStatus,
          tvQq, tvQqStatus, tvTitle, tvWechat, tvWechatStatus, tvWeibo, tvWeiboStatus);
      return binding;
    }
    // For example, if cl_qq were absent, id would hold R.id.cl_qq, and getResourceName would give
    // a name of the form package:id/cl_qq.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
