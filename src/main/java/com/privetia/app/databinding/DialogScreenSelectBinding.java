/*
 * Binds the dialog_screen_select layout, resolving fifteen required descendant views beneath a
 * RelativeLayout root: loading indicators, three RecyclerViews, counters and navigation views.
 * inflate builds the tree without attaching it, optionally adds it to a parent, then hands it to
 * bind. bind looks up each id in a fixed sequence and, once all are found, passes them
 * positionally to the private constructor. A single missing id aborts the whole binding with an
 * exception naming it, so no partially filled binding ever exists.
 */
package com.privetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privetia.app.R;

public final class DialogScreenSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as plain View, so the lookup for indicator1 and indicator2 accepts any view class
   * placed at those ids.
   */
  @NonNull
  public final View indicator1;

  @NonNull
  public final View indicator2;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final RelativeLayout loadingLy;

  @NonNull
  public final ProgressBar mProgressBar;

  @NonNull
  public final TextView numberTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewSep;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RecyclerView rvSwitchSource;

  @NonNull
  public final TextView tvChangeSource;

  @NonNull
  public final TextView tvVodCount;

  @NonNull
  public final TextView tvVodCountSep;

  @NonNull
  public final LinearLayout vodSep;

  /**
   * Parameters are positional and several share a type (three RecyclerViews, four TextViews), so
   * swapping two arguments here or in bind's call would compile yet bind the wrong views.
   */
  private DialogScreenSelectBinding(@NonNull RelativeLayout rootView, @NonNull View indicator1,
      @NonNull View indicator2, @NonNull ImageView ivBack, @NonNull LinearLayout llLeft,
      @NonNull RelativeLayout loadingLy, @NonNull ProgressBar mProgressBar,
      @NonNull TextView numberTv, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewSep, @NonNull RelativeLayout rlContent,
      @NonNull RecyclerView rvSwitchSource, @NonNull TextView tvChangeSource,
      @NonNull TextView tvVodCount, @NonNull TextView tvVodCountSep,
      @NonNull LinearLayout vodSep) {
    this.rootView = rootView;
    this.indicator1 = indicator1;
    this.indicator2 = indicator2;
    this.ivBack = ivBack;
    this.llLeft = llLeft;
    this.loadingLy = loadingLy;
    this.mProgressBar = mProgressBar;
    this.numberTv = numberTv;
    this.recyclerView = recyclerView;
    this.recyclerViewSep = recyclerViewSep;
    this.rlContent = rlContent;
    this.rvSwitchSource = rvSwitchSource;
    this.tvChangeSource = tvChangeSource;
    this.tvVodCount = tvVodCount;
    this.tvVodCountSep = tvVodCountSep;
    this.vodSep = vodSep;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScreenSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, yielding a standalone root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScreenSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns this layout's root, not the parent; attachToParent
    // set to true requires a non-null parent, since addView follows.
    View root = inflater.inflate(R.layout.dialog_screen_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScreenSelectBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be reported by name.
    int id;
    // Lookups proceed from indicator1 to vod_sep; the first null breaks out, so with both numberTv
    // and vod_sep absent the message names numberTv.
    missingId: {
      id = R.id.indicator1;
      View indicator1 = ViewBindings.findChildViewById(rootView, id);
      if (indicator1 == null) {
        break missingId;
      }

      id = R.id.indicator2;
      View indicator2 = ViewBindings.findChildViewById(rootView, id);
      if (indicator2 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_left;
      LinearLayout llLeft = ViewBindings.findChildViewById(rootView, id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.loading_ly;
      RelativeLayout loadingLy = ViewBindings.findChildViewById(rootView, id);
      if (loadingLy == null) {
        break missingId;
      }

      id = R.id.mProgressBar;
      ProgressBar mProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (mProgressBar == null) {
        break missingId;
      }

      id = R.id.numberTv;
      TextView numberTv = ViewBindings.findChildViewById(rootView, id);
      if (numberTv == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The underscored id recyclerView_sep maps to the camel-cased field recyclerViewSep, as
      // tv_vod_count_sep maps to tvVodCountSep.
      id = R.id.recyclerView_sep;
      RecyclerView recyclerViewSep = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSep == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rvSwitchSource;
      RecyclerView rvSwitchSource = ViewBindings.findChildViewById(rootView, id);
      if (rvSwitchSource == null) {
        break missingId;
      }

      id = R.id.tvChangeSource;
      TextView tvChangeSource = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeSource == null) {
        break missingId;
      }

      id = R.id.tv_vod_count;
      TextView tvVodCount = ViewBindings.findChildViewById(rootView, id);
      if (tvVodCount == null) {
        break missingId;
      }

      id = R.id.tv_vod_count_sep;
      TextView tvVodCountSep = ViewBindings.findChildViewById(rootView, id);
      if (tvVodCountSep == null) {
        break missingId;
      }

      id = R.id.vod_sep;
      LinearLayout vodSep = ViewBindings.findChildViewById(rootView, id);
      if (vodSep == null) {
        break missingId;
      }

      // All sixteen arguments must follow the constructor's order; the cast requires a
      // RelativeLayout root.
      DialogScreenSelectBinding binding = new DialogScreenSelectBinding((RelativeLayout) rootView,
          indicator1, indicator2, ivBack, llLeft, loadingLy, mProgressBar, numberTv, recyclerView,
          recyclerViewSep, rlContent, rvSwitchSource, tvChangeSource, tvVodCount, tvVodCountSep,
          vodSep);
      return binding;
    }
    // getResourceName turns the failed id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
