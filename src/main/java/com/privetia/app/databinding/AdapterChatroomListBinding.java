/*
 * Binds the chat room list row layout to typed fields so a list adapter can reach the row's icon,
 * title, last-message, time and unread-count views directly. Both inflate overloads end in bind,
 * and a row inflated elsewhere can be passed to bind directly. bind looks up the six required
 * children by id in a fixed order. It throws at the first one it cannot find; otherwise it returns
 * a binding whose fields never change afterwards.
 */
package com.privetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privetia.app.R;

public final class AdapterChatroomListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconImg;

  @NonNull
  public final TextView lastMsgTv;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUnReadCount;

  private AdapterChatroomListBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconImg,
      @NonNull TextView lastMsgTv, @NonNull RelativeLayout rlItem, @NonNull TextView titleTv,
      @NonNull TextView tvTime, @NonNull TextView tvUnReadCount) {
    this.rootView = rootView;
    this.iconImg = iconImg;
    this.lastMsgTv = lastMsgTv;
    this.rlItem = rlItem;
    this.titleTv = titleTv;
    this.tvTime = tvTime;
    this.tvUnReadCount = tvUnReadCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterChatroomListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row is returned detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterChatroomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is left to addView below, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.adapter_chatroom_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterChatroomListBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Each step sets id before searching, so a break leaves id naming the first view not found.
    // For example, if iconImg is found but lastMsgTv is not, id is R.id.lastMsgTv and the
    // exception names that resource.
    missingId: {
      id = R.id.iconImg;
      ImageView iconImg = ViewBindings.findChildViewById(rootView, id);
      if (iconImg == null) {
        break missingId;
      }

      id = R.id.lastMsgTv;
      TextView lastMsgTv = ViewBindings.findChildViewById(rootView, id);
      if (lastMsgTv == null) {
        break missingId;
      }

      id = R.id.rl_item;
      RelativeLayout rlItem = ViewBindings.findChildViewById(rootView, id);
      if (rlItem == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvUnReadCount;
      TextView tvUnReadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUnReadCount == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException instead of producing
      // a binding.
      return new AdapterChatroomListBinding((LinearLayout) rootView, iconImg, lastMsgTv, rlItem,
          titleTv, tvTime, tvUnReadCount);
    }
    // Reached only through a break; getResourceName turns the numeric id into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
