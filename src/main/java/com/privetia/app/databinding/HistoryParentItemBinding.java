/*
 * Binds the five required child views of a history_parent_item layout, rooted at a LinearLayout,
 * into final fields so callers can reach them without repeated lookups. Both inflate overloads
 * create the view detached and hand it to bind. bind checks every child in turn and builds the
 * instance only when all five are found. The private constructor leaves bind as the only way to
 * get an instance, and the root is exposed through getRoot and its typed twin getRootLayout.
 */
package com.privetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privetia.app.R;

public final class HistoryParentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final RecyclerView historyChildRv;

  @NonNull
  public final LinearLayout selectClickArea;

  @NonNull
  public final ImageView switchonoff;

  @NonNull
  public final TextView tvGroupName;

  /**
   * Private, so every instance comes from bind and therefore holds only non-null views.
   */
  private HistoryParentItemBinding(@NonNull LinearLayout rootLayout,
      @NonNull TextView descriptionTv, @NonNull RecyclerView historyChildRv,
      @NonNull LinearLayout selectClickArea, @NonNull ImageView switchonoff,
      @NonNull TextView tvGroupName) {
    this.rootLayout = rootLayout;
    this.descriptionTv = descriptionTv;
    this.historyChildRv = historyChildRv;
    this.selectClickArea = selectClickArea;
    this.switchonoff = switchonoff;
    this.tvGroupName = tvGroupName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return this.rootLayout;
  }

  @NonNull
  public static HistoryParentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryParentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout parameters
    // from the parent. Whether to attach is still decided by the flag below.
    View root = inflater.inflate(R.layout.history_parent_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryParentItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and each failure breaks out of the labeled block with id left at
    // the missing view, so only the first absent child is reported. For example, if descriptionTv
    // exists but historyChildRv does not, the message names historyChildRv.
    missingId: {
      id = R.id.descriptionTv;
      TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.historyChildRv;
      RecyclerView historyChildRv = ViewBindings.findChildViewById(rootView, id);
      if (historyChildRv == null) {
        break missingId;
      }

      id = R.id.select_click_area;
      LinearLayout selectClickArea = ViewBindings.findChildViewById(rootView, id);
      if (selectClickArea == null) {
        break missingId;
      }

      id = R.id.switchonoff;
      ImageView switchonoff = ViewBindings.findChildViewById(rootView, id);
      if (switchonoff == null) {
        break missingId;
      }

      id = R.id.tvGroupName;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      HistoryParentItemBinding binding = new HistoryParentItemBinding((LinearLayout) rootView,
          descriptionTv, historyChildRv, selectClickArea, switchonoff, tvGroupName);
      return binding;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
