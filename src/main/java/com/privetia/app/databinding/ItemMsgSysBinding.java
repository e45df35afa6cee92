/*
 * Wraps the item_msg_sys layout, whose only bound child is the TextView tv_msg. The inflate
 * overloads create the layout and hand its root to bind. bind looks up tv_msg and pairs it with
 * the root, and can also be called on an existing view inflated from this layout.
 */
package com.privetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privetia.app.R;

/**
 * 系统消息模板
 */

public final class ItemMsgSysBinding implements ViewBinding {
  /**
   * Must be a RelativeLayout, because bind casts the root view to this type.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final TextView tvMsg;

  private ItemMsgSysBinding(@NonNull RelativeLayout rootLayout, @NonNull TextView tvMsg) {
    this.rootLayout = rootLayout;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemMsgSysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgSysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so that the root gets layout params suited to it. Attaching is left
    // to addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_msg_sys, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgSysBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      return new ItemMsgSysBinding((RelativeLayout) rootView, tvMsg);
    }
    // Reached only when tv_msg was not found. id still holds R.id.tv_msg, so the message names
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
