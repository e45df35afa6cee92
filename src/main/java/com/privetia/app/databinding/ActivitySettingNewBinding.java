/*
 * Binds the activity_setting_new layout to typed view references. Either inflate method builds the
 * view tree from the layout resource and hands its root to bind. bind looks up twenty required
 * children by id and passes them, with the root cast to LinearLayout, to the private constructor.
 * Every reference is final and assigned once, so one binding always describes one inflated tree.
 * If any child is missing, binding stops with a NullPointerException that names the resource, so a
 * caller gets either a binding with all fields non-null or no binding at all.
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

/**
 * Implementing ViewBinding lets code that only knows the interface reach this tree's root through
 * getRoot.
 */
public final class ActivitySettingNewBinding implements ViewBinding {
  /**
   * This is the same view object that bind received, cast to LinearLayout, and it is reachable
   * only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout backBtn;

  @NonNull
  public final RelativeLayout clClear;

  @NonNull
  public final RelativeLayout clCurrentVersion;

  @NonNull
  public final RelativeLayout llPipMode;

  @NonNull
  public final TextView loginOutTv;

  @NonNull
  public final LinearLayout logoutLy;

  @NonNull
  public final ImageView pipswitch;

  @NonNull
  public final RelativeLayout rlTitle;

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

  @NonNull
  public final TextView tvCurrentVersion;

  /**
   * Only bind calls this constructor, after every lookup has returned non-null, so the constructor
   * itself does no checking and just stores each argument.
   */
  private ActivitySettingNewBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout backBtn,
      @NonNull RelativeLayout clClear, @NonNull RelativeLayout clCurrentVersion,
      @NonNull RelativeLayout llPipMode, @NonNull TextView loginOutTv,
      @NonNull LinearLayout logoutLy, @NonNull ImageView pipswitch, @NonNull RelativeLayout rlTitle,
      @NonNull LinearLayout selectClickArea, @NonNull LinearLayout selectHistoryArea,
      @NonNull LinearLayout selectPipArea, @NonNull RelativeLayout setNoHistory,
      @NonNull TextView setNoHistorytext, @NonNull RelativeLayout setchild,
      @NonNull TextView setchildtext, @NonNull TextView setpiptext,
      @NonNull ImageView switchHistoryoff, @NonNull ImageView switchonoff,
      @NonNull TextView tvCacheSize, @NonNull TextView tvCurrentVersion) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.clClear = clClear;
    this.clCurrentVersion = clCurrentVersion;
    this.llPipMode = llPipMode;
    this.loginOutTv = loginOutTv;
    this.logoutLy = logoutLy;
    this.pipswitch = pipswitch;
    this.rlTitle = rlTitle;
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
    this.tvCurrentVersion = tvCurrentVersion;
  }

  /**
   * The return type is narrowed to LinearLayout, matching the cast done in bind, so callers can
   * use it without casting again.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the inflated root is not attached anywhere, and layout parameters on its
   * root element are not resolved against any parent.
   */
  @NonNull
  public static ActivitySettingNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true needs a non-null parent, since addView is then called on it.
   */
  @NonNull
  public static ActivitySettingNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the result the layout's own root, not the parent,
    // which is the view bind must receive and cast. Passing parent still lets the root get layout
    // params built for that parent type.
    View root = inflater.inflate(R.layout.activity_setting_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException when a required child is absent. Throws ClassCastException if
   * rootView is not a LinearLayout; that cast happens only after all twenty lookups succeed.
   */
  @NonNull
  public static ActivitySettingNewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing leaves the block with its id set.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported. For example, if both cl_clear and
      // setchild are missing, cl_clear is checked first, so only cl_clear appears in the message.
      id = R.id.back_btn;
      // The lookup's generic return is assigned to the declared type, so a view with this id but a
      // different class fails with ClassCastException rather than being skipped.
      RelativeLayout backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.cl_clear;
      RelativeLayout clClear = ViewBindings.findChildViewById(rootView, id);
      if (clClear == null) {
        break missingId;
      }

      id = R.id.cl_current_version;
      RelativeLayout clCurrentVersion = ViewBindings.findChildViewById(rootView, id);
      if (clCurrentVersion == null) {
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

      id = R.id.logout_ly;
      LinearLayout logoutLy = ViewBindings.findChildViewById(rootView, id);
      if (logoutLy == null) {
        break missingId;
      }

      id = R.id.pipswitch;
      ImageView pipswitch = ViewBindings.findChildViewById(rootView, id);
      if (pipswitch == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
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

      id = R.id.tvCurrentVersion;
      TextView tvCurrentVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentVersion == null) {
        break missingId;
      }

      // Reaching this line means every id was found, so all twenty arguments are non-null.
      return new ActivitySettingNewBinding((LinearLayout) rootView, backBtn, clClear,
          clCurrentVersion, llPipMode, loginOutTv, logoutLy, pipswitch, rlTitle, selectClickArea,
          selectHistoryArea, selectPipArea, setNoHistory, setNoHistorytext, setchild, setchildtext,
          setpiptext, switchHistoryoff, switchonoff, tvCacheSize, tvCurrentVersion);
    }
    // At this point id holds the id of the first failed lookup. getResourceName renders it in
    // "package:type/entry" form, e.g. ending in "id/cl_clear", and would itself throw
    // Resources.NotFoundException for an id the resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers of bind or inflate are not made to handle it, and a
    // layout missing any listed id fails at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
