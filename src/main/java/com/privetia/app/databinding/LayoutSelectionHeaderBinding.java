/*
 * Binds the layout_selection_header tree, a LinearLayout root holding four RadioGroups
 * (arearadiogroup, sortradiogroup, typeradiogroup, yearradiogroup), the advertgroup LinearLayout
 * and a plain viewTop View. inflate creates the tree and delegates to bind. bind looks up all six
 * children in order and returns a binding only if every one is present, otherwise it throws with
 * the first missing view's resource name. All fields are final, so a binding stays tied to the
 * tree it was bound from.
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

public final class LayoutSelectionHeaderBinding implements ViewBinding {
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
   * Typed as plain View, so a view of any class with this ID satisfies the lookup.
   */
  @NonNull
  public final View viewTop;

  @NonNull
  public final RadioGroup yearradiogroup;

  private LayoutSelectionHeaderBinding(@NonNull LinearLayout rootView,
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
  public static LayoutSelectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params while the inflater leaves it detached. With
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_selection_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectionHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups run in declaration order, and each one records its ID first. A break after any
    // miss skips the constructor, so the error names exactly the first view that was not found.
    missingId: {
      id = R.id.advertgroup;
      LinearLayout advertgroup = ViewBindings.findChildViewById(rootView, id);
      if (advertgroup == null) {
        break missingId;
      }

      // com.privetia.app.R is the class imported as R, so the fully written and short forms of the
      // ID refer to the same value.
      id = com.privetia.app.R.id.arearadiogroup;
      RadioGroup arearadiogroup = ViewBindings.findChildViewById(rootView, id);
      if (arearadiogroup == null) {
        break missingId;
      }

      id = com.privetia.app.R.id.sortradiogroup;
      RadioGroup sortradiogroup = ViewBindings.findChildViewById(rootView, id);
      if (sortradiogroup == null) {
        break missingId;
      }

      id = com.privetia.app.R.id.typeradiogroup;
      RadioGroup typeradiogroup = ViewBindings.findChildViewById(rootView, id);
      if (typeradiogroup == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      id = com.privetia.app.R.id.yearradiogroup;
      RadioGroup yearradiogroup = ViewBindings.findChildViewById(rootView, id);
      if (yearradiogroup == null) {
        break missingId;
      }

      // Built only when all six views exist. The cast requires the layout's root to be a
      // LinearLayout.
      return new LayoutSelectionHeaderBinding((LinearLayout) rootView, advertgroup, arearadiogroup,
          sortradiogroup, typeradiogroup, viewTop, yearradiogroup);
    }
    // Resolves the failed ID to its resource name and throws with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
