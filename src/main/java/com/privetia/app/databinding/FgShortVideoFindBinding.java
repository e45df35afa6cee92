/*
 * Holds typed references to the fg_short_video_find layout, rooted in a ConstraintLayout: a filter
 * row with its text, a search result row, a RecyclerView inside a SmartRefreshLayout, and an
 * included selection header exposed as its own binding. The inflate overloads inflate the layout
 * and pass its root to bind. bind finds each child by id, wraps the header view in
 * LayoutExpendableSelectionHeaderBinding, and builds the holder or throws naming the first id it
 * could not find.
 */
package com.privetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.privetia.app.R;

public final class FgShortVideoFindBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * A nested binding, not a view: bind builds it from the view found under
   * expended_selection_header.
   */
  @NonNull
  public final LayoutExpendableSelectionHeaderBinding expendedSelectionHeader;

  @NonNull
  public final TextView fileterTxt;

  @NonNull
  public final LinearLayout filterLy;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout searchResultLy;

  private FgShortVideoFindBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutExpendableSelectionHeaderBinding expendedSelectionHeader,
      @NonNull TextView fileterTxt, @NonNull LinearLayout filterLy,
      @NonNull RecyclerView recycleView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull LinearLayout searchResultLy) {
    this.rootLayout = rootView;
    this.expendedSelectionHeader = expendedSelectionHeader;
    this.fileterTxt = fileterTxt;
    this.filterLy = filterLy;
    this.recycleView = recycleView;
    this.refreshLayout = refreshLayout;
    this.searchResultLy = searchResultLy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FgShortVideoFindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgShortVideoFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached below, if requested, so bind always works on the layout root; a true
    // flag needs a non-null parent.
    View root = inflater.inflate(R.layout.fg_short_video_find, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgShortVideoFindBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in declaration order; the header is wrapped as soon as it is found, before
    // fileter_txt and the rest are checked.
    missingId: {
      id = R.id.expended_selection_header;
      // Looked up as a plain View because only the nested binding's bind needs it.
      View expendedSelectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (expendedSelectionHeader == null) {
        break missingId;
      }
      LayoutExpendableSelectionHeaderBinding binding_expendedSelectionHeader = LayoutExpendableSelectionHeaderBinding.bind(expendedSelectionHeader);

      id = R.id.fileter_txt;
      TextView fileterTxt = ViewBindings.findChildViewById(rootView, id);
      if (fileterTxt == null) {
        break missingId;
      }

      id = R.id.filter_ly;
      LinearLayout filterLy = ViewBindings.findChildViewById(rootView, id);
      if (filterLy == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.searchResult_ly;
      LinearLayout searchResultLy = ViewBindings.findChildViewById(rootView, id);
      if (searchResultLy == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws ClassCastException, after every
      // lookup has succeeded.
      FgShortVideoFindBinding fgShortVideoFindBinding= new FgShortVideoFindBinding((ConstraintLayout) rootView, binding_expendedSelectionHeader,
          fileterTxt, filterLy, recycleView, refreshLayout, searchResultLy);
      return fgShortVideoFindBinding;
    }
    // Only the break path reaches here; the resource name of the failed id, such as
    // package:id/filter_ly, is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
