/*
 * Binds the dialog_lockup_selecttime_layout layout, whose root is a LinearLayout, to typed
 * references: six radio buttons, two radio groups, a close image and two text views. inflate
 * creates the view tree from the layout resource and calls bind. bind resolves each view by ID in
 * a fixed order and builds the instance only when all eleven are found. Callers then reach the
 * views through the public final fields and the root through getRoot.
 */
package com.privetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privetia.app.R;


/**
 * Because the constructor is private, bind is the only way to get an instance, so no field is ever
 * null.
 */
public final class DialogLockupSelecttimeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The radio buttons and radio groups are held as separate fields; this object does not record
   * which button belongs to which group or which one is checked.
   */
  @NonNull
  public final RadioButton block1day;

  @NonNull
  public final RadioButton block1hour;

  @NonNull
  public final RadioButton block2hour;

  @NonNull
  public final RadioButton block3day;

  @NonNull
  public final RadioButton block7day;

  @NonNull
  public final RadioButton block8hour;

  @NonNull
  public final ImageView closedialog;

  @NonNull
  public final TextView dialogUpdateTvTitle;

  @NonNull
  public final TextView submitBlock;

  @NonNull
  public final RadioGroup timeGroup1;

  @NonNull
  public final RadioGroup timeGroup2;

  private DialogLockupSelecttimeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton block1day, @NonNull RadioButton block1hour,
      @NonNull RadioButton block2hour, @NonNull RadioButton block3day,
      @NonNull RadioButton block7day, @NonNull RadioButton block8hour,
      @NonNull ImageView closedialog, @NonNull TextView dialogUpdateTvTitle,
      @NonNull TextView submitBlock, @NonNull RadioGroup timeGroup1, @NonNull RadioGroup timeGroup2) {
    this.rootView = rootView;
    this.block1day = block1day;
    this.block1hour = block1hour;
    this.block2hour = block2hour;
    this.block3day = block3day;
    this.block7day = block7day;
    this.block8hour = block8hour;
    this.closedialog = closedialog;
    this.dialogUpdateTvTitle = dialogUpdateTvTitle;
    this.submitBlock = submitBlock;
    this.timeGroup1 = timeGroup1;
    this.timeGroup2 = timeGroup2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLockupSelecttimeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLockupSelecttimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps inflate returning the layout's own root; the optional parent is used
    // only to build layout parameters.
    View root = inflater.inflate(R.layout.dialog_lockup_selecttime_layout, parent, false);
    // Requires parent to be non-null when attachToParent is true, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLockupSelecttimeLayoutBinding bind(@NonNull View rootView) {
    // Records the ID being looked up so the error below can name the view that caused the break.
    int id;
    // The lookups run in the order the fields are declared, and the first missing one ends the
    // block, so later missing views go unreported; with both closedialog and time_group2 absent,
    // only closedialog is named.
    missingId: {
      id = R.id.block1day;
      RadioButton block1day = ViewBindings.findChildViewById(rootView, id);
      if (block1day == null) {
        break missingId;
      }

      id = R.id.block1hour;
      RadioButton block1hour = ViewBindings.findChildViewById(rootView, id);
      if (block1hour == null) {
        break missingId;
      }

      id = R.id.block2hour;
      RadioButton block2hour = ViewBindings.findChildViewById(rootView, id);
      if (block2hour == null) {
        break missingId;
      }

      id = R.id.block3day;
      RadioButton block3day = ViewBindings.findChildViewById(rootView, id);
      if (block3day == null) {
        break missingId;
      }

      id = R.id.block7day;
      RadioButton block7day = ViewBindings.findChildViewById(rootView, id);
      if (block7day == null) {
        break missingId;
      }

      id = R.id.block8hour;
      RadioButton block8hour = ViewBindings.findChildViewById(rootView, id);
      if (block8hour == null) {
        break missingId;
      }

      id = R.id.closedialog;
      ImageView closedialog = ViewBindings.findChildViewById(rootView, id);
      if (closedialog == null) {
        break missingId;
      }

      id = R.id.dialog_update_tv_title;
      TextView dialogUpdateTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogUpdateTvTitle == null) {
        break missingId;
      }

      id = R.id.submit_block;
      TextView submitBlock = ViewBindings.findChildViewById(rootView, id);
      if (submitBlock == null) {
        break missingId;
      }

      id = R.id.time_group1;
      RadioGroup timeGroup1 = ViewBindings.findChildViewById(rootView, id);
      if (timeGroup1 == null) {
        break missingId;
      }

      id = R.id.time_group2;
      RadioGroup timeGroup2 = ViewBindings.findChildViewById(rootView, id);
      if (timeGroup2 == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      DialogLockupSelecttimeLayoutBinding binding = new DialogLockupSelecttimeLayoutBinding((LinearLayout) rootView, block1day, block1hour,
          block2hour, block3day, block7day, block8hour, closedialog, dialogUpdateTvTitle,
          submitBlock, timeGroup1, timeGroup2);
      return binding;
    }
    // getResourceName yields the full package:type/name string for the ID, which makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
