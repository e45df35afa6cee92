/*
 * Wraps the views of the act_share_detail_new layout in typed, non-null fields, so callers need no
 * lookups. inflate builds the view tree and hands it to bind. bind finds each required child by id
 * in a fixed order, then either constructs the binding or throws, naming the first id it could not
 * find. The root is kept as the LinearLayout that getRoot returns.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.privetia.app.R;
import com.sunfusheng.marqueeview.MarqueeView;

/** Binds R.layout.act_share_detail_new (the share and invite page). */
public final class ActShareDetailNewBinding implements ViewBinding {
  /**
   * The layout's root, cast from the view given to bind and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final ImageView imgBack;
  @NonNull
  public final LinearLayout llNotice;
  @NonNull
  public final MarqueeView tvNotice;
  @NonNull
  public final FrameLayout qrLy;
  @NonNull
  public final ImageView qrImg;
  @NonNull
  public final ImageView loadingImage;
  @NonNull
  public final TextView inviteCode;
  @NonNull
  public final LinearLayout llCopyCode;
  @NonNull
  public final LinearLayout llLast;
  @NonNull
  public final LinearLayout llShareSave;
  @NonNull
  public final LinearLayout llInviteUser;
  @NonNull
  public final TextView tvInviteCount;
  @NonNull
  public final LinearLayout llPointSize;
  @NonNull
  public final TextView tvRulesNormal;

  /**
   * Private: instances come only from bind, after every child has been found, so no field is null.
   */
  private ActShareDetailNewBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack, @NonNull LinearLayout llNotice, @NonNull MarqueeView tvNotice, @NonNull FrameLayout qrLy, @NonNull ImageView qrImg, @NonNull ImageView loadingImage, @NonNull TextView inviteCode, @NonNull LinearLayout llCopyCode, @NonNull LinearLayout llLast, @NonNull LinearLayout llShareSave, @NonNull LinearLayout llInviteUser, @NonNull TextView tvInviteCount, @NonNull LinearLayout llPointSize, @NonNull TextView tvRulesNormal) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.llNotice = llNotice;
    this.tvNotice = tvNotice;
    this.qrLy = qrLy;
    this.qrImg = qrImg;
    this.loadingImage = loadingImage;
    this.inviteCode = inviteCode;
    this.llCopyCode = llCopyCode;
    this.llLast = llLast;
    this.llShareSave = llShareSave;
    this.llInviteUser = llInviteUser;
    this.tvInviteCount = tvInviteCount;
    this.llPointSize = llPointSize;
    this.tvRulesNormal = tvRulesNormal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActShareDetailNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActShareDetailNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can make the root's layout params from it.
    // Attaching is left to the addView below.
    View root = inflater.inflate(R.layout.act_share_detail_new, parent, false);
    // With attachToParent true, the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActShareDetailNewBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was missing.
    int id;
    // Each failed lookup breaks out of this labeled block instead of returning, and the code after
    // the block reports the missing id. If llNotice is absent, imgBack is found, id becomes
    // R.id.llNotice, the lookup returns null, and control jumps to the throw.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }
      id = R.id.llNotice;
      LinearLayout llNotice = ViewBindings.findChildViewById(rootView, id);
      if (llNotice == null) {
        break missingId;
      }
      id = R.id.tvNotice;
      MarqueeView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }
      id = R.id.qrLy;
      FrameLayout qrLy = ViewBindings.findChildViewById(rootView, id);
      if (qrLy == null) {
        break missingId;
      }
      id = R.id.qrImg;
      ImageView qrImg = ViewBindings.findChildViewById(rootView, id);
      if (qrImg == null) {
        break missingId;
      }
      id = R.id.loadingImage;
      ImageView loadingImage = ViewBindings.findChildViewById(rootView, id);
      if (loadingImage == null) {
        break missingId;
      }
      id = R.id.inviteCode;
      TextView inviteCode = ViewBindings.findChildViewById(rootView, id);
      if (inviteCode == null) {
        break missingId;
      }
      id = R.id.llCopyCode;
      LinearLayout llCopyCode = ViewBindings.findChildViewById(rootView, id);
      if (llCopyCode == null) {
        break missingId;
      }
      id = R.id.llLast;
      LinearLayout llLast = ViewBindings.findChildViewById(rootView, id);
      if (llLast == null) {
        break missingId;
      }
      id = R.id.llShareSave;
      LinearLayout llShareSave = ViewBindings.findChildViewById(rootView, id);
      if (llShareSave == null) {
        break missingId;
      }
      id = R.id.llInviteUser;
      LinearLayout llInviteUser = ViewBindings.findChildViewById(rootView, id);
      if (llInviteUser == null) {
        break missingId;
      }
      id = R.id.tvInviteCount;
      TextView tvInviteCount = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteCount == null) {
        break missingId;
      }
      id = R.id.llPointSize;
      LinearLayout llPointSize = ViewBindings.findChildViewById(rootView, id);
      if (llPointSize == null) {
        break missingId;
      }
      id = R.id.tvRulesNormal;
      TextView tvRulesNormal = ViewBindings.findChildViewById(rootView, id);
      if (tvRulesNormal == null) {
        break missingId;
      }
      // Reached only when all fourteen lookups succeeded. The cast requires the layout root to be
      // a LinearLayout, or it throws ClassCastException.
      return new ActShareDetailNewBinding((LinearLayout) rootView, imgBack, llNotice, tvNotice, qrLy, qrImg, loadingImage, inviteCode, llCopyCode, llLast, llShareSave, llInviteUser, tvInviteCount, llPointSize, tvRulesNormal);
    }
    // getResourceName turns the numeric id into its resource name in the package:id/name form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException whose message carries that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
