/*
 * Binds the activity_setting layout. inflate builds the tree from R.layout.activity_setting and
 * hands its root to bind. bind resolves 15 child views and either returns a binding holding all of
 * them or throws, naming the first id it could not find. The root must be a LinearLayout, because
 * bind casts rootView to that type and getRoot returns it unchanged.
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

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final RelativeLayout clClear;

  @NonNull
  public final RelativeLayout llPipMode;

  @NonNull
  public final TextView loginOutTv;

  /**
   * An ImageView, not a checkable widget, so this binding holds no on or off state for it.
   */
  @NonNull
  public final ImageView pipswitch;

  @NonNull
  public final LinearLayout selectClickArea;

  @NonNull
  public final LinearLayout selectHistoryArea;

  @NonNull
  public final LinearLayout selectPipArea;

  @NonNull
  public final RelativeLayout setNoHistory;

  @NonNull
  public final TextView setNoHistorytext;

  @NonNull
  public final RelativeLayout setchild;

  @NonNull
  public final TextView setchildtext;

  @NonNull
  public final TextView setpiptext;

  @NonNull
  public final ImageView switchHistoryoff;

  @NonNull
  public final ImageView switchonoff;

  @NonNull
  public final TextView tvCacheSize;

  /**
   * Private and called only from bind once all 15 lookups succeed. The parameters repeat types,
   * for example five TextViews and four RelativeLayouts. The argument order in bind must therefore
   * match this list, because a swap compiles but wires the wrong view.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootLayout, @NonNull RelativeLayout clClear,
      @NonNull RelativeLayout llPipMode, @NonNull TextView loginOutTv, @NonNull ImageView pipswitch,
      @NonNull LinearLayout selectClickArea, @NonNull LinearLayout selectHistoryArea,
      @NonNull LinearLayout selectPipArea, @NonNull RelativeLayout setNoHistory,
      @NonNull TextView setNoHistorytext, @NonNull RelativeLayout setchild,
      @NonNull TextView setchildtext, @NonNull TextView setpiptext,
      @NonNull ImageView switchHistoryoff, @NonNull ImageView switchonoff,
      @NonNull TextView tvCacheSize) {
    this.rootLayout = rootLayout;
    this.clClear = clClear;
    this.llPipMode = llPipMode;
    this.loginOutTv = loginOutTv;
    this.pipswitch = pipswitch;
    this.selectClickArea = selectClickArea;
    this.selectHistoryArea = selectHistoryArea;
    this.selectPipArea = selectPipArea;
    this.setNoHistory = setNoHistory;
    this.setNoHistorytext = setNoHistorytext;
    this.setchild = setchild;
    this.setchildtext = setchildtext;
    this.setpiptext = setpiptext;
    this.switchHistoryoff = switchHistoryoff;
    this.switchonoff = switchonoff;
    this.tvCacheSize = tvCacheSize;
  }

  /**
   * Returns the rootView that bind received, already cast to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated with attach false so that a non-null parent only supplies LayoutParams;
   * attaching happens through addView. If attachToParent is true, parent must not be null.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups go through ViewBindings.findChildViewById below rootView, and each result is cast at
   * its assignment. A view of the wrong class under one of these ids throws ClassCastException
   * rather than the missing-view error.
   */
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    int id;
    // Any break jumps past the constructor call to the throw. The lookups run from cl_clear to
    // tvCacheSize, so when several ids are absent only the earliest is named.
    missingId: {
      id = R.id.cl_clear;
      RelativeLayout clClear = ViewBindings.findChildViewById(rootView, id);
      if (clClear == null) {
        break missingId;
      }

      id = R.id.ll_pip_mode;
      RelativeLayout llPipMode = ViewBindings.findChildViewById(rootView, id);
      if (llPipMode == null) {
        break missingId;
      }

      id = R.id.loginOutTv;
      TextView loginOutTv = ViewBindings.findChildViewById(rootView, id);
      if (loginOutTv == null) {
        break missingId;
      }

      id = R.id.pipswitch;
      ImageView pipswitch = ViewBindings.findChildViewById(rootView, id);
      if (pipswitch == null) {
        break missingId;
      }

      id = R.id.select_click_area;
      LinearLayout selectClickArea = ViewBindings.findChildViewById(rootView, id);
      if (selectClickArea == null) {
        break missingId;
      }

      id = R.id.select_history_area;
      LinearLayout selectHistoryArea = ViewBindings.findChildViewById(rootView, id);
      if (selectHistoryArea == null) {
        break missingId;
      }

      id = R.id.select_pip_area;
      LinearLayout selectPipArea = ViewBindings.findChildViewById(rootView, id);
      if (selectPipArea == null) {
        break missingId;
      }

      id = R.id.setNoHistory;
      RelativeLayout setNoHistory = ViewBindings.findChildViewById(rootView, id);
      if (setNoHistory == null) {
        break missingId;
      }

      id = R.id.setNoHistorytext;
      TextView setNoHistorytext = ViewBindings.findChildViewById(rootView, id);
      if (setNoHistorytext == null) {
        break missingId;
      }

      id = R.id.setchild;
      RelativeLayout setchild = ViewBindings.findChildViewById(rootView, id);
      if (setchild == null) {
        break missingId;
      }

      id = R.id.setchildtext;
      TextView setchildtext = ViewBindings.findChildViewById(rootView, id);
      if (setchildtext == null) {
        break missingId;
      }

      id = R.id.setpiptext;
      TextView setpiptext = ViewBindings.findChildViewById(rootView, id);
      if (setpiptext == null) {
        break missingId;
      }

      id = R.id.switchHistoryoff;
      ImageView switchHistoryoff = ViewBindings.findChildViewById(rootView, id);
      if (switchHistoryoff == null) {
        break missingId;
      }

      id = R.id.switchonoff;
      ImageView switchonoff = ViewBindings.findChildViewById(rootView, id);
      if (switchonoff == null) {
        break missingId;
      }

      id = R.id.tvCacheSize;
      TextView tvCacheSize = ViewBindings.findChildViewById(rootView, id);
      if (tvCacheSize == null) {
        break missingId;
      }

      // Reached only with all 15 views non-null. The cast fails with ClassCastException if the
      // inflated root is not a LinearLayout.
      ActivitySettingBinding binding = new ActivitySettingBinding((LinearLayout) rootView,
          clClear, llPipMode, loginOutTv,
          pipswitch, selectClickArea, selectHistoryArea, selectPipArea, setNoHistory,
          setNoHistorytext, setchild, setchildtext, setpiptext, switchHistoryoff, switchonoff,
          tvCacheSize);
      return binding;
    }
    // For example, if tvCacheSize is missing, id still holds R.id.tvCacheSize here, and the
    // message gives its full package:type/name resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
