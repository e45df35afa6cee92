/*
 * Holds typed references to the selection header layout: a LinearLayout root containing four
 * RadioGroups, the LinearLayout advertgroup and a plain View viewTop. Both inflate overloads pass
 * the new tree to bind. bind resolves the six children by id in order and throws naming the first
 * absent one. Otherwise it returns an instance whose getRoot is the bound view.
 */
package com.privetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privetia.app.R;

/**
 * A view binding implementation for {@link R.layout#layout_expendable_selection_header} layout.
 */
public final class LayoutExpendableSelectionHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout advertgroup;

  @NonNull
  public final RadioGroup arearadiogroup;

  @NonNull
  public final RadioGroup sortradiogroup;

  @NonNull
  public final RadioGroup typeradiogroup;

  /**
   * Declared as a plain View, so any view class under view_top passes bind; the other fields
   * narrow to RadioGroup or LinearLayout and throw ClassCastException on a mismatched class.
   */
  @NonNull
  public final View viewTop;

  @NonNull
  public final RadioGroup yearradiogroup;

  /**
   * Only bind calls this, with every view already checked non-null.
   */
  private LayoutExpendableSelectionHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout advertgroup, @NonNull RadioGroup arearadiogroup,
      @NonNull RadioGroup sortradiogroup, @NonNull RadioGroup typeradiogroup,
      @NonNull View viewTop, @NonNull RadioGroup yearradiogroup) {
    this.rootView = rootView;
    this.advertgroup = advertgroup;
    this.arearadiogroup = arearadiogroup;
    this.sortradiogroup = sortradiogroup;
    this.typeradiogroup = typeradiogroup;
    this.viewTop = viewTop;
    this.yearradiogroup = yearradiogroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExpendableSelectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false so parent only supplies layout parameters, then attaches by
   * addView; attachToParent true with a null parent throws NullPointerException.
   */
  @NonNull
  public static LayoutExpendableSelectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_expendable_selection_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExpendableSelectionHeaderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // The order is advertgroup, arearadiogroup, sortradiogroup, typeradiogroup, view_top,
      // yearradiogroup; if typeradiogroup and yearradiogroup are both missing, the message names
      // only typeradiogroup.
      id = R.id.advertgroup;
      LinearLayout advertgroup = ViewBindings.findChildViewById(rootView, id);
      if (advertgroup == null) {
        break missingId;
      }

      id = R.id.arearadiogroup;
      RadioGroup arearadiogroup = ViewBindings.findChildViewById(rootView, id);
      if (arearadiogroup == null) {
        break missingId;
      }

      id = R.id.sortradiogroup;
      RadioGroup sortradiogroup = ViewBindings.findChildViewById(rootView, id);
      if (sortradiogroup == null) {
        break missingId;
      }

      id = R.id.typeradiogroup;
      RadioGroup typeradiogroup = ViewBindings.findChildViewById(rootView, id);
      if (typeradiogroup == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      id = R.id.yearradiogroup;
      RadioGroup yearradiogroup = ViewBindings.findChildViewById(rootView, id);
      if (yearradiogroup == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, so a root of another type fails with
      // ClassCastException after all six lookups succeed.
      LayoutExpendableSelectionHeaderBinding binding = new LayoutExpendableSelectionHeaderBinding(
          (LinearLayout) rootView, advertgroup, arearadiogroup, sortradiogroup, typeradiogroup,
          viewTop, yearradiogroup);
      return binding;
    }
    // getResourceName yields package:id/name, so a missing viewTop gives a message ending in
    // :id/view_top.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
